/*
 * Lists one reward entry per row. getView inflates item_reward_detail and binds and tags a new
 * holder, or takes the holder from a recycled view's tag. It then shows the datetime string and
 * the amount, which goes through MoneyFormatter.formatAmountWithUnit and is then placed into the
 * my_reward_two_decimal format string.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class RewardDetailAdapter extends BaseDataAdapter {
    public RewardDetailAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardDetailAdapter$ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new RewardDetailAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_reward_detail, parent, false);
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RewardDetailAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult result = getItem(position);
        viewHolder.mRewardTimeTv.setText(result.getString("datetime"));
        // The my_reward_two_decimal string must take the already formatted amount as its only
        // argument; String.format throws if the string asks for more arguments.
        viewHolder.mAmountTv.setText(String.format(getContext().getResources().getString(R.string.my_reward_two_decimal), MoneyFormatter.formatAmountWithUnit(result.getDouble
                ("amount"))));

        return convertView;
    }
}
