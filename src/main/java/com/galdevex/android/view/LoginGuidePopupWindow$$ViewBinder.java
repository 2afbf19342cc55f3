/*
 * Attaches debounced click listeners to the login and register views in a LoginGuidePopupWindow's
 * content, each calling the matching handler. No fields are stored, so unbind has nothing to
 * clear.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by LoginGuidePopupWindow's annotations; unbind clears the fields.
 */
public class LoginGuidePopupWindow$$ViewBinder<T extends LoginGuidePopupWindow> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The view is looked up only to attach its listener; it is not kept in any field.
    view = finder.findRequiredView(source, R.id.login_tv, "method 'loginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv, "method 'registerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
