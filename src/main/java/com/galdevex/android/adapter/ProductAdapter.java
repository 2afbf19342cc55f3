/*
 * Renders the product list and picks one of three looks for each row from the product's state:
 * pre-release, buying, or neither. Pre-release rows hide the progress bar and the remaining amount
 * and show an opening time or a countdown. Buying rows show sales progress and the remaining
 * amount. All other rows show a full bar and the status name. Each branch sets the visibility it
 * relies on, so a recycled row takes on the new product's look.
 */
package com.galdevex.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.adapter.base.BaseListAdapter;
import com.galdevex.android.entity.Product;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.SpannableUtils;

import java.util.Calendar;
import java.util.List;

public class ProductAdapter extends BaseListAdapter<Product> {

    public ProductAdapter(Context context, List<Product> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = getInflater().inflate(2130968693, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        Product product = getItem(position);
        vh.mTitleTv.setText(product.title);

        // isPreRelease is tested before isBuying, so a product that reports both is drawn as
        // pre-release.
        if (product.isPreRelease()) {
            vh.mRateTv.setTextColor(ContextCompat.getColor(getContext(), 2131558482));
            vh.mRateTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatRate(product.annualrate, true), 2131362074));
            vh.mPeriodTv.setTextColor(ContextCompat.getColor(getContext(), 2131558426));
            vh.mPeriodTv.setText(SpannableUtils.styleMonths(getContext(), String.valueOf(product.term), 2131362030));

            vh.mProgressPb.setVisibility(View.GONE);
            vh.mRemainAmountTv.setVisibility(View.GONE);

            // more than five minutes left: show the opening clock time, else a countdown
            if (product.leftTimeMills > 300000) {
                // The opening clock time comes from releaseDate in the device's default time zone.
                // A release at 14:30 gives hour 14 and minute 30, and a release at 14:00 gives
                // hour 14 and minute 0.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(product.releaseDate);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // A zero minute selects the hour-only format, so 14:00 passes 14 alone while 14:30
                // passes both 14 and 30 to the hour-minute format.
                if (minute > 0)
                    vh.mOpenTime_tv.setText(getContext().getString(R.string.txt_product_open_hour_minute_fmt, hour, minute));
                else
                    vh.mOpenTime_tv.setText(getContext().getString(R.string.txt_product_open_hour_fmt, hour));
            } else {
                // The countdown splits leftTimeMills into whole minutes and leftover seconds:
                // 185000 gives 185000 / 60000 = 3 minutes and 185000 % 60000 / 1000 = 5 seconds.
                // In this branch the value is at most 300000, so the minutes never exceed 5.
                vh.mOpenTime_tv.setText(getContext().getString(R.string.txt_product_open_countdown_fmt, product.leftTimeMills / 60000, product.leftTimeMills % 60000 / 1000));
            }
            vh.mOpenTime_tv.setVisibility(View.VISIBLE);
        } else if (product.isBuying()) {
            vh.mRateTv.setTextColor(ContextCompat.getColor(getContext(), 2131558482));
            vh.mRateTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatRate(product.annualrate, true), 2131362074));
            vh.mPeriodTv.setTextColor(ContextCompat.getColor(getContext(), 2131558426));
            vh.mPeriodTv.setText(SpannableUtils.styleMonths(getContext(), String.valueOf(product.term), 2131362030));

            vh.mProgressPb.setVisibility(View.VISIBLE);
            vh.mProgressPb.setProgressDrawable(ContextCompat.getDrawable(getContext(), 2130837629));
            // The result is 100 minus the remaining share as a percentage, and the int cast drops
            // any fraction, so 75.9 becomes 75.
            int i = (int) ((1 - product.surplusAmount / product.projectScale) * 100);
            // keep a small visible progress when nothing has been sold yet
            if (i == 0) i = 3;
            // After the adjustment above, a 0 arrives here as 3; ProgressBar itself clamps
            // progress to the range between 0 and its max.
            vh.mProgressPb.setProgress(i);
            vh.mRemainAmountTv.setVisibility(View.VISIBLE);
            vh.mRemainAmountTv.setText(getContext().getString(R.string.txt_product_remain_amount_fmt, MoneyFormatter.formatAmountWithUnit(product.surplusAmount)));
            vh.mRemainAmountTv.setTextColor(ContextCompat.getColor(getContext(), 2131558482));
            // Resource id 0 removes the background, undoing the background that the last branch
            // sets on a row that is later recycled.
            vh.mRemainAmountTv.setBackgroundResource(0);
            vh.mOpenTime_tv.setVisibility(View.GONE);
        } else {
            vh.mRateTv.setTextColor(ContextCompat.getColor(getContext(), 2131558483));
            vh.mRateTv.setText(SpannableUtils.styleLastChar(getContext(), MoneyFormatter.formatRate(product.annualrate, true), 2131362078));
            vh.mPeriodTv.setTextColor(ContextCompat.getColor(getContext(), 2131558464));
            vh.mPeriodTv.setText(SpannableUtils.styleMonths(getContext(), String.valueOf(product.term), 2131362030));

            vh.mProgressPb.setVisibility(View.VISIBLE);
            vh.mProgressPb.setProgressDrawable(ContextCompat.getDrawable(getContext(), 2130837609));
            // The bar is forced to 100 for every product that is neither pre-release nor buying.
            vh.mProgressPb.setProgress(100);

            vh.mRemainAmountTv.setVisibility(View.VISIBLE);
            // Here the remaining-amount view shows the product's status name over a background
            // drawable instead of an amount.
            vh.mRemainAmountTv.setText(product.packStatusName);
            vh.mRemainAmountTv.setTextColor(ContextCompat.getColor(getContext(), 2131558494));
            vh.mRemainAmountTv.setBackgroundResource(2130837636);
            vh.mOpenTime_tv.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.product_item_title_tv)
        TextView mTitleTv;
        @BindView(R.id.rate_tv)
        TextView mRateTv;
        @BindView(R.id.period_tv)
        TextView mPeriodTv;
        @BindView(R.id.time_tv)
        TextView mOpenTime_tv;
        @BindView(R.id.remain_amount_tv)
        TextView mRemainAmountTv;
        @BindView(R.id.progress_pb)
        ProgressBar mProgressPb;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
