/*
 * Shows one row per bid of a BaseResult in a single layout, keeping the holder in the row's tag
 * for reuse. getView fills in the title, mode tag, rate with any coupon range, term, amount and a
 * progress ring. The invest button shows only while progress is below 1.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.quariro.data.BaseResult;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;

public class InvestmentBiddingAdapter extends BaseDataAdapter {
    public InvestmentBiddingAdapter(Context context, BaseResult dataSet) {
        super(context, dataSet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvestmentBiddingAdapter$ViewHolder holder = null;
        if (convertView == null) {
            holder = new InvestmentBiddingAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_investment_bidding, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (InvestmentBiddingAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult item = getItem(position);

        holder.bidTitle_tv.setText(item.getString("bidTitle"));
        int type = item.getInt("bidType");
        if (type == 2) {
            holder.type_tv.setText(getContext().getString(R.string.text_new_account_mode));
            holder.type_tv.setVisibility(View.VISIBLE);
        } else {
            holder.type_tv.setVisibility(View.GONE);
        }

        // Both values are scaled by 100. A positive couponAmount shows a range built by
        // SpannableUtils.formatRange; otherwise only the rate is shown.
        double addition = item.getDouble("couponAmount") * 100;
        double rate = item.getDouble("rate") * 100;
        if (addition > 0) {
            holder.rate_tv.setText(SpannableUtils.formatRange(getContext(), rate, addition));
        } else {
            holder.rate_tv.setText(MoneyFormatter.formatOneDecimalPercent(rate));
        }
        holder.period_tv.setText(item.getString("investmentTerm"));
        double amount = item.getDouble("claimAmount");
        holder.amount_tv.setText(MoneyFormatter.formatAmountInWan(amount));
        holder.amountUnit_tv.setText(MoneyFormatter.unitSuffix(amount));

        double progress = item.getDouble("progress");
        // 1e-6 guards the truncation against floating error: a progress of 0.57 times 100 is
        // 56.99999999999999, which becomes 57 rather than 56.
        holder.progress_pb.setProgress((int) (progress * 100 + 1e-6));

        if (progress < 1) {
            holder.invest_tv.setVisibility(View.VISIBLE);
        } else {
            holder.invest_tv.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so that a recycled row's button acts on the
        // current item, not the one it showed before.
        holder.invest_tv.setOnClickListener(new BiddingDetailClickListener(this, item));

        return convertView;
    }
}
