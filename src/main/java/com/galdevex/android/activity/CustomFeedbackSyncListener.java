/*
 * Receives feedback sync callbacks; only developer replies trigger work, ending the
 * pull-to-refresh spinner and redrawing the reply list.
 */
package com.galdevex.android.activity;

import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Reply;

import java.util.List;

class CustomFeedbackSyncListener implements SyncListener {

    final CustomFeedbackActivity activity;

    CustomFeedbackSyncListener(CustomFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendUserReply(List<Reply> newSyncReplyList) {
    }

    @Override
    public void onReceiveDevReply(List<Reply> newSyncReplyList) {
        activity.replyList.onRefreshComplete();
        activity.refreshReplies();
    }
}
