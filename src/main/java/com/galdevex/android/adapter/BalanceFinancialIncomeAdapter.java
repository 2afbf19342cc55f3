/*
 * Lists daily income entries, one row per entry. A new row view is inflated and bound once, then
 * stored with its holder as tag and reused. Each row shows the entry's createTime and its income.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.BalanceFinancialDayIncome;
import com.galdevex.android.utils.MoneyFormatter;

import java.util.List;

public class BalanceFinancialIncomeAdapter extends BaseListAdapter<BalanceFinancialDayIncome> {

    public BalanceFinancialIncomeAdapter(Context context, List<BalanceFinancialDayIncome> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BalanceFinancialIncomeAdapter$ViewHolder holder;
        // convertView is null only when there is no row to recycle; recycled rows already carry
        // their holder in the tag.
        if (convertView == null) {
            holder = new BalanceFinancialIncomeAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.fragment_bidrecord_item, parent,
                    false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BalanceFinancialIncomeAdapter$ViewHolder) convertView.getTag();
        }
        holder.profitDate_tv.setText(getItem(position).createTime);
        // Only a positive income is formatted as money; zero or negative income shows a fixed
        // string resource instead of the amount.
        if (getItem(position).income > 0){
            holder.profit_tv.setText(MoneyFormatter.formatMoney(getItem(position).income));
        } else {
            holder.profit_tv.setText(getContext().getResources().getString(R.string.credit_transfer_market_left_info));
        }

        return convertView;
    }
}
