package com.galdevex.android.activity;

import com.galdevex.android.activity.base.TabSelectListener;

class MainPageSelectListener implements TabSelectListener {
    final MainActivity activity;

    MainPageSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectTab(int index) {
        // Forwards only when bidFragment exists, g() is true and h() is false. Otherwise the
        // selection is dropped.
        if (this.activity.bidFragment != null) {
            if(this.activity.bidFragment.g() && !this.activity.bidFragment.h()) {
                this.activity.bidFragment.selectTab(index);
            }
        }
    }
}
