package com.galdevex.android.activity;

import com.galdevex.android.activity.base.TabSelectListener;

class MainPageSelectListener implements TabSelectListener {
    final MainActivity activity;

    MainPageSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectTab(int index) {
        // Forwards only when bidFragment exists, is added and is not detached. Otherwise the
        // selection is dropped.
        if (this.activity.bidFragment != null) {
            if(this.activity.bidFragment.isAdded() && !this.activity.bidFragment.isDetached()) {
                this.activity.bidFragment.selectTab(index);
            }
        }
    }
}
