package com.galdevex.android.activity;

import com.galdevex.android.activity.base.ActionListener;

/**
 * The title bar's right text marks every message read.
 */
class MessageRightTextListener implements ActionListener {
    final MessageCenterActivity activity;

    MessageRightTextListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        MessageCenterActivity.markAllRead(activity);
    }
}
