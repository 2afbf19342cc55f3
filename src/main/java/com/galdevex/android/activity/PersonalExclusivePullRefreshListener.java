/*
 * Maps pull-to-refresh gestures onto PersonalExclusiveActivity. Pulling down calls resetAndLoad
 * and pulling up calls requestPage.
 */
package com.galdevex.android.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PersonalExclusivePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PersonalExclusiveActivity activity;

    PersonalExclusivePullRefreshListener(PersonalExclusiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.resetAndLoad();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.requestPage();
    }
}
