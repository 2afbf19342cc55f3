/*
 * Switches MessageActivity's loading state as the user changes ViewPager pages and ignores scroll
 * events.
 */
package com.galdevex.android.activity;

import android.support.v4.view.ViewPager;

class MessagePageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageActivity activity;

    MessagePageChangeListener(MessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Page 0 turns loading off and every other page turns it on, so selecting page 1 calls
     * setLoading(true).
     */
    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            this.activity.setLoading(false);
        } else {
            this.activity.setLoading(true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
