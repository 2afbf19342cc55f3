/*
 * Renders one row per bid in a BaseResult list: title, an optional transfer tag, the rate with an
 * optional bonus badge, the period and an amount. Each row also shows either a progress ring or a
 * status text with an optional timer. getView reuses the recycled view's ViewHolder, or inflates
 * list_item_bid and binds a new one, then reads every value by key from the item. Rows are reused,
 * so each branch sets both the shown and the hidden state of the views it touches. The status
 * chips are cleared before they are rebuilt.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.RewardView;
import com.galdevex.android.view.RoundProgressBar;
import com.quariro.data.BaseResult;
import com.quariro.util.ViewUtils;

public class BidAdapter extends BaseDataAdapter {

    public BidAdapter(Context context, BaseResult result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_item_bid, parent, false);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BaseResult r = getItem(position);
        holder.bidTitle_tv.setText(r.getString("bidTitle"));
        // Only bidType 2 gets the transfer tag. Hiding it otherwise stops a reused row from
        // keeping it.
        if (r.getInt("bidType") == 2) {
            holder.type_tv.setText(getContext().getString(R.string.transfer));
            holder.type_tv.setVisibility(View.VISIBLE);
        } else {
            holder.type_tv.setVisibility(View.GONE);
        }
        holder.period_tv.setText(r.getString("period"));

        String statusTip;

        double remainAmount = r.getDouble("remainAmount");
        double loanAmount = r.getDouble("loanAmount");
        // A bid with no remaining amount is drawn as sold out: the sell-out image appears, the
        // texts turn to the label color, and the full loanAmount is shown. Otherwise remainAmount
        // is shown in the active colors. Each side passes the same value to the number and to its
        // unit suffix, so the two always match.
        if (remainAmount <= 0) {
            holder.sellOut_iv.setVisibility(View.VISIBLE);

            // 满标
            holder.rate_tv.setTextColor(getContext().getResources().getColor(R.color.label));
            holder.rateUnit_label.setTextColor(getContext().getResources().getColor(R.color.label));
            holder.period_tv.setTextColor(getContext().getResources().getColor(R.color.label));
            holder.amount_tv.setTextColor(getContext().getResources().getColor(R.color.label));

            holder.amount_tv.setText(MoneyFormatter.formatAmountInWan(loanAmount));

            holder.amountUnit_tv.setText(MoneyFormatter.unitSuffix(loanAmount));

        } else {
            holder.sellOut_iv.setVisibility(View.GONE);
            holder.rate_tv.setTextColor(
                    getContext().getResources().getColor(R.color.dkg_orange));
            holder.rateUnit_label.setTextColor(
                    getContext().getResources().getColor(R.color.dkg_orange));
            holder.period_tv.setTextColor(
                    getContext().getResources().getColor(R.color.value));
            holder.amount_tv.setTextColor(
                    getContext().getResources().getColor(R.color.value));

            holder.amount_tv.setText(MoneyFormatter.formatAmountInWan(remainAmount));

            holder.amountUnit_tv.setText(MoneyFormatter.unitSuffix(remainAmount));
        }

        final String status = r.getString("status");
        // TBZ and RZZ rows show the progress ring and hide the status text and the timer. Every
        // other status does the reverse, so exactly one of ring and status text is visible.
        if (status.equals(Consts.TBZ.name())
                || status.equals(Consts.RZZ.name())) {
            holder.amount_label.setText(getContext().getText(R.string.loan_amount));
            holder.progress_pb.setVisibility(View.VISIBLE);
            holder.status_tv.setVisibility(View.GONE);
            holder.time_rl.setVisibility(View.GONE);

            // The epsilon keeps floating error from truncating a point away: 0.29 * 100 is
            // 28.999999999999996, adding 1e-6 gives about 29.000001, and the cast yields 29
            // instead of 28.
            int intProgress =
                    (int) (r.getDouble("progress") * 100d + 1e-6);
            holder.progress_pb.setProgress(intProgress);

            // Below 80 the ring is red, and from 80 on it is gold. For example, progress 0.795
            // gives 79 and stays red.
            if (intProgress < 80)
                holder.progress_pb.setCircleProgressColor(
                        getContext().getResources().getColor(R.color.dkg_red));
            else
                holder.progress_pb.setCircleProgressColor(
                        getContext().getResources().getColor(R.color.dkg_gold));
        } else {
            holder.amount_label.setText(getContext().getText(R.string.last_remain_wan));

            holder.progress_pb.setVisibility(View.GONE);
            holder.status_tv.setVisibility(View.VISIBLE);
            // Only YFB rows show the time block, filled from leftTimeMills, and a fixed waiting
            // text. Other statuses hide the block and show the item's statusName in the label
            // color.
            if (status.equals(Consts.YFB.name())) {
                holder.time_rl.setVisibility(View.VISIBLE);
                holder.time_tv.setText(SpannableUtils.styleDuration(getContext(), r.getLong("leftTimeMills")));
                holder.status_tv.setTextColor(getContext().getResources().getColor(R.color.dkg_orange));
                holder.status_tv.setText(getContext().getString(R.string.waiting));
            } else {
                holder.time_rl.setVisibility(View.GONE);
                holder.status_tv.setTextColor(getContext().getResources().getColor(R.color.label));
                statusTip = r.getString("statusName");
                holder.status_tv.setText(statusTip);
            }
        }

        // With a positive interestRaise, the rate shown subtracts it scaled by 100, and the raise
        // itself goes to the reward badge. For example, rate 9.5 with interestRaise 0.01 passes
        // 9.5 - 1 = 8.5. Zero or less hides the badge and shows rate unchanged.
        double activityRate = r.getDouble("interestRaise");
        double rate = r.getDouble("rate");
        if (activityRate > 0) {
            holder.reward_rv.setVisibility(View.VISIBLE);
            holder.reward_rv.setText(MoneyFormatter.formatSignedPercent(activityRate));
            holder.rate_tv.setText(MoneyFormatter.formatOneDecimal(rate - (activityRate * 100)));
        } else {
            holder.rate_tv.setText(MoneyFormatter.formatOneDecimal(rate));
            holder.reward_rv.setVisibility(View.GONE);
        }

        // The margin is chosen from the full rate, not the reduced one shown. Rate 10 or more gets
        // a left margin of offset_space, and smaller rates are reset to zero, because the params
        // object stays with a recycled view.
        RelativeLayout.LayoutParams rateLP =
                (RelativeLayout.LayoutParams) holder.rate_tv.getLayoutParams();
        if (rate >= 10) {
            rateLP.setMargins(
                    getContext().getResources().getDimensionPixelOffset(R.dimen.offset_space),
                    0, 0, 0);
        } else {
            rateLP.setMargins(0, 0, 0, 0);
        }

        final String iconUrl = r.getString("activityIcon");
        // The icon shows only when activityOpen is true and the path is non-empty. The path goes
        // through RequestUtils.buildUrl before Glide loads it.
        if (r.getBoolean("activityOpen") && !TextUtils.isEmpty(iconUrl)) {
            holder.activityIcon_iv.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(RequestUtils.buildUrl(iconUrl))
                    .into(holder.activityIcon_iv);
        } else {
            holder.activityIcon_iv.setVisibility(View.GONE);
        }

        BaseResult statusList = r.getResult("statusList");
        // Each entry of a non-empty statusList array becomes a small rounded chip built in code.
        // The container is emptied first, because a recycled row still holds the chips of its
        // previous item.
        if (statusList != null && statusList.isArray && statusList.size() > 0) {
            if (holder.dynamicStatus_ll.getChildCount() > 0)
                holder.dynamicStatus_ll.removeAllViews();
            // The corner radius, the chip's left margin and its side padding all use 3dp converted
            // to pixels for the current screen.
            final int radius = ViewUtils.dp2px(getContext(), 3);
            final int size = statusList.size();
            for (int i = 0; i < size; i++) {
                BaseResult statusR = (BaseResult) statusList.get(i);
                TextView status_tv = new TextView(getContext());
                LinearLayout.LayoutParams statusLP =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                statusLP.setMargins(ViewUtils.dp2px(getContext(), 3), 0, 0, 0);
                status_tv.setLayoutParams(statusLP);
                status_tv.setPadding(
                        ViewUtils.dp2px(getContext(), 3),
                        0,
                        ViewUtils.dp2px(getContext(), 3),
                        0);
                status_tv.setTextColor(getContext().getResources().getColor(R.color.white));
                // A bare number in setTextSize is taken as scaled pixels, so the chip text is 9sp.
                status_tv.setTextSize(9);

                GradientDrawable gd = new GradientDrawable();//创建drawable

                // Each entry's color must be a string Color.parseColor accepts, such as #RRGGBB,
                // because it throws IllegalArgumentException otherwise.
                gd.setColor(Color.parseColor(statusR.getString("color")));

                gd.setCornerRadius(radius);
                status_tv.setBackgroundDrawable(gd);
                status_tv.setText(statusR.getString("name"));
                holder.dynamicStatus_ll.addView(status_tv);
            }

        } else {
            // Without a usable statusList the container is still emptied, so chips from a reused
            // row do not linger.
            if (holder.dynamicStatus_ll.getChildCount() > 0)
                holder.dynamicStatus_ll.removeAllViews();
        }
        return convertView;
    }

    /**
     * Holds the seventeen views of one bid row. ButterKnife.bind fills them in getView, and the
     * holder is kept as the row view's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.title_tv)
        TextView bidTitle_tv;

        @Bind(R.id.type_contract_transfer_tv)
        TextView type_tv;

        @Bind(R.id.rate_tv)
        TextView rate_tv;

        @Bind(R.id.rate_unit_tv)
        TextView rateUnit_label;

        @Bind(R.id.period_tv)
        TextView period_tv;

        @Bind(R.id.period_unit_tv)
        TextView periodUnit_tv;

        @Bind(R.id.amount_tv)
        TextView amount_tv;

        @Bind(R.id.amount_unit_tv)
        TextView amountUnit_tv;

        @Bind(R.id.progress_pb)
        RoundProgressBar progress_pb;

        @Bind(R.id.status_tv)
        TextView status_tv;

        @Bind(R.id.reward_rv)
        RewardView reward_rv;

        @Bind(R.id.activity_icon_iv)
        ImageView activityIcon_iv;

        @Bind(R.id.status_container_ll)
        LinearLayout dynamicStatus_ll;

        @Bind(R.id.sell_out_tip_iv)
        ImageView sellOut_iv;

        @Bind(R.id.amount_label_tv)
        TextView amount_label;

        @Bind(R.id.time_tv)
        TextView time_tv;

        @Bind(R.id.time_rl)
        RelativeLayout time_rl;

    }
}
