/*
 * Lists trades, showing each one's time, whether it was a buy or a roll-out, and a signed amount.
 * getView reuses rows through the tagged holder. It picks the label, text colour and sign from the
 * item's status field.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

/**
 * Adapter for listing current trade detail
 */
public class CurrentTradeDetailAdapter extends BaseDataAdapter {

    public CurrentTradeDetailAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CurrentTradeDetailAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new CurrentTradeDetailAdapter$ViewHolder();
            convertView = getInflater().inflate(2130968690, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CurrentTradeDetailAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult result = getItem(position);
        // transactionTime is shown as stored, with no reformatting.
        holder.tradeDate_tv.setText(result.getString("transactionTime"));
        String operate = result.getString("status");
        String amountStr = MoneyFormatter.formatMoneyWithYuan(result.getDouble("amount"));
        // Only status GMCG counts as a buy and gets "+". Every other status, including unknown
        // ones, shows the roll-out label and "-". Example: amount 100 with GMCG shows "+" before
        // the formatted 100, and any other status puts "-" before it.
        if (operate.equals(Consts.GMCG.name())) {
            holder.type_tv.setText(getContext().getString(R.string.txt_current_trade_buy));
            // The colour is set in both branches, so a recycled row never keeps the other branch's
            // colour.
            holder.type_tv.setTextColor(getContext().getResources().getColor(2131558543));
            holder.amount_tv.setText("+" + amountStr);
        } else {
            holder.type_tv.setText(getContext().getString(R.string.txt_current_trade_roll_out));
            holder.type_tv.setTextColor(getContext().getResources().getColor(2131558423));
            holder.amount_tv.setText("-" + amountStr);
        }
        return convertView;
    }
}
