/*
 * A horizontal LinearLayout of tab views that paints the indicator bar itself. SlidingTabLayout
 * pushes the current page and scroll fraction through onViewPagerPageChanged, which stores them
 * and redraws; indicatorType must be LINE, or nothing is drawn.
 */
package com.galdevex.android.view.tabview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tabs inside a SlidingTabLayout. It draws the indicator under the selected tab,
 * sliding towards the next one while the pager scrolls.
 */
class SlidingTabStrip extends LinearLayout {

    private final Paint paint = new Paint();
    private final int indicatorHeight;
    IndicatorType indicatorType;
    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; without this the indicator never appears.
        setWillNotDraw(false);
        // Two density-independent pixels, so at density 3 the bar is 6 px tall.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF33B5E5);
    }

    void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorType != IndicatorType.LINE || selectedPosition >= getChildCount()) {
            return;
        }
        View selected = getChildAt(selectedPosition);
        float left = selected.getLeft();
        float right = selected.getRight();
        // Moves each edge toward the next tab: with left 100, the next tab's left 300 and offset
        // 0.25, the left edge is 150; the last tab has no next, so its bar stays put.
        if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
            View next = getChildAt(selectedPosition + 1);
            left += selectionOffset * (next.getLeft() - left);
            right += selectionOffset * (next.getRight() - right);
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), paint);
    }
}
