/*
 * Connects BalanceFinancialActivity's fields to the views of its layout and sends three tap
 * targets to the activity's handlers. bind() finds each required view by id in source and casts it
 * into its field. It also sets debounced listeners: the open button calls yesterdayClick and the
 * agreement text calls agreementClick. The question text gets only a listener, which calls
 * questionClick. unbind() nulls each field that bind() set, so it must run after bind() on the
 * same target. Each descriptive string only names the field or method in the error raised when a
 * lookup or cast fails.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BalanceFinancialActivity's annotations; unbind clears the fields.
 */
public class BalanceFinancialActivity$$ViewBinder<T extends BalanceFinancialActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The status, rate and amount texts are plain lookups with no listener. The activity fills
        // them from each financial result.
        view = finder.findRequiredView(source, R.id.tv_open_status, "field 'mOpenStatusTv'");
        target.mOpenStatusTv = finder.castView(view, R.id.tv_open_status, "field 'mOpenStatusTv'");
        view = finder.findRequiredView(source, R.id.tv_seven_yield_rate, "field 'mSevenRateIncomeTv'");
        target.mSevenRateIncomeTv = finder.castView(view, R.id.tv_seven_yield_rate, "field 'mSevenRateIncomeTv'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTenThousandIncomeTv'");
        target.mTenThousandIncomeTv = finder.castView(view, R.id.tv_amount, "field 'mTenThousandIncomeTv'");
        // A tap on the open button goes to yesterdayClick, which asks the presenter for
        // yesterday's income. The debounced listener ignores a repeat tap that comes before the
        // first tap has been handled.
        view = finder.findRequiredView(source, R.id.btn_open, "field 'mOpenBtn' and method 'yesterdayClick'");
        target.mOpenBtn = finder.castView(view, R.id.btn_open, "field 'mOpenBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yesterdayClick(p0);
            }
        });
        // The agreement text is both a field, so the activity can set its HTML content and
        // visibility, and a click target that opens the agreement page.
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mAgreementTv' and method 'agreementClick'");
        target.mAgreementTv = finder.castView(view, R.id.tv_agreement, "field 'mAgreementTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementClick(p0);
            }
        });
        // The views from here to the start-income date make up the step panel that the activity
        // colors as opening progresses. Each one is only a field, with no listener.
        view = finder.findRequiredView(source, R.id.open_status_rl, "field 'mOpenStatusRl'");
        target.mOpenStatusRl = finder.castView(view, R.id.open_status_rl, "field 'mOpenStatusRl'");
        view = finder.findRequiredView(source, R.id.iv_apply_open, "field 'mApplyOpenIv'");
        target.mApplyOpenIv = finder.castView(view, R.id.iv_apply_open, "field 'mApplyOpenIv'");
        view = finder.findRequiredView(source, R.id.line_apply_open, "field 'mApplyOpenLine'");
        target.mApplyOpenLine = finder.castView(view, R.id.line_apply_open, "field 'mApplyOpenLine'");
        view = finder.findRequiredView(source, R.id.line_apply_open_two, "field 'mApplyOpenTwoLine'");
        target.mApplyOpenTwoLine = finder.castView(view, R.id.line_apply_open_two, "field 'mApplyOpenTwoLine'");
        view = finder.findRequiredView(source, R.id.tv_apply_open_date, "field 'mApplyOpenDateTv'");
        target.mApplyOpenDateTv = finder.castView(view, R.id.tv_apply_open_date, "field 'mApplyOpenDateTv'");
        view = finder.findRequiredView(source, R.id.iv_open_success, "field 'mOpenSuccessIv'");
        target.mOpenSuccessIv = finder.castView(view, R.id.iv_open_success, "field 'mOpenSuccessIv'");
        view = finder.findRequiredView(source, R.id.line_open_success, "field 'mOpenSuccessLine'");
        target.mOpenSuccessLine = finder.castView(view, R.id.line_open_success, "field 'mOpenSuccessLine'");
        view = finder.findRequiredView(source, R.id.line_open_success_two, "field 'mOpenSuccessTwoLine'");
        target.mOpenSuccessTwoLine = finder.castView(view, R.id.line_open_success_two, "field 'mOpenSuccessTwoLine'");
        view = finder.findRequiredView(source, R.id.tv_open_success_date, "field 'mOpenSuccessDateTv'");
        target.mOpenSuccessDateTv = finder.castView(view, R.id.tv_open_success_date, "field 'mOpenSuccessDateTv'");
        view = finder.findRequiredView(source, R.id.iv_start_income, "field 'mStartIncomeIv'");
        target.mStartIncomeIv = finder.castView(view, R.id.iv_start_income, "field 'mStartIncomeIv'");
        view = finder.findRequiredView(source, R.id.tv_apply_open, "field 'mApplyOpenLabel'");
        target.mApplyOpenLabel = finder.castView(view, R.id.tv_apply_open, "field 'mApplyOpenLabel'");
        view = finder.findRequiredView(source, R.id.tv_open_success, "field 'mOpenSuccessLabel'");
        target.mOpenSuccessLabel = finder.castView(view, R.id.tv_open_success, "field 'mOpenSuccessLabel'");
        view = finder.findRequiredView(source, R.id.start_income_label, "field 'mStartIncomeLabel'");
        target.mStartIncomeLabel = finder.castView(view, R.id.start_income_label, "field 'mStartIncomeLabel'");
        view = finder.findRequiredView(source, R.id.tv_start_income_date, "field 'mStartIncomeDateTv'");
        target.mStartIncomeDateTv = finder.castView(view, R.id.tv_start_income_date, "field 'mStartIncomeDateTv'");
        // The intro panel that the activity shows only while the account is not open yet.
        view = finder.findRequiredView(source, R.id.balance_financial_not_is_open, "field 'mBalanceFinanceWhatRl'");
        target.mBalanceFinanceWhatRl = finder.castView(view, R.id.balance_financial_not_is_open, "field 'mBalanceFinanceWhatRl'");
        // tv_question has no field, only a click route to questionClick, so unbind() has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.tv_question, "method 'questionClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.questionClick(p0);
            }
        });
    }

    /**
     * Nulls each field that bind() assigned. The listeners set in bind() stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mOpenStatusTv = null;
        target.mSevenRateIncomeTv = null;
        target.mTenThousandIncomeTv = null;
        target.mOpenBtn = null;
        target.mAgreementTv = null;
        target.mOpenStatusRl = null;
        target.mApplyOpenIv = null;
        target.mApplyOpenLine = null;
        target.mApplyOpenTwoLine = null;
        target.mApplyOpenDateTv = null;
        target.mOpenSuccessIv = null;
        target.mOpenSuccessLine = null;
        target.mOpenSuccessTwoLine = null;
        target.mOpenSuccessDateTv = null;
        target.mStartIncomeIv = null;
        target.mApplyOpenLabel = null;
        target.mOpenSuccessLabel = null;
        target.mStartIncomeLabel = null;
        target.mStartIncomeDateTv = null;
        target.mBalanceFinanceWhatRl = null;
    }
}
