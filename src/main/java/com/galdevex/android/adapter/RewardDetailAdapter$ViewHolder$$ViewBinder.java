/*
 * Fills and clears the two TextView fields of a RewardDetailAdapter$ViewHolder. bind finds the
 * reward_time_tv and amount_tv ids in the source and casts them, and unbind nulls both again.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.galdevex.android.R;

public class RewardDetailAdapter$ViewHolder$$ViewBinder<T extends RewardDetailAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRewardTimeTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.reward_time_tv, "field 'mRewardTimeTv'"), R.id.reward_time_tv, "field 'mRewardTimeTv'"));
        target.mAmountTv = (TextView) (finder.castView((View) finder.findRequiredView(source, R.id.amount_tv, "field 'mAmountTv'"), R.id.amount_tv, "field 'mAmountTv'"));
    }

    @Override
    public void unbind(T target) {
        target.mRewardTimeTv = null;
        target.mAmountTv = null;
    }
}
