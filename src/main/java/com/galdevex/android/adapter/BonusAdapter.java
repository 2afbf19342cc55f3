/*
 * Lists bonuses. Each row shows an amount, a title built from the bonus type and limits, its
 * source and a date, with colors and icons set by the list's status. The status is fixed for the
 * whole adapter at construction. WDX rows get type-colored icons and an expiry date, while every
 * other status shows the status icon with gray styling, and YDX and YGQ choose that icon and the
 * date. Rows use a holder stored as the view's tag.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.ProductCategory;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.Bonus;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;

import java.util.List;

public class BonusAdapter extends BaseListAdapter<Bonus> {

    /**
     * Applies to every row and picks the icons, colors and which date is shown.
     */
    private ProductCategory status;

    public BonusAdapter(Context context, List<Bonus> list, ProductCategory status) {
        super(context, list);
        this.status = status;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusAdapter$ViewHolder holder;
        if (convertView == null) {
            holder = new BonusAdapter$ViewHolder();
            convertView = getInflater().inflate(R.layout.item_bonus_list, parent,
                    false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BonusAdapter$ViewHolder) convertView.getTag();
        }
        // Every branch below rewrites the same texts and colors, so a recycled row does not keep
        // the previous bonus's text or colors.
        Bonus bouns = getItem(position);
        double money = bouns.couponAmount;
        int term = bouns.investmentTerm;
        double minAmount = bouns.amountLimitMin;
        double maxAmount = bouns.amountLimitMax;
        String bonusType = bouns.couponType;
        // couponType must not be null, because equals is called on it below. Consts.parse maps it
        // to the value whose getChineseName labels the row.
        holder.mBonusTypeTv.setText(Consts.parse(bonusType).getChineseName());
        if (bonusType.equals(Consts.JXQ.name())) {
            // JXQ amounts go through formatRate and styleLastChar, which styles the last character
            // with est_rate_unit_style. The other kinds go through styleFormattedAmount.
            holder.mBonusAmountTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatRate(money, true),
                    R.style.est_rate_unit_style));
            // The title depends on which limits are positive. Example: a minimum of 1000 and a
            // maximum of 0 fail the first two tests and use for_invest_management_with_min with
            // 1000. Both limits at zero give the plain for_invest_management title.
            if (minAmount > 0 && maxAmount > 0) {
                holder.mTitleTv.setText(String.format(getContext().getString(R.string.for_invest_management_with_limit),
                        MoneyFormatter.formatPlain(minAmount), MoneyFormatter.formatPlain(maxAmount)));
            } else if (maxAmount > 0) {
                holder.mTitleTv.setText(String.format(getContext().getString(R.string.for_invest_management_with_max),
                        MoneyFormatter.formatPlain(maxAmount)));
            }  else if (minAmount > 0) {
                holder.mTitleTv.setText(String.format(getContext().getString(R.string.for_invest_management_with_min),
                        MoneyFormatter.formatPlain(minAmount)));
            }  else {
                holder.mTitleTv.setText(getContext().getString(R.string.for_invest_management));
            }
        } else if (bonusType.equals(Consts.TZFX.name())) {
            holder.mBonusAmountTv.setText(SpannableUtils.styleFormattedAmount(getContext(), money,
                    R.style.est_rate_unit_style));
            // TZFX titles take the minimum amount and the investment term.
            holder.mTitleTv.setText(String.format(getContext().getString(R.string.reach_tz_amount),
                    MoneyFormatter.formatPlain(minAmount), term));
        } else {
            holder.mBonusAmountTv.setText(SpannableUtils.styleFormattedAmount(getContext(), money,
                    R.style.est_rate_unit_style));
            // Any other type puts the amount itself into the bonus_title_recharge title.
            holder.mTitleTv.setText(String.format(getContext().getString(R.string.bonus_title_recharge), MoneyFormatter.formatPlain(money)));
        }
        holder.mBonusSourceTv.setText(String.format(getContext().getString(R.string.bonus_source), bouns.couponSource));
        // For WDX the status icon is hidden and the row is colored by type: JXQ gets the red icon,
        // background and text color, and every other type gets the yellow ones.
        if (status == ProductCategory.WDX) {
            holder.mStatusIv.setVisibility(View.GONE);
            holder.mExpireDateTv.setText(String.format(getContext().getString(R.string.bonus_expire_data), SpannableUtils.truncateToDate(bouns.expireTime)));
            if (bonusType.equals(Consts.JXQ.name())) {
                holder.mBonusTypeIv.setImageResource(R.drawable.icon_red_packet);
                holder.mBonusTypeTv.setBackgroundResource(R.drawable.bonus_red);
                holder.mBonusAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.lovely_red));
            } else {
                holder.mBonusTypeIv.setImageResource(R.drawable.icon_voucher);
                holder.mBonusTypeTv.setBackgroundResource(R.drawable.bonus_yellow);
                holder.mBonusAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.lovely_yellow));
            }
        } else {
            // Every other status shows the status icon and gray styling. YDX shows logo_used with
            // honoredTime, and YGQ shows logo_expire with expireTime.
            holder.mStatusIv.setVisibility(View.VISIBLE);
            if (status == ProductCategory.YDX) {
                holder.mStatusIv.setImageResource(R.mipmap.logo_used);
                holder.mExpireDateTv.setText(String.format(getContext().getString(R.string.honored_date), SpannableUtils.truncateToDate(bouns.honoredTime)));
            } else if (status == ProductCategory.YGQ) {
                holder.mStatusIv.setImageResource(R.mipmap.logo_expire);
                holder.mExpireDateTv.setText(String.format(getContext().getString(R.string.expired_date), SpannableUtils.truncateToDate(bouns.expireTime)));
            } else {
                // Any other status shows the expiry date as WDX does, but keeps the gray styling.
                holder.mExpireDateTv.setText(String.format(getContext().getString(R.string.bonus_expire_data), SpannableUtils.truncateToDate(bouns.expireTime)));
            }
            holder.mBonusTypeIv.setImageResource(R.drawable.icon_no_available);
            holder.mBonusTypeTv.setBackgroundResource(R.drawable.bonus_gray);
            holder.mBonusAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
        return convertView;
    }
}
