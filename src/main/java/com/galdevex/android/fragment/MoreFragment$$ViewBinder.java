/*
 * Wires a MoreFragment's layout into its fields and click listeners. bind() looks up each view by
 * id in the source through the finder's required-view check, so a missing id fails at bind time
 * with a message built from the description string. It casts three views into the fragment's
 * fields and attaches one listener object, built from this binder and the target, to each
 * clickable view. unbind() clears the three fields again.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * 方法描述：带逻辑的ButterKnife
 */
public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ViewBinder<T>{

    @Override public void bind(Finder finder, final T target, Object source) {
        target.version_tv = finder.castView(finder.findRequiredView(source, R.id.version_tv, "field 'version_tv'"), R.id.version_tv, "field 'version_tv'");
        // The exit button is both a field and a click source, so it is looked up once and that one
        // view is used for the cast and for the listener.
        View view = finder.findRequiredView(source, R.id.exit_btn, "field 'exit_btn' and method 'exitClick'");
        target.exit_btn =  finder.castView(view, R.id.exit_btn, "field 'exit_btn'");
        view.setOnClickListener(new MoreExitClickListener(this, target));
        // No cast here, because the hasNew_view field is declared as a plain View.
        target.hasNew_view = finder.findRequiredView(source, R.id.hasNew_view, "field 'hasNew_view'");

        ((View) finder.findRequiredView(source, R.id.welcomeLay, "method 'welcomeClick'")).setOnClickListener(new MoreWelcomeClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.aboutUsLay, "method 'aboutClick'")).setOnClickListener(new MoreAboutClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.serviceHotlineLay, "method 'serviceClick'")).setOnClickListener(new MoreServiceClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.wechatCodeLay, "method 'wechatCodeClick'")).setOnClickListener(new MoreWechatClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.updateLay, "method 'updateClick'")).setOnClickListener(new MoreUpdateClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.helpLay, "method 'helpClick'")).setOnClickListener(new MoreHelpClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.risk_guarantee_tv, "method 'riskGuaranteeClick'")).setOnClickListener(new MoreRiskClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.feedbackLay, "method 'feedbackClick'")).setOnClickListener(new MoreFeedbackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.latest_news_tv, "method 'newsClick'")).setOnClickListener(new MoreNewsClickListener(this, target));
    }

    /**
     * Clears only the fields that bind() assigned; the views that only got click listeners have no
     * field to clear.
     */
    @Override public void unbind(T target) {
        target.version_tv = null;
        target.exit_btn = null;
        target.hasNew_view = null;
    }
}
