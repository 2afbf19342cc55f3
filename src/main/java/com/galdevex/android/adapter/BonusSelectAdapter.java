/*
 * Lists a user's bonuses for picking one, and greys out those that the user's term and amount do
 * not qualify for. getView inflates or reuses a row and fills it from the item's fields. It checks
 * the row whose position equals selectedIndex, then asks isDisabled whether the row gets click
 * listeners. Those listener objects are built with this adapter and the row's position.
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
import com.galdevex.android.utils.SpannableUtils;
import com.quariro.data.BaseResult;

/**
 * Adapter to list bonuses of a user
 */
public class BonusSelectAdapter extends BaseDataAdapter {

    /**
     * Compared with each bonus's investmentTerm in isDisabled. A bonus that is not JXQ is disabled
     * when this term is shorter than the bonus term.
     */
    private int userTerm;
    /**
     * When this is 0 or less, isDisabled skips every amount check, and only the term rule can
     * disable a bonus.
     */
    private double userAmount;
    /**
     * -1 matches no position, so no row starts checked. The constructor overwrites it with the
     * caller's index.
     */
    public int selectedIndex = -1;
    BonusSelectCallback selectListener;

    public BonusSelectAdapter(Context context, BaseResult data, int userTerm, double userAmount, int selectedIndex) {
        super(context, data);
        this.userTerm = userTerm;
        this.userAmount = userAmount;
        this.selectedIndex = selectedIndex;
    }

    public void setSelectListener(BonusSelectCallback listener) {
        this.selectListener = listener;
    }

    /**
     * determine whether user can use this bonus
     *
     * @param position adapter index
     * @return true if user can not use this bonus
     */
    public boolean isDisabled(int position) {
        // For JXQ, the amount must lie within whichever of the min and max bounds is positive, and
        // a bound of 0 or less means no limit. Example: min 1000, max 0 and userAmount 500 gives
        // disabled; userAmount 0 gives enabled. For other types, the term rule always applies and
        // only the minimum amount is checked.
        BaseResult bonus = getItem(position);
        int bonusTerm = bonus.getInt("investmentTerm");
        double minAmount = bonus.getDouble("amountLimitMin");
        double maxAmount = bonus.getDouble("amountLimitMax");
        String bonusType = bonus.getString("couponType");
        boolean disabled = false;
        if (bonusType.equals(Consts.JXQ.name())) {
            if (userAmount > 0) {
                if (minAmount > 0 && maxAmount > 0) {
                    if (userAmount < minAmount || userAmount > maxAmount) {
                        disabled = true;
                    }
                } else if (minAmount > 0) {
                    if (userAmount < minAmount) {
                        disabled = true;
                    }
                } else if (maxAmount > 0) {
                    if (userAmount > maxAmount) {
                        disabled = true;
                    }
                }
            }
        } else {
            // Example: userTerm 3 and bonusTerm 6 disables the bonus, whatever the amount.
            if (userTerm < bonusTerm) {
                disabled = true;
            }
            // maxAmount is ignored for these types, so an amount above it still leaves the bonus
            // enabled.
            if (userAmount > 0) {
                if (userAmount < minAmount) {
                    disabled = true;
                }
            }
        }
        return disabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BonusSelectAdapter$ViewHolder holder;
        // The holder is created and bound only for a fresh row. A recycled row brings its holder
        // back through the view tag.
        if (convertView == null) {
            holder = new BonusSelectAdapter$ViewHolder();
            // Inflating with attachToRoot false gives the row the parent's layout params, but
            // leaves attaching the row to the list.
            convertView = getInflater().inflate(2130968686, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BonusSelectAdapter$ViewHolder) convertView.getTag();
        }

        BaseResult bonus = getItem(position);
        double amount = bonus.getDouble("couponAmount");
        int term = bonus.getInt("investmentTerm");
        double minAmount = bonus.getDouble("amountLimitMin");
        double maxAmount = bonus.getDouble("amountLimitMax");
        String type = bonus.getString("couponType");
        // JXQ amounts are formatted with formatRate. Other types go through styleFormattedAmount,
        // and both use the same unit text appearance.
        if (type.equals(Consts.JXQ.name())) {
            holder.mBonusTypeIv.setImageResource(2130903090);
            holder.mBonusLabelTv.setText(getContext().getString(R.string.txt_rate_label));
            holder.mBonusTypeTv.setText(Consts.JXQ.getChineseName());
            holder.mBonusAmountTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatRate(amount, true), R.style.TextAppearance_BonusAmountUnit));
            //title
            if (minAmount > 0 && maxAmount > 0) {
                holder.mTitleTv.setText(String.format(getContext().getString(R.string.txt_bonus_rate_min_max), MoneyFormatter.formatPlain(minAmount), MoneyFormatter.formatPlain(maxAmount)));
            } else if (maxAmount > 0) {
                holder.mTitleTv.setText(String.format(getContext().getString(R.string.txt_bonus_rate_max), MoneyFormatter.formatPlain(maxAmount)));
            } else if (minAmount > 0) {
                holder.mTitleTv.setText(String.format(getContext().getString(R.string.txt_bonus_rate_min), MoneyFormatter.formatPlain(minAmount)));
            } else {
                holder.mTitleTv.setText(getContext().getString(R.string.txt_bonus_rate));
            }
        } else {
            holder.mBonusTypeIv.setImageResource(2130903086);
            holder.mBonusLabelTv.setText(getContext().getString(R.string.txt_bonus_amount_label));
            holder.mBonusTypeTv.setText(Consts.TZFX.getChineseName());
            holder.mBonusAmountTv.setText(SpannableUtils.styleFormattedAmount(getContext(), amount, R.style.TextAppearance_BonusAmountUnit));
            // For these types, the title always shows the minimum amount and the term, even when
            // the minimum is 0.
            holder.mTitleTv.setText(String.format(getContext().getString(R.string.txt_bonus_min), MoneyFormatter.formatPlain(minAmount), term));
        }
        holder.mExpireDateTv.setText(String.format(getContext().getString(R.string.txt_expiry_date) , SpannableUtils.truncateToDate(bonus.getString("expireTime"))));

        // The checked state and the background are set on every bind, because a recycled row keeps
        // whatever an earlier position left on it.
        holder.mSelectCb.setChecked(selectedIndex == position);
        //change selected item bg color
        holder.mRootRl.setBackgroundColor(selectedIndex == position ? getContext().getResources().getColor(2131558433) : getContext().getResources().getColor(2131558444));

        if (isDisabled(position)) {
            // This icon replaces the type icon chosen above, so a disabled bonus looks the same
            // whatever its type.
            holder.mBonusTypeIv.setImageResource(2130903089);
            holder.mBonusBgIv.setBackgroundResource(2130903088);
            holder.mSelectCb.setEnabled(false);
            // Clearing the row listener stops a recycled row from keeping the click handler of an
            // enabled position. The checkbox is disabled instead of being cleared.
            holder.mRootRl.setOnClickListener(null);
        } else {
            holder.mSelectCb.setEnabled(true);
            holder.mBonusBgIv.setBackgroundResource(2130903087);
            // A new listener on each bind carries this row's current position, so a reused view
            // never reports the position it showed before.
            holder.mRootRl.setOnClickListener(new BonusItemClickListener(this, position));
            holder.mSelectCb.setOnClickListener(new BonusItemSelectListener(this, position));
        }
        return convertView;
    }
}
