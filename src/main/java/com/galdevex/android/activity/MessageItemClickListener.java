package com.galdevex.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quariro.data.BaseResult;

/**
 * A tapped message is marked read, on screen at once and then on the server. Row 1 is message 0,
 * below the list's header.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageCenterActivity activity;

    MessageItemClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaseResult message = (BaseResult) MessageCenterActivity.getMessageData(activity).get(position - 1);
        if (message != null && !"YD".equals(message.getString("status"))) {
            message.put("status", "YD");
            MessageCenterActivity.refreshList(activity);
            MessageCenterActivity.markMessageRead(activity, message);
        }
    }
}
