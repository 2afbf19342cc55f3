package com.galdevex.android.activity;

import com.umeng.fb.c_2;
import com.umeng.fb.f.m;

import java.util.List;

class CustomFeedbackSyncListener implements c_2 {

    final CustomFeedbackActivity activity;

    CustomFeedbackSyncListener(CustomFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<m> newSyncReplyList) {
    }

    @Override
    public void b(List<m> newSyncReplyList) {
        activity.replyList.onRefreshComplete();
        activity.refreshReplies();
    }
}
