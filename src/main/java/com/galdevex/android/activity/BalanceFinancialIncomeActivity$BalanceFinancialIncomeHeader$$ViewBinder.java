/*
 * Binds the header object that BalanceFinancialIncomeActivity builds around its list header.
 * bind() looks up the five income texts in the inflated header view, passed as source, and casts
 * them into the header's fields. It then gives the English agreement text a debounced click that
 * calls agreementClick. unbind() nulls only those five fields. Because lookups run against the
 * header view and not the activity, ids such as tv_seven_yield_rate are found inside the header
 * layout.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader's annotations; unbind clears the fields.
 */
public class BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader$$ViewBinder
        <T extends BalanceFinancialIncomeActivity$BalanceFinancialIncomeHeader>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_yesterday_income, "field 'mYesterdayIncomeTv'");
        target.mYesterdayIncomeTv = finder.castView(view, R.id.tv_yesterday_income, "field 'mYesterdayIncomeTv'");
        view = finder.findRequiredView(source, R.id.tv_balance_asset, "field 'mBalanceAssetTv'");
        target.mBalanceAssetTv = finder.castView(view, R.id.tv_balance_asset, "field 'mBalanceAssetTv'");
        view = finder.findRequiredView(source, R.id.tv_seven_yield_rate, "field 'mSevenRateIncomeTv'");
        target.mSevenRateIncomeTv = finder.castView(view, R.id.tv_seven_yield_rate, "field 'mSevenRateIncomeTv'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTenThousandIncomeTv'");
        target.mTenThousandIncomeTv = finder.castView(view, R.id.tv_amount, "field 'mTenThousandIncomeTv'");
        view = finder.findRequiredView(source, R.id.tv_total_income, "field 'mTotalIncomeTv'");
        target.mTotalIncomeTv = finder.castView(view, R.id.tv_total_income, "field 'mTotalIncomeTv'");
        // This view has no field; it is bound only for its click.
        view = finder.findRequiredView(source, R.id.tv_agreement_english, "method 'agreementClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreementClick(p0);
            }
        });
    }

    /**
     * The agreement view's listener is not touched here; only the text fields are cleared.
     */
    @Override
    public void unbind(T target) {
        target.mYesterdayIncomeTv = null;
        target.mBalanceAssetTv = null;
        target.mSevenRateIncomeTv = null;
        target.mTenThousandIncomeTv = null;
        target.mTotalIncomeTv = null;
    }
}
