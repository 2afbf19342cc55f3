/*
 * Shows feedback replies in two row layouts: one for replies whose type is "dev_reply" and one for
 * every other reply. getItemViewType reports which layout a position needs, so the list only hands
 * getView a recycled row of the same kind. The holder stored as the row's tag is then reused
 * instead of binding again. getView fills in the text, the sending state and a date that appears
 * only before a long gap.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.AbstractItemAdapter;
import com.umeng.fb.model.Reply;
import com.quariro.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * List adapter for feedback replies. Each item gets one of two row layouts, chosen by whether its
 * type field equals "dev_reply".
 */
public class FeedbackReplyAdapter extends AbstractItemAdapter<Reply> {

    private final int viewTypeCount = 2;

    /**
     * Both type values must stay between 0 and viewTypeCount - 1, as the Adapter contract requires
     * of getItemViewType.
     */
    private final int typeUser = 0;

    private final int typeDevReply = 1;

    public FeedbackReplyAdapter(Context context, List<Reply> items) {
        super(context, items);
    }


    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant is compared first, so a null type falls through to typeUser instead of
        // throwing.
        if ("dev_reply".equals(getItem(position).type)) {
            return typeDevReply;
        } else {
            return typeUser;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Reply reply = getItem(position);
        FeedbackReplyAdapter$ViewHolder holder = null;
        // A fresh row picks its layout from reply.type the same way getItemViewType does, so the
        // inflated layout always matches the reported view type.
        if (null == convertView) {
            if ("dev_reply".equals(reply.type)) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_feedback_dev_reply, null, false);
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_feedabck_user_reply, null, false);
            }
            holder = new FeedbackReplyAdapter$ViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FeedbackReplyAdapter$ViewHolder) convertView.getTag();
        }

        holder.replyContent.setText(reply.content);
        // Only non-developer rows show a sending state: the failure icon for status "not_sent" and
        // the spinner for "sending". Each is set both ways because a recycled row may still carry
        // the previous reply's state.
        if (!"dev_reply".equals(reply.type)) {
            if ("not_sent".equals(reply.status)) {
                holder.replyStateFailed.setVisibility(View.VISIBLE);
            } else {
                holder.replyStateFailed.setVisibility(View.GONE);
            }

            if ("sending".equals(reply.status)) {
                holder.replyProgressBar.setVisibility(View.VISIBLE);
            } else {
                holder.replyProgressBar.setVisibility(View.GONE);
            }
        }

        // 与下一条回复间隔超过 100000 毫秒时显示时间
        holder.replyDate.setVisibility(View.GONE);
        // The GONE set above clears a date left by a recycled row. The first row and the last row,
        // where position + 1 equals getCount, keep it hidden. Any other row shows its own time
        // when the next reply is more than 100000 ms later: created_at 5000 and a next of 110000
        // give 105000, so the date appears.
        if (position == 0) {
            holder.replyDate.setVisibility(View.GONE);
        } else if (position + 1 < getCount()) {
            Reply next = getItems().get(position + 1);
            long timeDelta = next.created_at - reply.created_at;
            if (timeDelta > 100000) {
                holder.replyDate.setText(DateUtils.formatDateTime(new Date(reply.created_at)));
                holder.replyDate.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }
}
