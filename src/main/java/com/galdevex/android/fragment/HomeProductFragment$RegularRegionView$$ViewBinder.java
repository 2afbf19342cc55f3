/*
 * Binds a RegularRegionView to the regular-products block, where the list and the 'more' text are
 * required views cast into fields. Row taps go through an AdapterView item listener to onItemClick
 * with position and id, and debounced clicks on the text go to moreClick. unbind nulls both
 * fields.
 */
package com.galdevex.android.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by RegularRegionView's annotations; unbind clears the fields.
 */
public class HomeProductFragment$RegularRegionView$$ViewBinder<T extends HomeProductFragment.RegularRegionView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv' and method 'moreClick'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mMoreTv = null;
  }
}
