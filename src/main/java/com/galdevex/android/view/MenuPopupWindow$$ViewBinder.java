/*
 * Binds a MenuPopupWindow's list by id, forwards its item clicks to listItemClick, and forwards
 * debounced clicks on the root layout to outClick. Only the list is stored, so unbind clears just
 * that field.
 */
package com.galdevex.android.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by MenuPopupWindow's annotations; unbind clears the fields.
 */
public class MenuPopupWindow$$ViewBinder<T extends MenuPopupWindow> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Position and row id are passed on unchanged; listItemClick uses the position as an index
    // into its items list.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'listItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.listItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.root_ll, "method 'outClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
