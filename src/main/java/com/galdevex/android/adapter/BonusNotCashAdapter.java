/*
 * Fills one row of the not-yet-cashed coupon list, adding a type icon to the same amount, label,
 * title, date and source fields. getView reuses a recycled row's ViewHolder from the view tag or
 * inflates the layout and binds a fresh holder with ButterKnife. JXQ records get the JXQ icon,
 * rate styling and a title chosen by which spending limits are above zero. Every other type gets
 * the TZFX icon, cash styling and a title from the minimum amount and term. The validity line
 * takes expireTime cut to its date.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;
import com.quariro.data.BaseResult;

public class BonusNotCashAdapter extends BaseDataAdapter {

    public BonusNotCashAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // With no row to reuse, the layout is inflated unattached and the holder is kept as the
        // tag so later calls skip the bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.adapter_bonus_not_cash, parent, false);
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Values are read fresh for each position, and every view, the icon included, is set in
        // both branches, so a reused row never keeps the previous record's content.
        BaseResult result = getItem(position);
        double couponAmount = result.getDouble("couponAmount");
        int investmentTerm = result.getInt("investmentTerm");
        double amountLimitMin = result.getDouble("amountLimitMin");
        double amountLimitMax = result.getDouble("amountLimitMax");
        String couponType = result.getString("couponType");

        // couponType has equals called on it, so it must not be null.
        if (couponType.equals(Consts.JXQ.name())) {
            viewHolder.mBonusTypeIv.setImageResource(R.mipmap.ic_undeposited_jxq);
            viewHolder.mBonusLabelTv.setText(getContext().getString(R.string.interest_rate));
            viewHolder.mBonusTypeTv.setText(Consts.JXQ.getChineseName());
            viewHolder.mBonusAmountTv.setText(SpannableUtils.styleLastChar(getContext(),
                    MoneyFormatter.formatRate(couponAmount, true), R.dimen.text_micro));

            // 加息券区间
            if (amountLimitMin > 0 && amountLimitMax > 0) {
                // Example: min 0 and max 3000 fail this test and take the less-than text below
                // with 3000 formatted plainly.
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
        } else {
            // Any non-JXQ type falls here and is shown with the TZFX icon and name.
            viewHolder.mBonusTypeIv.setImageResource(R.mipmap.ic_undeposited_tzfx);
            viewHolder.mBonusLabelTv.setText(getContext().getString(R.string.cash));
            viewHolder.mBonusTypeTv.setText(Consts.TZFX.getChineseName());
            viewHolder.mBonusAmountTv.setText(SpannableUtils.styleFormattedAmount(getContext(),
                    couponAmount, R.dimen.text_micro));
            // amountLimitMin is formatted plainly and passed before the int term, so the
            // resource's conversions must take a string and then an integer.
            viewHolder.mTitleTv.setText(String.format(getContext()
                    .getString(R.string.adapter_bonus_tzfx_name), MoneyFormatter.formatPlain
                    (amountLimitMin), investmentTerm));
        }
        viewHolder.mExpireDateTv.setText(String.format(getContext()
                .getString(R.string.adapter_bonus_valid_until), SpannableUtils
                .truncateToDate(result.getString("expireTime"))));
        viewHolder.mBonusSourceTv.setText(String.format(getContext().getString(R.string
                .adapter_bonus_source_from), result.getString("couponSource")));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.adapter_bonus_type_iv)
        ImageView mBonusTypeIv;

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
