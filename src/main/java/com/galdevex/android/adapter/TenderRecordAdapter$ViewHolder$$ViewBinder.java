/*
 * Binds and releases the three TextView fields of a TenderRecordAdapter$ViewHolder. bind finds the
 * username, tender time and tender amount ids in the source, casts each to TextView and stores it,
 * and unbind nulls every field.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class TenderRecordAdapter$ViewHolder$$ViewBinder<T extends TenderRecordAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is what ButterKnife reports if this id is missing from
        // item_tender_record.
        target.username_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'"), R.id.username_tv, "field 'username_tv'"));
        target.tenderTime_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tenderTime_tv, "field 'tenderTime_tv'"), R.id.tenderTime_tv, "field 'tenderTime_tv'"));
        target.tenderAmount_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tenderAmount_tv, "field 'tenderAmount_tv'"), R.id.tenderAmount_tv, "field 'tenderAmount_tv'"));
    }

    @Override
    public void unbind(T target) {
        target.username_tv = null;
        target.tenderTime_tv = null;
        target.tenderAmount_tv = null;
    }
}
