/*
 * Looks up each of SelectPhotoView's five views by id in the source, casts it into the matching
 * field, and attaches debounced click handlers so that the select row and the edit text both call
 * selectClick. bind must run after the layout is inflated, because findRequiredView fails when an
 * id is missing and castView fails on a wrong view type. unbind sets the fields back to null.
 */
package com.galdevex.android.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by SelectPhotoView's annotations; unbind clears the fields.
 */
public class SelectPhotoView$$ViewBinder<T extends com.galdevex.android.view.SelectPhotoView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_select, "field 'mSelectLl' and method 'selectClick'");
    target.mSelectLl = finder.castView(view, R.id.ll_select, "field 'mSelectLl'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap produces one
    // selectClick instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'mTipTv'");
    target.mTipTv = finder.castView(view, R.id.tv_tip, "field 'mTipTv'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'mSelectTv'");
    target.mSelectTv = finder.castView(view, R.id.tv_select, "field 'mSelectTv'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mPhotoIv'");
    target.mPhotoIv = finder.castView(view, R.id.iv_photo, "field 'mPhotoIv'");
    // This handler is the same as the select row's, so tapping edit after a photo is shown reaches
    // the same onSelectClick callback as the first selection.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mEditTv' and method 'selectClick'");
    target.mEditTv = finder.castView(view, R.id.tv_edit, "field 'mEditTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mSelectLl = null;
    target.mTipTv = null;
    target.mSelectTv = null;
    target.mPhotoIv = null;
    target.mEditTv = null;
  }
}
