/*
 * A vertical three-stage timeline for the buy date, the interest start date and the finish date.
 * Every constructor inflates and binds it. setDates fills in the three date texts, and setStep
 * highlights the stages reached by swapping marker backgrounds and tinting labels, dates and
 * connector lines with app_main_color. The two calls touch different properties, so they can run
 * in either order.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;

public class InvestmentStepView extends LinearLayout {

    //购买日期
    @BindView(R.id.mBuyDateView) View mBuyDateView;
    @BindView(R.id.mBuyDateTv) TextView mBuyDateTv;
    @BindView(R.id.mBuyDateLabel) TextView mBuyDateLabel;
    //起息日
    @BindView(R.id.mStartInterestDateView) TextView mStartInterestDateView;
    @BindView(R.id.mStartInterestDateLabel) TextView mStartInterestDateLabel;
    @BindView(R.id.mStartInterestDateTv) TextView mStartInterestDateTv;
    //完成日期
    @BindView(R.id.mFinishDateView) View mFinishDateView;
    @BindView(R.id.mFinishDateLabel) TextView mFinishDateLabel;
    @BindView(R.id.mFinishDateTv) TextView mFinishDateTv;

    //线条
    @BindView(R.id.mBuyDateLine1) View mBuyDateLine1;
    @BindView(R.id.mBuyDateLine2) View mBuyDateLine2;
    @BindView(R.id.mBuyDateLine3) View mBuyDateLine3;
    @BindView(R.id.mBuyDateLine4) View mBuyDateLine4;
    @BindView(R.id.mNubTimeRl) RelativeLayout mNubTimeRl;

    public InvestmentStepView(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors chain down to the three-argument one, so views are always inflated
     * before any setter runs.
     */
    public InvestmentStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvestmentStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views to this LinearLayout, which is
        // where bind then finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_investment_step, this);
        ButterKnife.bind(this);
    }

    /**
     * A null argument leaves the matching date text empty.
     */
    public void setDates(String buyDate, String interestDate, String finishDate) {
        mBuyDateTv.setText(buyDate);
        mStartInterestDateTv.setText(interestDate);
        mFinishDateTv.setText(finishDate);
    }

    /**
     * Each block runs on its own when step's value is at least that stage's value, so several
     * blocks can apply in one call. Nothing is ever reverted, so a call with an earlier step after
     * a later one leaves the extra highlights in place. step must be non-null.
     */
    public void setStep(InvestmentStepMode step) {
        if (step.getValue() >= InvestmentStepMode.FIRST_STEPS.getValue()) {
            mBuyDateView.setBackgroundResource(R.drawable.shape_white_circle);
            mBuyDateLabel.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mBuyDateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_main_color));
            mBuyDateLine1.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
        }
        if (step.getValue() >= InvestmentStepMode.SECONDS_STEPS.getValue()) {
            mBuyDateLine2.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mBuyDateLine3.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mStartInterestDateView.setBackgroundResource(R.drawable.shape_white_circle);
            mStartInterestDateLabel.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mStartInterestDateTv.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
        }
        if (step.getValue() >= InvestmentStepMode.THIRD_STEPS.getValue()) {
            mBuyDateLine4.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mFinishDateLabel.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mFinishDateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.app_main_color));
            // The finish marker uses shape_white_circle3, not the shape_white_circle used for the
            // other two markers.
            mFinishDateView.setBackgroundResource(R.drawable.shape_white_circle3);
        }
    }
}
