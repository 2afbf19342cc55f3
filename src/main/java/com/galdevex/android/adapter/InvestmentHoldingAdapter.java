/*
 * Turns each BaseResult item into a row of the item_investment_holding layout, reusing a recycled
 * row's cached holder or inflating and binding a new row. getView writes the title, type label,
 * amounts, rate with an optional coupon, term, repayment method and dates. It then installs three
 * click listeners. The detail toggle gets the holder, while the repayment and agreement listeners
 * get the item, and the agreement listener also gets the bid type.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;
import com.quariro.data.BaseResult;

public class InvestmentHoldingAdapter extends BaseDataAdapter {

    public InvestmentHoldingAdapter(Context context, BaseResult data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvestmentHoldingAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new InvestmentHoldingAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_investment_holding, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder = (InvestmentHoldingAdapter$ViewHolder)convertView.getTag();
        }

        BaseResult baseResult =  getItem(position);

        holder.bidTitle_tv.setText(baseResult.getString("bidTitle"));

        int bidType = baseResult.getInt("bidType");
        // Only bidType 2 shows the label. The else branch hides it, because a recycled row may
        // still show it from an earlier item.
        if(bidType == 2){
            holder.type_tv.setText(getContext().getString(R.string.name_xinshoubiao));
            holder.type_tv.setVisibility(View.VISIBLE);
        }else{
            holder.type_tv.setVisibility(View.GONE);
        }

        holder.investAmount_tv.setText(MoneyFormatter.formatPlain(baseResult.getDouble("claimAmount")));
        holder.paidAmount_tv.setText(MoneyFormatter.formatMoney(baseResult.getDouble("paidAmount")));
        holder.topayAmount_tv.setText(MoneyFormatter.formatMoney(baseResult.getDouble("topayAmount")));


        // Both values are multiplied by 100 before any percent formatter sees them. A rate of
        // 0.085 from the item is passed on as 8.5, and a coupon of 0.01 as 1.0.
        double couponAmount = baseResult.getDouble("couponAmount") * 100d;
        double rate = baseResult.getDouble("rate") * 100d;

        // A positive coupon shows the rate as a range built from rate and coupon, and reveals the
        // coupon label. Zero or a negative value hides the label and shows the plain rate. Both
        // branches set both views, so a recycled row never keeps an old coupon.
        if(couponAmount > 0d ){
            holder.rate_tv.setText(SpannableUtils.formatRange(getContext(), rate, couponAmount));
            holder.couponAmount_tv.setVisibility(View.VISIBLE);
            holder.couponAmount_tv.setText(String.format(getContext().getString(R.string.text_tiyanjin_kuohao), MoneyFormatter.formatOneDecimalPercent(couponAmount)));
        }else{
            holder.couponAmount_tv.setVisibility(View.GONE);
            holder.rate_tv.setText(MoneyFormatter.formatOneDecimalPercent(rate));
        }


        holder.period_tv.setText(baseResult.getString("investmentTerm"));
        holder.repaymentMethod_tv.setText(baseResult.getString("paymentMethod"));
        holder.nextAccountDate_tv.setText(baseResult.getString("nextAccountDay"));
        holder.startInterestDay_tv.setText(baseResult.getString("startInterestDay"));
        holder.finishDate_tv.setText(baseResult.getString("finishedDate"));



        // Listeners are replaced on every call, so a recycled row never acts on the item it showed
        // earlier.
        holder.detail_tv.setOnClickListener(new HoldingDetailToggleListener(this, holder));
        holder.paymentPlan_tv.setOnClickListener(new HoldingRepaymentClickListener(this,baseResult));
        holder.agreement_tv.setOnClickListener(new HoldingAgreementClickListener(this,bidType,baseResult));

        return convertView;
    }
}
