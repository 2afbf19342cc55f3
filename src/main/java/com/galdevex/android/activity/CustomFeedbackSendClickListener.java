/*
 * Adds the text typed in the feedback box as a user reply, then redraws the reply list and starts
 * a sync.
 */
package com.galdevex.android.activity;

import android.text.TextUtils;
import android.view.View;

class CustomFeedbackSendClickListener implements View.OnClickListener {

    final CustomFeedbackActivity activity;

    CustomFeedbackSendClickListener(CustomFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is read before the box is cleared, so clearing never loses it; empty input
        // still clears the box, then stops.
        String content = activity.contentEt.getText().toString();
        activity.contentEt.getEditableText().clear();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        activity.feedbackConversation.addUserReply(content);

        activity.refreshReplies();
        activity.syncReplies();
    }
}
