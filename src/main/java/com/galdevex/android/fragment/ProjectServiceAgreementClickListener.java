/*
 * Forwards clicks from its view into NubProductProjectFragment.serviceAgreementClick and passes
 * the clicked view along.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectServiceAgreementClickListener extends DebouncingOnClickListener {
    final NubProductProjectFragment$$ViewBinder binder;
    final NubProductProjectFragment fragment;

    ProjectServiceAgreementClickListener(NubProductProjectFragment$$ViewBinder binder, NubProductProjectFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * This runs only for clicks the ButterKnife debouncer lets through, so a quick double tap
     * calls serviceAgreementClick once.
     */
    @Override
    public void doClick(View view) {
        fragment.serviceAgreementClick(view);
    }
}
