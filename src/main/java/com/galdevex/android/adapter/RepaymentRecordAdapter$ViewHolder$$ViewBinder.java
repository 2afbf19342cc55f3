/*
 * Fills and clears the four TextView fields of a RepaymentRecordAdapter$ViewHolder. bind looks up
 * the type, title, amount and status ids in the source and casts each one, and unbind nulls all
 * four. The amount_tv and type_tv ids are also used by other row layouts, but each lookup only
 * searches the given source view.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class RepaymentRecordAdapter$ViewHolder$$ViewBinder<T extends RepaymentRecordAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is what ButterKnife reports if this id is missing or is not a
        // TextView.
        target.mTypeTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.type_tv, "field 'mTypeTv'"), R.id.type_tv, "field 'mTypeTv'"));
        target.mTitleTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'"), R.id.title_tv, "field 'mTitleTv'"));
        target.mAmountTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.amount_tv, "field 'mAmountTv'"), R.id.amount_tv, "field 'mAmountTv'"));
        target.mStatusTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.status_tv, "field 'mStatusTv'"), R.id.status_tv, "field 'mStatusTv'"));
    }

    @Override
    public void unbind(T target) {
        target.mTypeTv = null;
        target.mTitleTv = null;
        target.mAmountTv = null;
        target.mStatusTv = null;
    }
}
