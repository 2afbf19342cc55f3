/*
 * Renders trade records from a BaseDataAdapter into rows showing type, time and a signed amount.
 * Rows are recycled through a ButterKnife-bound ViewHolder kept as the view's tag. The amount's
 * sign and color depend on whether income is positive.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.quariro.data.BaseResult;

public class TradeDetailAdapter extends BaseDataAdapter {


    public TradeDetailAdapter(Context context, BaseResult list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = getInflater().inflate(2130968705, parent, false);
            // Binding before setTag means a recycled view always returns a holder whose TextViews
            // are already filled in.
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BaseResult item = getItem(position);
        holder.tradeType_tv.setText(item.getString("tradeType"));
        holder.tradeTime_tv.setText(item.getString("tradeTime"));

        double income = item.getDouble("income");
        // Only income above zero counts as income; zero or negative income falls to the else
        // branch and shows expend, so income 0 with expend 50 displays "-" followed by the
        // formatted 50.
        if (income > 0) {
           String amount = MoneyFormatter.formatMoneyWithYuan(income);
            holder.amount_tv.setText("+" + amount);
            holder.amount_tv.setTextColor(getContext().getResources().getColor(2131558429));
        } else {
            holder.amount_tv.setTextColor(getContext().getResources().getColor(2131558427));
            double expend = item.getDouble("expend");
            String amount = MoneyFormatter.formatMoneyWithYuan(expend);
            holder.amount_tv.setText("-" + amount);
        }
        return view;
    }

    static class ViewHolder {

        @Bind(R.id.trade_type)
        TextView tradeType_tv;
        @Bind(R.id.trade_time)
        TextView tradeTime_tv;
        @Bind(R.id.trade_amount)
        TextView amount_tv;
    }
}
