/*
 * Builds one tab view per page of a ViewPager's adapter inside the SlidingTabStrip it hosts, and
 * keeps the two in step. setViewPager registers this view as the pager's page-change listener and
 * fills the strip. From then on, scrolling passes position and fraction to the strip and scrolls
 * this view, selection marks one tab selected, and each tab's click listener sets the pager's
 * page. The tab layout, background and even-width setters are read only while tabs are built, so
 * they must be called before setViewPager; indicator type and colour apply at once.
 */
package com.galdevex.android.view.tabview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs, one per page of a ViewPager, titled by the adapter's page titles. A
 * tap on a tab opens its page; paging moves the indicator and keeps the selected tab in view.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final SlidingTabStrip tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private int tabViewTextBackground;
    private boolean distributeEvenly;
    ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least this view's width, so even distribution has the full
        // width to share.
        setFillViewport(true);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setIndicatorType(IndicatorType type) {
        tabStrip.indicatorType = type;
        tabStrip.invalidate();
    }

    /**
     * With true the tabs share the width equally instead of each taking its own.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * The layout of one tab and the id of its title view; id 0 means the layout is the title view.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setTabViewTextBackground(int drawableResId) {
        tabViewTextBackground = drawableResId;
    }

    public void setSelectedIndicatorColors(int color) {
        tabStrip.setIndicatorColor(color);
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clears old tabs first, so a second call replaces the set instead of appending another
        // one.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // The adapter is read once here, so tabs follow later changes to its count or titles only
        // when setViewPager runs again.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                // With id 0 the inflated root itself is cast to TextView, so the layout's root
                // must then be a TextView.
                titleView = (TextView) (tabViewTextViewId != 0 ? tabView.findViewById(tabViewTextViewId) : tabView);
            } else {
                titleView = new TextView(getContext());
                tabView = titleView;
            }
            titleView.setText(adapter.getPageTitle(i));
            if (tabViewTextBackground != 0) {
                titleView.setBackgroundResource(tabViewTextBackground);
            }
            // Inflating against tabStrip with attachToRoot false gives the root LinearLayout
            // params; a TextView built in code has none, hence the fallback.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            if (distributeEvenly) {
                // Zero width plus weight 1 makes the LinearLayout split the width equally, e.g. 3
                // tabs in 900 px get 300 px each.
                params.width = 0;
                params.weight = 1;
            }
            tabView.setOnClickListener(new TabClickListener(this, i));
            tabStrip.addView(tabView, params);
        }
        // Marks the pager's current tab selected and puts the indicator under it before any scroll
        // event arrives.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabStrip.onViewPagerPageChanged(position, positionOffset);
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Centres the point reached between this tab and the next: a tab at left 400, width
            // 200, offset 0.5, in a view 1000 wide gives 400 + 100 - 400 = 100;
            // HorizontalScrollView clamps values outside its range.
            scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // The selected state on each tab lets state-list drawables and colours show the
            // current page.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // Offset 0 snaps the indicator fully under the chosen tab.
        tabStrip.onViewPagerPageChanged(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
