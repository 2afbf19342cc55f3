/*
 * Looks up the four child views of a MenuLayoutView (icon, label, text and arrow) by id and stores
 * each in its field. No listeners are attached, and unbind sets the four fields back to null.
 * Every id is required, so the layout must contain all four even when one will be hidden.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by MenuLayoutView's annotations; unbind clears the fields.
 */
public class MenuLayoutView$$ViewBinder<T extends MenuLayoutView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_log_iv, "field 'mMenuLogoIv'");
    target.mMenuLogoIv = finder.castView(view, R.id.menu_log_iv, "field 'mMenuLogoIv'");
    view = finder.findRequiredView(source, R.id.menu_label_tv, "field 'mMenuLabelTv'");
    target.mMenuLabelTv = finder.castView(view, R.id.menu_label_tv, "field 'mMenuLabelTv'");
    view = finder.findRequiredView(source, R.id.menu_text_tv, "field 'mMenuTextTv'");
    target.mMenuTextTv = finder.castView(view, R.id.menu_text_tv, "field 'mMenuTextTv'");
    view = finder.findRequiredView(source, R.id.menu_arrow_iv, "field 'mMenuArrowIv'");
    target.mMenuArrowIv = finder.castView(view, R.id.menu_arrow_iv, "field 'mMenuArrowIv'");
  }

  @Override
  public void unbind(T target) {
    target.mMenuLogoIv = null;
    target.mMenuLabelTv = null;
    target.mMenuTextTv = null;
    target.mMenuArrowIv = null;
  }
}
