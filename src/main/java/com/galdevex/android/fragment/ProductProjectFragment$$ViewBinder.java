/*
 * Binds ProductProjectFragment's seven text views by resource id when ButterKnife.bind runs in
 * createContentView, and clears them in unbind. findRequiredView throws if an id is missing from
 * the layout, and castView throws if the found view is not a TextView, naming the field in the
 * message.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProductProjectFragment$$ViewBinder<T extends ProductProjectFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624465, "field 'financer_tv'");
    target.financer_tv = finder.castView(view, 2131624465, "field 'financer_tv'");
    view = finder.findRequiredView(source, 2131624467, "field 'financingAmount_tv'");
    target.financingAmount_tv = finder.castView(view, 2131624467, "field 'financingAmount_tv'");
    view = finder.findRequiredView(source, 2131624469, "field 'projectArea_tv'");
    target.projectArea_tv = finder.castView(view, 2131624469, "field 'projectArea_tv'");
    view = finder.findRequiredView(source, 2131624471, "field 'purpose_tv'");
    target.purpose_tv = finder.castView(view, 2131624471, "field 'purpose_tv'");
    view = finder.findRequiredView(source, 2131624473, "field 'repayingSource_tv'");
    target.repayingSource_tv = finder.castView(view, 2131624473, "field 'repayingSource_tv'");
    view = finder.findRequiredView(source, 2131624226, "field 'publishTime_tv'");
    target.publishTime_tv = finder.castView(view, 2131624226, "field 'publishTime_tv'");
    view = finder.findRequiredView(source, 2131624476, "field 'loanDesp_tv'");
    target.loanDesp_tv = finder.castView(view, 2131624476, "field 'loanDesp_tv'");
  }

  /**
   * Nulls each of the seven fields. The views keep whatever text was already set on them.
   */
  @Override public void unbind(T target) {
    target.financer_tv = null;
    target.financingAmount_tv = null;
    target.projectArea_tv = null;
    target.purpose_tv = null;
    target.repayingSource_tv = null;
    target.publishTime_tv = null;
    target.loanDesp_tv = null;
  }
}
