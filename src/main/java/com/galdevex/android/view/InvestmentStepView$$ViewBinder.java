/*
 * Binds fourteen views of InvestmentStepView: a marker, a label and a date text for each of the
 * three dates, plus four connector lines and mNubTimeRl. source is the view itself. Lookups run in
 * order, and the first missing id throws, leaving the later fields unassigned. unbind nulls all
 * fourteen.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by InvestmentStepView's annotations; unbind clears the fields.
 */
public class InvestmentStepView$$ViewBinder<T extends com.galdevex.android.view.InvestmentStepView>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // mBuyDateView is typed as a plain View, so any view under this id passes the cast.
        view = finder.findRequiredView(source, R.id.mBuyDateView, "field 'mBuyDateView'");
        target.mBuyDateView = finder.castView(view, R.id.mBuyDateView, "field 'mBuyDateView'");
        view = finder.findRequiredView(source, R.id.mBuyDateTv, "field 'mBuyDateTv'");
        target.mBuyDateTv = finder.castView(view, R.id.mBuyDateTv, "field 'mBuyDateTv'");
        view = finder.findRequiredView(source, R.id.mBuyDateLabel, "field 'mBuyDateLabel'");
        target.mBuyDateLabel = finder.castView(view, R.id.mBuyDateLabel, "field 'mBuyDateLabel'");
        // This marker is typed TextView in the target, so a non-TextView under this id fails here,
        // whereas the buy and finish markers would accept any view.
        view = finder.findRequiredView(source, R.id.mStartInterestDateView, "field 'mStartInterestDateView'");
        target.mStartInterestDateView = finder.castView(view, R.id.mStartInterestDateView, "field 'mStartInterestDateView'");
        view = finder.findRequiredView(source, R.id.mStartInterestDateLabel, "field 'mStartInterestDateLabel'");
        target.mStartInterestDateLabel = finder.castView(view, R.id.mStartInterestDateLabel, "field 'mStartInterestDateLabel'");
        view = finder.findRequiredView(source, R.id.mStartInterestDateTv, "field 'mStartInterestDateTv'");
        target.mStartInterestDateTv = finder.castView(view, R.id.mStartInterestDateTv, "field 'mStartInterestDateTv'");
        view = finder.findRequiredView(source, R.id.mFinishDateView, "field 'mFinishDateView'");
        target.mFinishDateView = finder.castView(view, R.id.mFinishDateView, "field 'mFinishDateView'");
        view = finder.findRequiredView(source, R.id.mFinishDateLabel, "field 'mFinishDateLabel'");
        target.mFinishDateLabel = finder.castView(view, R.id.mFinishDateLabel, "field 'mFinishDateLabel'");
        view = finder.findRequiredView(source, R.id.mFinishDateTv, "field 'mFinishDateTv'");
        target.mFinishDateTv = finder.castView(view, R.id.mFinishDateTv, "field 'mFinishDateTv'");
        view = finder.findRequiredView(source, R.id.mBuyDateLine1, "field 'mBuyDateLine1'");
        target.mBuyDateLine1 = finder.castView(view, R.id.mBuyDateLine1, "field 'mBuyDateLine1'");
        view = finder.findRequiredView(source, R.id.mBuyDateLine2, "field 'mBuyDateLine2'");
        target.mBuyDateLine2 = finder.castView(view, R.id.mBuyDateLine2, "field 'mBuyDateLine2'");
        view = finder.findRequiredView(source, R.id.mBuyDateLine3, "field 'mBuyDateLine3'");
        target.mBuyDateLine3 = finder.castView(view, R.id.mBuyDateLine3, "field 'mBuyDateLine3'");
        view = finder.findRequiredView(source, R.id.mBuyDateLine4, "field 'mBuyDateLine4'");
        target.mBuyDateLine4 = finder.castView(view, R.id.mBuyDateLine4, "field 'mBuyDateLine4'");
        // mNubTimeRl is required like the others, so the layout must contain this id or bind
        // throws.
        view = finder.findRequiredView(source, R.id.mNubTimeRl, "field 'mNubTimeRl'");
        target.mNubTimeRl = finder.castView(view, R.id.mNubTimeRl, "field 'mNubTimeRl'");
    }

    /**
     * After this, setDates and setStep would dereference null fields.
     */
    @Override
    public void unbind(T target) {
        target.mBuyDateView = null;
        target.mBuyDateTv = null;
        target.mBuyDateLabel = null;
        target.mStartInterestDateView = null;
        target.mStartInterestDateLabel = null;
        target.mStartInterestDateTv = null;
        target.mFinishDateView = null;
        target.mFinishDateLabel = null;
        target.mFinishDateTv = null;
        target.mBuyDateLine1 = null;
        target.mBuyDateLine2 = null;
        target.mBuyDateLine3 = null;
        target.mBuyDateLine4 = null;
        target.mNubTimeRl = null;
    }
}
