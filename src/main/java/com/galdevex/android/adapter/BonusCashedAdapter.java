/*
 * Builds one list row per coupon record for the cashed list, reading the record's amount, term,
 * limit and type fields and filling six text views. getView reuses a recycled row when one is
 * offered, taking its ViewHolder back from the view tag, and otherwise inflates the layout and
 * binds a new holder with ButterKnife. The couponType value picks one of three branches: JXQ,
 * TZFX, or anything else. That branch sets the label, type name, amount styling and title, and the
 * date and source lines are filled the same way for every type.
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
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;
import com.quariro.data.BaseResult;

/**
 * Rows come from the BaseResult handed to the constructor, reached per position through getItem.
 */
public class BonusCashedAdapter extends BaseDataAdapter {

    public BonusCashedAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no row can be reused, so the layout is inflated into parent
        // without attaching and the holder is stored as the tag, letting later calls skip the view
        // lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.adapter_bonus_cashed, parent, false);
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every text view is written again on each call, since a reused row still shows the values
        // of the record it displayed before.
        BaseResult result = getItem(position);
        double couponAmount = result.getDouble("couponAmount");
        int investmentTerm = result.getInt("investmentTerm");
        double amountLimitMin = result.getDouble("amountLimitMin");
        double amountLimitMax = result.getDouble("amountLimitMax");
        String couponType = result.getString("couponType");

        // couponType must not be null here, because equals is called on it; a type matching
        // neither JXQ nor TZFX falls to the last branch.
        if (couponType.equals(Consts.JXQ.name())) {
            viewHolder.mBonusLabelTv.setText(getContext().getString(R.string.interest_rate));
            viewHolder.mBonusTypeTv.setText(Consts.JXQ.getChineseName());
            viewHolder.mBonusAmountTv.setText(SpannableUtils.styleLastChar(getContext(),
                    MoneyFormatter.formatRate(couponAmount, true), R.dimen.text_micro));

            // 加息券区间
            if (amountLimitMin > 0 && amountLimitMax > 0) {
                // Limits count only when above zero, so a negative limit is treated like a missing
                // one; for example min 1000 and max 0 fail this test and the next and reach the
                // more-than text with 1000 formatted plainly.
                viewHolder.mTitleTv.setText(String.format(getContext().getString(R.string
                        .adapter_bonus_jxq_interval), MoneyFormatter.formatPlain(amountLimitMin),
                        MoneyFormatter.formatPlain(amountLimitMax)));
            } else if (amountLimitMax > 0) {
                viewHolder.mTitleTv.setText(String.format(getContext().getString(R.string
                        .adapter_bonus_jxq_less_than), MoneyFormatter.formatPlain(amountLimitMax)));
            } else if (amountLimitMin > 0) {
                viewHolder.mTitleTv.setText(String.format(getContext().getString(R.string
                        .adapter_bonus_jxq_more_than), MoneyFormatter.formatPlain(amountLimitMin)));
            } else {
                viewHolder.mTitleTv.setText(getContext().getString(R.string.adapter_bonus_jxq_name));
            }
        } else if (couponType.equals(Consts.TZFX.name())) {
            viewHolder.mBonusLabelTv.setText(getContext().getString(R.string.cash));
            viewHolder.mBonusTypeTv.setText(Consts.TZFX.getChineseName());
            viewHolder.mBonusAmountTv.setText(SpannableUtils.styleFormattedAmount(getContext(),
                    couponAmount, R.dimen.text_micro));
            // The format resource receives the plainly formatted amountLimitMin and then the int
            // investmentTerm; amountLimitMax plays no part for this type.
            viewHolder.mTitleTv.setText(String.format(getContext()
                    .getString(R.string.adapter_bonus_tzfx_name), MoneyFormatter.formatPlain
                    (amountLimitMin), investmentTerm));
        } else {
            viewHolder.mBonusLabelTv.setText(getContext().getString(R.string.cash));
            viewHolder.mBonusTypeTv.setText(getContext().getString(R.string.adapter_bonus_cash));
            viewHolder.mBonusAmountTv.setText(SpannableUtils.styleFormattedAmount(getContext(),
                    couponAmount, R.dimen.text_micro));
            // The format resource here receives couponAmount as a double, so its conversion must
            // accept a floating value.
            viewHolder.mTitleTv.setText(String.format(getContext()
                    .getString(R.string.adapter_bonus_desc), couponAmount));
        }
        // The expiry line on this list is built from the honoredTime field, cut to its date part,
        // not from expireTime.
        viewHolder.mExpireDateTv.setText(String.format(getContext()
                .getString(R.string.adapter_bonus_expire_format), SpannableUtils
                .truncateToDate(result.getString("honoredTime"))));
        viewHolder.mBonusSourceTv.setText(String.format(getContext().getString(R.string
                .adapter_bonus_source_from), result.getString("couponSource")));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.adapter_bonus_amount)
        TextView mBonusAmountTv;

        @Bind(R.id.adapter_bonus_label)
        TextView mBonusLabelTv;

        @Bind(R.id.adapter_bonus_type)
        TextView mBonusTypeTv;

        @Bind(R.id.section_list_content_rl)
        TextView mTitleTv;

        @Bind(R.id.adapter_bonus_expire)
        TextView mExpireDateTv;

        @Bind(R.id.adapter_bonus_source)
        TextView mBonusSourceTv;
    }
}
