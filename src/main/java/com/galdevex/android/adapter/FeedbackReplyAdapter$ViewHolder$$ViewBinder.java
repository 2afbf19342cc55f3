/*
 * Fills a FeedbackReplyAdapter$ViewHolder with the four views of a reply row, and clears them
 * again. bind looks up each id as a required view, so a row layout missing any of them throws,
 * with a message naming the field. castView then turns each found View into the field's declared
 * type.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galdevex.android.R;

public class FeedbackReplyAdapter$ViewHolder$$ViewBinder<T extends FeedbackReplyAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.replyContent = finder.castView((View) finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'"), R.id.reply_content, "field 'replyContent'");
        target.replyProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.reply_pb, "field 'replyProgressBar'"), R.id.reply_pb, "field 'replyProgressBar'");
        target.replyStateFailed = finder.castView((View) finder.findRequiredView(source, R.id.reply_state, "field 'replyStateFailed'"), R.id.reply_state, "field 'replyStateFailed'");
        target.replyDate = finder.castView((View) finder.findRequiredView(source, R.id.user_reply_date, "field 'replyDate'"), R.id.user_reply_date, "field 'replyDate'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets all four fields to null so the holder keeps no reference to the row's views.
        target.replyContent = null;
        target.replyProgressBar = null;
        target.replyStateFailed = null;
        target.replyDate = null;
    }
}
