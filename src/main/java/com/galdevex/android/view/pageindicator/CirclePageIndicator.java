/*
 * Draws one dot per page of the attached ViewPager and moves the filled dot when the pager reports
 * a newly selected page. The count is read from the adapter at each draw, and the scroll callbacks
 * are ignored, so the dot jumps on selection rather than sliding with a swipe.
 */
package com.galdevex.android.view.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2);
    }

    /**
     * Follows the pager, whose adapter must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Read now, since the listener only reports later changes.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a pager with an adapter is attached.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        // Centres the row: at density 2 the radius is 8 px and the step 32 px, so five dots on a
        // 300 px view run from 86 px to 214 px.
        float left = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == currentPage ? 0xFF2196F3 : 0xFF9E9E9E);
            canvas.drawCircle(left + i * step, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16 dp tall unless the parent fixes the height; the width follows the default rules.
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
