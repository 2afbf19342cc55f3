/*
 * Turns each BaseResult item into a row of the item_investment_finished layout. getView either
 * reuses a recycled row with its cached holder or inflates and binds a new row. It then writes the
 * item's title, type label and three formatted amounts. Last, it attaches repayment and agreement
 * click listeners that carry the adapter and the current item.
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

public class InvestmentFinishedAdapter extends BaseDataAdapter {

    public InvestmentFinishedAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvestmentFinishedAdapter$ViewHolder holder;
        // A new row is bound once and its holder is stored as the row's tag. A recycled row takes
        // its holder back from that tag instead of binding again.
        if (convertView == null) {
            holder = new InvestmentFinishedAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_investment_finished, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder = (InvestmentFinishedAdapter$ViewHolder)convertView.getTag();
        }

        BaseResult baseResult = getItem(position);

        holder.bidTitle_tv.setText(baseResult.getString("bidTitle"));

        int bidType = baseResult.getInt("bidType");
        // Only bidType 2 shows the label. Every other value hides it explicitly, because a
        // recycled row may still show it from an earlier item.
        if(bidType == 2){
            holder.type_tv.setText(getContext().getString(R.string.name_xinshoubiao));
            holder.type_tv.setVisibility(View.VISIBLE);
        }else{
            holder.type_tv.setVisibility(View.GONE);
        }

        holder.investAmount_tv.setText(MoneyFormatter.formatPlain(baseResult.getDouble("claimAmount")));
        holder.paidAmount_tv.setText(MoneyFormatter.formatMoney(baseResult.getDouble("paidAmount")));
        holder.topayAmount_tv.setText(MoneyFormatter.formatMoney(baseResult.getDouble("topayAmount")));

        // Both listeners are replaced on every call, so a recycled row never acts on the item it
        // showed before.
        holder.paymentPlan_tv.setOnClickListener(new FinishedRepaymentClickListener(this, baseResult));
        holder.agreement_tv.setOnClickListener(new FinishedAgreementClickListener(this,bidType,baseResult));

        return convertView;
    }
}
