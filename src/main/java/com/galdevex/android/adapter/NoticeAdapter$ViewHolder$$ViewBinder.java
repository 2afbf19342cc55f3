/*
 * Fills and clears the three TextView fields of a NoticeAdapter$ViewHolder from a row view. bind
 * looks up the title, date and summary ids in the source and casts each one, and unbind sets the
 * fields back to null.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is what ButterKnife puts in its error when the id is missing from
        // the layout or has the wrong view type.
        target.mNoticeTitleTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mNoticeTitleTv'"), R.id.title, "field 'mNoticeTitleTv'"));
        target.mNoticeDateTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'mNoticeDateTv'"), R.id.date, "field 'mNoticeDateTv'"));
        target.mSummaryTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.summary, "field 'mSummaryTv'"), R.id.summary, "field 'mSummaryTv'"));
    }

    @Override
    public void unbind(T target) {
        target.mNoticeTitleTv = null;
        target.mNoticeDateTv = null;
        target.mSummaryTv = null;
    }
}
