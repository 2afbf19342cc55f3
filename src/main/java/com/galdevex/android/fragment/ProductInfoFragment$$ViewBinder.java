/*
 * Binds ProductInfoFragment's tab layout and pager by id, and reads its three title strings from
 * the source's resources. unbind clears only the two view fields and leaves the strings set.
 */
package com.galdevex.android.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.galdevex.android.R;

public class ProductInfoFragment$$ViewBinder<T extends ProductInfoFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624636, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, 2131624636, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, 2131624185, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624185, "field 'viewPager'");
    // The strings come from the layout root's context, so they follow that context's locale and
    // configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.txt_project_label = res.getString(R.string.txt_project_label);
    target.txt_risk_control = res.getString(R.string.txt_risk_control);
    target.title_buy_record = res.getString(R.string.title_buy_record);
  }

  @Override public void unbind(T target) {
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
