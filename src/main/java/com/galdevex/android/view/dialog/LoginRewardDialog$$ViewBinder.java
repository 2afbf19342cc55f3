/*
 * Connects LoginRewardDialog's six fields and two click handlers to views found by id in source.
 * bind looks up each view with findRequiredView, which fails with the given description if the
 * view is absent, and castView then stores it in the matching field. The close and look-now
 * buttons pass their clicks to closeClick and lookNowClick through DebouncingOnClickListener,
 * which drops a second click that arrives before the first has been handled. unbind nulls only the
 * fields, so the click listeners stay on the views.
 */
package com.galdevex.android.view.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by LoginRewardDialog's annotations; unbind clears the fields.
 */
public class LoginRewardDialog$$ViewBinder<T extends LoginRewardDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the binding so that a missing or wrongly typed view can be
        // reported.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.title_tv, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.reward_num_tv, "field 'mRewardNumTv'");
        target.mRewardNumTv = finder.castView(view, R.id.reward_num_tv, "field 'mRewardNumTv'");
        view = finder.findRequiredView(source, R.id.first_plus_rl, "field 'mFirstPlusRl'");
        target.mFirstPlusRl = finder.castView(view, R.id.first_plus_rl, "field 'mFirstPlusRl'");
        view = finder.findRequiredView(source, R.id.first_plus_tv, "field 'mFirstPlusTv'");
        target.mFirstPlusTv = finder.castView(view, R.id.first_plus_tv, "field 'mFirstPlusTv'");
        view = finder.findRequiredView(source, R.id.second_plus_rl, "field 'mSecondPlusRl'");
        target.mSecondPlusRl = finder.castView(view, R.id.second_plus_rl, "field 'mSecondPlusRl'");
        view = finder.findRequiredView(source, R.id.second_plus_tv, "field 'mSecondPlusTv'");
        target.mSecondPlusTv = finder.castView(view, R.id.second_plus_tv, "field 'mSecondPlusTv'");
        view = finder.findRequiredView(source, R.id.close_button, "method 'closeClick'");
        // target is final so the anonymous listener can call back into the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.look_now_button, "method 'lookNowClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookNowClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mRewardNumTv = null;
        target.mFirstPlusRl = null;
        target.mFirstPlusTv = null;
        target.mSecondPlusRl = null;
        target.mSecondPlusTv = null;
    }
}
