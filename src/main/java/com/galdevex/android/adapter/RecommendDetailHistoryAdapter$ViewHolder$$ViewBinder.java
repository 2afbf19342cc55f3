/*
 * Binds and releases the six TextView fields of a RecommendDetailHistoryAdapter$ViewHolder. bind
 * finds each required id in the source, casts it to TextView and stores it, and unbind nulls every
 * field. RecommendDetailHistoryAdapter.getView reaches this through ButterKnife.bind after
 * inflating item_recommend_detail_history, so each of these ids must exist in that layout.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class RecommendDetailHistoryAdapter$ViewHolder$$ViewBinder<T extends RecommendDetailHistoryAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name is what ButterKnife reports when this id cannot be found or is not
        // a TextView.
        target.name_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'"), R.id.name_tv, "field 'name_tv'"));
        target.from_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.from_tv, "field 'from_tv'"), R.id.from_tv, "field 'from_tv'"));
        target.phone_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.phone_tv, "field 'phone_tv'"), R.id.phone_tv, "field 'phone_tv'"));
        target.invest_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.invest_tv, "field 'invest_tv'"), R.id.invest_tv, "field 'invest_tv'"));
        target.time_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'"), R.id.time_tv, "field 'time_tv'"));
        target.investNum_tv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.investNum_tv, "field 'investNum_tv'"), R.id.investNum_tv, "field 'investNum_tv'"));
    }

    @Override
    public void unbind(T target) {
        // After unbind, the holder must not be used to set text, because every field is null.
        target.name_tv = null;
        target.from_tv = null;
        target.phone_tv = null;
        target.invest_tv = null;
        target.time_tv = null;
        target.investNum_tv = null;
    }
}
