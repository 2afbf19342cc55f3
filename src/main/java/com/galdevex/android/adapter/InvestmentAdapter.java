/*
 * Shows invested products as list rows, each built from a RegularAssetProduct. The productType
 * string given at construction decides which amount, dates and captions fill the lower part of
 * every row. HKZ, DQX and YJQ each have their own branch, and any other value leaves those views
 * untouched. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.RegularAssetProduct;
import com.galdevex.android.utils.MoneyFormatter;

import java.util.List;

public class InvestmentAdapter extends BaseListAdapter<RegularAssetProduct> {
    /**
     * Must not be null, because getView calls equals on it for every row.
     */
    private String productType;

    public InvestmentAdapter(Context context, List<RegularAssetProduct> objects, String productType) {
        super(context, objects);
        this.productType = productType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = getInflater().inflate(2130968694, parent, false);
            ButterKnife.bind(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        RegularAssetProduct product = getItem(position);
        vh.bidTitle_tv.setText(product.loanTitle);

        // Both branches set visibility, so a recycled row drops the newbie tag when the new
        // product is not a newbie.
        if (product.isNewbie) {
            vh.type_tv.setText(getContext().getString(R.string.txt_newbie_tag));
            vh.type_tv.setVisibility(View.VISIBLE);
        } else {
            vh.type_tv.setVisibility(View.GONE);
        }

        // The term is shown as its number followed by the localized unit string; a term of 6 gives
        // "6" followed by that unit.
        vh.term_tv.setText(product.term + getContext().getString(R.string.txt_term_unit));
        // annualrate is treated as a fraction and scaled to a percentage before formatting, so
        // 0.085 becomes 8.5, which is then passed to formatOneDecimal.
        vh.annual_rate_tv.setText(MoneyFormatter.formatOneDecimal(product.annualrate * 100));
        vh.investAmount_tv.setText(MoneyFormatter.formatMoney(product.principal));

        // The rate-raise view appears only for a positive raise and carries a plus sign. A raise
        // of 0.01 is shown as "+" followed by formatOneDecimal(1.0). A zero or negative raise
        // hides the view.
        if (product.interestRaise > 0) {
            vh.couponAmount_tv.setText("+" + MoneyFormatter.formatOneDecimal(product.interestRaise * 100));
            vh.couponAmount_tv.setVisibility(View.VISIBLE);
        } else {
            vh.couponAmount_tv.setVisibility(View.GONE);
        }
            // HKZ fills only the three value views and keeps whatever caption texts the row
            // already has.
            if (productType.equals("HKZ")) {
                 vh.to_payAmount_tv.setText(MoneyFormatter.formatMoney(product.preInvestmentProfit));
                 vh.start_interest_day_tv.setText(product.firstInterestDate);
                 vh.finishDate_tv.setText(product.endInterestDate);
            }
            // DQX shows the expected interest, the purchase date as the first date and the first
            // interest date as the second, and switches all three captions to match.
            if(productType.equals("DQX")){
            vh.to_payAmount_tv.setText(MoneyFormatter.formatMoney(product.preInterest));
            vh.start_interest_day_tv.setText(product.purchaseDate);
            vh.finishDate_tv.setText(product.firstInterestDate);
            vh.title_wait_interest_tv.setText(getContext().getString(R.string.txt_investment_label_expect_interest));
            vh.title_date_tv.setText(getContext().getString(R.string.txt_investment_label_purchase_date));
            vh.title_end_date_tv.setText(getContext().getString(R.string.txt_investment_label_start_interest_date));
        }
        // YJQ shows the actual interest and the end interest date under actual-interest and
        // settle-date captions, and hides the second date line together with its caption.
        if (productType.equals("YJQ")) {
            vh.to_payAmount_tv.setText(MoneyFormatter.formatMoney(product.actInterest));
            vh.start_interest_day_tv.setText(product.endInterestDate);
            vh.title_wait_interest_tv.setText(getContext().getString(R.string.txt_investment_label_actual_interest));
            vh.title_date_tv.setText(getContext().getString(R.string.txt_investment_label_settle_date));
            vh.title_end_date_tv.setVisibility(View.GONE);
            vh.finishDate_tv.setVisibility(View.GONE);
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.investment_item_bidTitle_tv)
        TextView bidTitle_tv;
        @BindView(R.id.investment_item_type_tv)
        TextView type_tv;
        @BindView(R.id.investment_item_term_tv)
        TextView term_tv;
        @BindView(R.id.investment_item_annual_tv)
        TextView annual_rate_tv;
        @BindView(R.id.investment_item_investamount_tv)
        TextView investAmount_tv;
        @BindView(R.id.investment_item_coupon_tv)
        TextView couponAmount_tv;
        @BindView(R.id.investAndPay_item_time_tv)
        TextView finishDate_tv;
        @BindView(R.id.to_payAmount_tv)
        TextView to_payAmount_tv;
        @BindView(R.id.start_interest_day_tv)
        TextView start_interest_day_tv;
        @BindView(R.id.title_wait_interest_tv)
        TextView title_wait_interest_tv;
        @BindView(R.id.title_date_tv)
        TextView title_date_tv;
        @BindView(R.id.title_end_date_tv)
        TextView title_end_date_tv;
    }
}
