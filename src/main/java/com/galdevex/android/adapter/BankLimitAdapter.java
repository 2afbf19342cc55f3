/*
 * Each row is created once with its holder, then reused through the view's tag. Every getView call
 * refills all three views from the item at that position, so recycled rows do not keep an earlier
 * bank's data.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * One row per bank: logo, name, and single and daily limits, read from the BaseResult items.
 */
public class BankLimitAdapter extends BaseDataAdapter {

    public BankLimitAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankLimitAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new BankLimitAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_bank_service, parent,
                    false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BankLimitAdapter$ViewHolder) convertView.getTag();
        }
        BaseResult info = getItem(position);
        // Glide loads the logo from the URL that UrlUtils builds from bankCode, and a new load
        // into the same recycled image view replaces the earlier one.
        Glide.with(getContext()).load(UrlUtils.getBankLogoUrl(info.getString("bankCode"))).into(holder.mBankIv);
        holder.mBankNameTv.setText(info.getString("bankName"));
        // Both limits go through formatAmountWithUnit and fill the two slots of
        // bank_single_daily_limit, single limit first.
        holder.mBankLimitTv.setText(getContext().getString(R.string.bank_single_daily_limit, MoneyFormatter.formatAmountWithUnit(info.getDouble("singleLimit")),
                MoneyFormatter.formatAmountWithUnit(info.getDouble("dayLimit"))));
        return convertView;
    }
}
