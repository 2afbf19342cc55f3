/*
 * Binds the menu name and remark text views and the selection image of a MenuAdapter.ViewHolder
 * from a row view by id. unbind nulls all three fields.
 */
package com.galdevex.android.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by ViewHolder's annotations; unbind clears the fields.
 */
public class MenuAdapter$ViewHolder$$ViewBinder<T extends MenuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.menu_name_tv, "field 'mMenuNameTv'");
    target.mMenuNameTv = finder.castView(view, R.id.menu_name_tv, "field 'mMenuNameTv'");
    view = finder.findRequiredView(source, R.id.menu_remark_tv, "field 'mMenuRemarkTv'");
    target.mMenuRemarkTv = finder.castView(view, R.id.menu_remark_tv, "field 'mMenuRemarkTv'");
    // The selection marker is cast to whatever type the holder field declares, so a layout view
    // that is not of that type fails here.
    view = finder.findRequiredView(source, R.id.selected_iv, "field 'mSelectedIv'");
    target.mSelectedIv = finder.castView(view, R.id.selected_iv, "field 'mSelectedIv'");
  }

  @Override
  public void unbind(T target) {
    target.mMenuNameTv = null;
    target.mMenuRemarkTv = null;
    target.mSelectedIv = null;
  }
}
