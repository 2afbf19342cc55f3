/*
 * Binds a NubProductProjectFragment's view. bind() finds the required mNubAgreeTv view and casts
 * it into its field, and it attaches a ProjectServiceAgreementClickListener, built from this
 * binder and the target, to the serviceAgreementLay view. unbind() clears only the text field,
 * because the agreement row has no field.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * 方法描述：代理类
 */
public class NubProductProjectFragment$$ViewBinder<T extends NubProductProjectFragment> implements ViewBinder<T> {

    @Override public void bind(Finder finder, T target, Object source) {
        target.mNubAgreeTv = finder.castView(finder.findRequiredView(source, R.id.mNubAgreeTv, "field 'mNubAgreeTv'"), R.id.mNubAgreeTv, "field 'mNubAgreeTv'");
        ((View) finder.findRequiredView(source, R.id.serviceAgreementLay, "method 'serviceAgreementClick'")).setOnClickListener(new ProjectServiceAgreementClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.mNubAgreeTv = null;
    }
}
