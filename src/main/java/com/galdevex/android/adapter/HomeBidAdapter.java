/*
 * Lists the bids of a BaseResult and adds one footer row with its own layout. getCount adds the
 * footer, getItemViewType marks the last position as type 1, and getView inflates the matching
 * layout but fills data only on the other rows. A bid row gets its title, mode tag, sold-out look,
 * funding progress or status text, rate with any raise, activity icon and colored status tags.
 * Each view is set both ways so that recycled rows show no stale state. highlightPosition, set
 * from outside, lets the first row post a tip runnable.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseDataAdapter;
import com.galdevex.android.constants.Consts;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.quariro.data.BaseResult;
import com.quariro.util.ViewUtils;

public class HomeBidAdapter extends BaseDataAdapter {

    /**
     * Read only in getView, where any value above zero lets position 0 post the tip. It starts at
     * 0.
     */
    int highlightPosition;

    public HomeBidAdapter(Context context, BaseResult dataSet) {
        super(context, dataSet);
    }

    public void setHighlightPosition(int hp) {
        this.highlightPosition = hp;
    }


    @Override
    public int getCount() {
        // With n data items the list has n + 1 rows, the last being the footer; with no data it
        // has 0 rows, so an empty list shows no footer. For example, n = 3 gives 4 rows, with the
        // footer at position 3.
        return super.getCount() > 0 ? super.getCount() + 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeBidAdapter$ViewHolder holder = null;
        if (convertView == null) {
            holder = new HomeBidAdapter$ViewHolder();

            // Type 1 is the footer layout. It binds even without the bid-row ids because the
            // binder's lookups are optional.
            switch (getItemViewType(position)) {
                case 0:
                    convertView = getInflater().inflate(R.layout.item_home_bid, parent, false);
                    break;
                case 1:
                    convertView = getInflater().inflate(R.layout.item_home_bid_more, parent, false);
                    break;
            }
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeBidAdapter$ViewHolder) convertView.getTag();
        }

        // The footer row has no data item, so getItem is never called with a position equal to
        // the data count.
        if (position != getCount() - 1) {
            BaseResult item = getItem(position);
            holder.bidTitle_tv.setText(item.getString("title"));
            int type = item.getInt("bidType");
            if (type == 2) {
                holder.type_tv.setText(getContext().getString(R.string.text_new_account_mode));
                holder.type_tv.setVisibility(View.VISIBLE);
            } else {
                holder.type_tv.setVisibility(View.GONE);
            }

            holder.period_tv.setText(item.getString("term"));
            double surplus = item.getDouble("surplusamount");
            double amount = item.getDouble("amount");
            // A bid whose surplus is at or below zero shows the sell-out icon, grey text and the
            // full amount. Any other bid shows the remaining surplus. Both branches set every
            // color because the row may be recycled from the other kind.
            if (surplus <= 0) {
                holder.sellOut_iv.setVisibility(View.VISIBLE);
                holder.rate_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_38));
                holder.rateUnit_label.setTextColor(getContext().getResources().getColor(R.color.font_color_38));
                holder.period_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_38));
                holder.amount_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_38));
                holder.amount_tv.setText(MoneyFormatter.formatAmountInWan(amount));
                holder.amountUnit_tv.setText(MoneyFormatter.unitSuffix(amount));
            } else {
                holder.sellOut_iv.setVisibility(View.GONE);
                holder.rate_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_79));
                holder.rateUnit_label.setTextColor(getContext().getResources().getColor(R.color.font_color_79));
                holder.period_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_27));
                holder.amount_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_27));
                holder.amount_tv.setText(MoneyFormatter.formatAmountInWan(surplus));
                holder.amountUnit_tv.setText(MoneyFormatter.unitSuffix(surplus));
            }

            final String status = item.getString("status");
            // Status TBZ or RZZ shows the progress ring and hides the status text and countdown.
            // Any other status does the reverse.
            if (status.equals(Consts.TBZ.name()) || status.equals(Consts.RZZ.name())) {
                holder.amount_label.setText(getContext().getText(R.string.label_has_financed));
                holder.progress_pb.setVisibility(View.VISIBLE);
                holder.status_tv.setVisibility(View.GONE);
                holder.time_rl.setVisibility(View.GONE);
                // 1e-6 is added before truncating so that floating error does not drop a point:
                // 0.29 * 100 is 28.999999999999996, which becomes 29 rather than 28.
                double progress = item.getDouble("proess") * 100;
                int conf = (int) (progress + 1e-6);
                holder.progress_pb.setProgress(conf);
                if (conf < 80) {
                    holder.progress_pb.setCircleProgressColor(getContext().getResources().getColor(R.color.font_color_80));
                } else {
                    holder.progress_pb.setCircleProgressColor(getContext().getResources().getColor(2131558436));
                }
            } else {
                holder.amount_label.setText(getContext().getText(R.string.label_remaining_amount));
                holder.progress_pb.setVisibility(View.GONE);
                holder.status_tv.setVisibility(View.VISIBLE);

                // YFB rows show a countdown built from leftTimeMills together with the
                // predicted-start text. Any other status shows its statusName and hides the
                // countdown.
                if (status.equals(Consts.YFB.name())) {
                    holder.time_rl.setVisibility(View.VISIBLE);
                    Spannable remainingTimeText = SpannableUtils.styleDuration(getContext(), item.getLong("leftTimeMills"));
                    holder.time_tv.setText(remainingTimeText);

                    holder.status_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_79));
                    holder.status_tv.setText(getContext().getString(R.string.text_predicted_start));
                } else {
                    holder.time_rl.setVisibility(View.GONE);
                    holder.status_tv.setTextColor(getContext().getResources().getColor(R.color.font_color_38));
                    holder.status_tv.setText(item.getString("statusName"));
                }
            }

            double addition = item.getDouble("interestRaise");
            double interest = item.getDouble("nll") * 100;

            // With a positive interestRaise, the raise appears in reward_rv and is subtracted from
            // the scaled nll in the rate text. For example, nll 0.12 and interestRaise 0.02 give
            // interest 12 and a shown rate of 12 - 2 = 10.
            if (addition > 0) {
                holder.reward_rv.setVisibility(View.VISIBLE);
                holder.reward_rv.setText(MoneyFormatter.formatSignedPercent(addition));
                holder.rate_tv.setText(MoneyFormatter.formatOneDecimal(interest - addition * 100));
            } else {
                holder.rate_tv.setText(MoneyFormatter.formatOneDecimal(interest));
                holder.reward_rv.setVisibility(View.GONE);
            }

            // The cast requires rate_tv's parent to be a RelativeLayout. The margin test uses
            // interest before any raise is taken off, so nll 0.11 with a raise of 0.02 shows about
            // 9 but still gets the left margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.rate_tv.getLayoutParams();
            if (interest >= 10) {
                params.setMargins(getContext().getResources().getDimensionPixelOffset(R.dimen.rate_margin_left), 0, 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }

            String activityIconURL = item.getString("activityIcon");
            // The icon shows only when activityOpen is true and the URL is non-empty. The value
            // goes through RequestUtils.buildUrl before Glide loads it.
            if (item.getBoolean("activityOpen") && !TextUtils.isEmpty(activityIconURL)) {
                holder.activityIcon_iv.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                    .load(RequestUtils.buildUrl(activityIconURL))
                    .into(holder.activityIcon_iv);
            } else {
                holder.activityIcon_iv.setVisibility(View.GONE);
            }

            BaseResult statusList = item.getResult("statusList");
            if (statusList != null && statusList.isArray && statusList.size() > 0) {

                // Old tags are removed first, here and in the else branch, because a recycled row
                // keeps the tags of the bid it showed before.
                if (holder.dynamicStatus_ll.getChildCount() > 0) {
                    holder.dynamicStatus_ll.removeAllViews();
                }

                int length = statusList.size();
                for (int i = 0; i < length; i++) {
                    BaseResult statusItem = (BaseResult) statusList.get(i);
                    // Each entry becomes a white 8sp label with 3dp margin, side padding and
                    // corner radius. Its background comes from the entry's "color" string through
                    // Color.parseColor, which throws IllegalArgumentException on text it cannot
                    // parse.
                    TextView statusText = new TextView(getContext());

                    LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    txtParams.setMargins(ViewUtils.dp2px(getContext(), 3), 0, 0, 0);
                    statusText.setLayoutParams(txtParams);
                    statusText.setPadding(ViewUtils.dp2px(getContext(), 3), 0, ViewUtils.dp2px(getContext(), 3), 0);
                    statusText.setTextColor(getContext().getResources().getColor(R.color.white));
                    statusText.setTextSize(8);

                    int radius = ViewUtils.dp2px(getContext(), 3);
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(Color.parseColor(statusItem.getString("color")));
                    bg.setCornerRadius(radius);
                    statusText.setBackgroundDrawable(bg);
                    statusText.setText(statusItem.getString("name"));

                    holder.dynamicStatus_ll.addView(statusText);
                }

            } else {
                if (holder.dynamicStatus_ll.getChildCount() > 0) {
                    holder.dynamicStatus_ll.removeAllViews();
                }
            }

            // 首项为新手标且 highlightPosition > 0 时突出显示
            if (position == 0 && type == 2 && highlightPosition > 0) {
                // The tip is posted to type_tv so it runs later on the UI thread rather than
                // inside getView. It is posted only while SessionManager reports the newbie guide
                // as not yet shown.
                if (!SessionManager.getInstance().isNewbieGuideShown()) {
                    holder.type_tv.post(new HomeBidTipRunnable(this, holder));
                }
            }
        }

        return convertView;
    }
}
