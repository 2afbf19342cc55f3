/*
 * Connects ContactUsActivity to its inflated layout. bind looks up the cover image and version
 * text into the activity's fields, and gives seven rows and buttons click listeners that forward
 * to the activity's handler methods. unbind later drops the two field references. The activity
 * calls bind after setContentView, so every id is searched in that layout.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ContactUsActivity's annotations; unbind clears the fields.
 */
public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted description when the id
   * is not in source. A layout that drops any of these ids therefore stops bind with an error
   * instead of leaving a field null.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contactus_iv_cover, "field 'mCoverIv'");
    // castView turns the found view into the field's declared type and reuses the same description
    // if the types do not match.
    target.mCoverIv = finder.castView(view, R.id.contactus_iv_cover, "field 'mCoverIv'");
    view = finder.findRequiredView(source, R.id.contactus_tv_version, "field 'mVersionTv'");
    target.mVersionTv = finder.castView(view, R.id.contactus_tv_version, "field 'mVersionTv'");
    view = finder.findRequiredView(source, R.id.contactus_rl_wechat_switch, "method 'weChatClick'");
    // Every handler is wrapped in a DebouncingOnClickListener, so repeat taps that arrive before
    // the listener re-enables are dropped instead of opening a second dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_rl_service_phone, "method 'servicePhoneClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.servicePhoneClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_rl_qq_group, "method 'qqClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_rl_wechat_service, "method 'weChatServiceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatServiceClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_btn_suggestion, "method 'feedbackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_btn_versionUpdate, "method 'updateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactus_btn_welcome, "method 'welcomeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.welcomeClick(p0);
      }
    });
  }

  /**
   * Only the two view fields are cleared; the seven click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.mCoverIv = null;
    target.mVersionTv = null;
  }
}
