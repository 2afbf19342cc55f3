/*
 * Stacks its children vertically, each one layout-height tall, and shows one at a time by
 * scrolling itself, with page recording which one (0 or 1). onInterceptTouchEvent takes a vertical
 * drag from the children only when it passes the touch slop toward the other page and the current
 * page's content can't scroll further that way. onTouchEvent then follows the finger and, on
 * release, animates with the Scroller to a page, while computeScroll drives the animation frames.
 * Only the first two children take part in dragging.
 */
package com.galdevex.android.view.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages, one above the other, each as tall as the layout. Dragging up at the bottom of the
 * first page slides to the second; dragging down at the top of the second slides back. A drag
 * that a scrollable view inside the page can still take is left to it.
 */
public class DragLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private SlideCallback nextPageListener;
    private boolean disableDrag;
    private int page;
    private float downY;
    private int downScroll;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(SlideCallback listener) {
        nextPageListener = listener;
    }

    public void setDisableDrag(boolean disableDrag) {
        this.disableDrag = disableDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Takes the full size it is offered, so each page equals the layout's height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i starts i heights down: with height 800, the second page spans 800 to 1600.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Re-applies the page offset, so a resize or relayout keeps the current page in view.
        scrollTo(0, page * height);
    }

    /**
     * Whether the view or a shown view inside it can still scroll in the direction (1 down, -1 up).
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (disableDrag || getChildCount() < 2) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // The start point is recorded here too, because onTouchEvent misses this down when
                // a child takes it.
                downScroll = getScrollY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (page == 0) {
                    // On the first page only an upward drag (negative dy) beyond the slop counts,
                    // and only once the page can't scroll further down.
                    return dy < -touchSlop && !canScroll(getChildAt(0), 1);
                }
                return dy > touchSlop && !canScroll(getChildAt(1), -1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downScroll = getScrollY();
                return !disableDrag;
            case MotionEvent.ACTION_MOVE:
                // The offset follows the finger from the down point; clamping to 0..height keeps
                // it between the two pages.
                int target = (int) (downScroll - (event.getY() - downY));
                scrollTo(0, Math.max(0, Math.min(height, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = getScrollY() - page * height;
                // A release that moved more than a fifth of the height picks a page by direction:
                // at height 1000 on page 0, a scroll of 250 goes to page 1 and 150 returns to page
                // 0.
                int next = Math.abs(moved) > height / 5 ? (moved > 0 ? 1 : 0) : page;
                scroller.startScroll(0, getScrollY(), 0, next * height - getScrollY());
                invalidate();
                // Fires only on a move from the first page to the second, as the animation starts.
                if (next == 1 && page == 0 && nextPageListener != null) {
                    nextPageListener.onSlide();
                }
                page = next;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // Each frame jumps to the Scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }
}
