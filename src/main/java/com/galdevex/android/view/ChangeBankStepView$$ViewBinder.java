/*
 * Binds the seven indicator views of ChangeBankStepView, one icon per stage plus the connector
 * lines, so that setStep can recolour them. bind runs from the view's constructor after inflation,
 * with source being the view itself. Lookups run in order, and the first missing id throws, so the
 * fields after it are never assigned. unbind nulls the same seven fields.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ChangeBankStepView's annotations; unbind clears the fields.
 */
public class ChangeBankStepView$$ViewBinder<T extends com.galdevex.android.view.ChangeBankStepView>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mStepVerifyIv, "field 'mStepVerifyIv'");
        // castView casts to the field's type, so a non-ImageView under this id fails here at bind
        // time rather than later in setStep.
        target.mStepVerifyIv = finder.castView(view, R.id.mStepVerifyIv, "field 'mStepVerifyIv'");
        view = finder.findRequiredView(source, R.id.mStepVerifyLine, "field 'mStepVerifyLine'");
        target.mStepVerifyLine = finder.castView(view, R.id.mStepVerifyLine, "field 'mStepVerifyLine'");
        view = finder.findRequiredView(source, R.id.mStepUploadIv, "field 'mStepUploadIv'");
        target.mStepUploadIv = finder.castView(view, R.id.mStepUploadIv, "field 'mStepUploadIv'");
        // The upload stage has a line on each side, so it needs two separate fields.
        view = finder.findRequiredView(source, R.id.mStepUploadLeftLine, "field 'mStepUploadLeftLine'");
        target.mStepUploadLeftLine = finder.castView(view, R.id.mStepUploadLeftLine, "field 'mStepUploadLeftLine'");
        view = finder.findRequiredView(source, R.id.mStepUploadRightLine, "field 'mStepUploadRightLine'");
        target.mStepUploadRightLine = finder.castView(view, R.id.mStepUploadRightLine, "field 'mStepUploadRightLine'");
        view = finder.findRequiredView(source, R.id.mStepBindIv, "field 'mStepBindIv'");
        target.mStepBindIv = finder.castView(view, R.id.mStepBindIv, "field 'mStepBindIv'");
        view = finder.findRequiredView(source, R.id.mStepBindLine, "field 'mStepBindLine'");
        target.mStepBindLine = finder.castView(view, R.id.mStepBindLine, "field 'mStepBindLine'");
    }

    /**
     * Only the fields are cleared. A setStep call after this would dereference null fields.
     */
    @Override
    public void unbind(T target) {
        target.mStepVerifyIv = null;
        target.mStepVerifyLine = null;
        target.mStepUploadIv = null;
        target.mStepUploadLeftLine = null;
        target.mStepUploadRightLine = null;
        target.mStepBindIv = null;
        target.mStepBindLine = null;
    }
}
