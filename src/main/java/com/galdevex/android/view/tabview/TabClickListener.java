/*
 * Each tab gets its own listener holding its index; a tap moves the layout's pager to that page.
 */
package com.galdevex.android.view.tabview;

import android.view.View;

/**
 * Opens the page of the tapped tab.
 */
class TabClickListener implements View.OnClickListener {
    final SlidingTabLayout layout;
    final int position;

    TabClickListener(SlidingTabLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        layout.viewPager.setCurrentItem(position);
    }
}
