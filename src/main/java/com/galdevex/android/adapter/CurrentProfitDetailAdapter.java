/*
 * Lists daily profit entries. Each row shows the entry's date string and two money values,
 * profitAmount and interestAmount, each formatted with a yuan unit. A row is inflated once and
 * then reused, with its holder kept in the view tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * Adapter for listing current profit detail
 */
public class CurrentProfitDetailAdapter extends BaseDataAdapter {

    public CurrentProfitDetailAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrentProfitDetailAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new CurrentProfitDetailAdapter$ViewHolder();
            convertView = getInflater().inflate(2130968689, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CurrentProfitDetailAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult result = getItem(position);
        holder.profitDate_tv.setText(result.getString("date"));
        holder.profit_tv.setText(MoneyFormatter.formatMoneyWithYuan(result.getDouble("profitAmount")));
        // amount_tv shows interestAmount, not profitAmount. Both values pass through the same yuan
        // formatter.
        holder.amount_tv.setText(MoneyFormatter.formatMoneyWithYuan(result.getDouble("interestAmount")));
        return convertView;
    }
}
