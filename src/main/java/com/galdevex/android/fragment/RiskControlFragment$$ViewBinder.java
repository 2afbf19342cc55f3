/*
 * Binds the eight views that RiskControlFragment fills: a guarantor text, its description, and
 * three rows, each a RelativeLayout holding its own TextView. Each is looked up by id and cast to
 * its field's type, and unbind clears all eight fields.
 */
package com.galdevex.android.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RiskControlFragment$$ViewBinder<T extends RiskControlFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind fail with an error
    // naming the quoted field.
    view = finder.findRequiredView(source, 2131624485, "field 'guarantor_tv'");
    target.guarantor_tv = finder.castView(view, 2131624485, "field 'guarantor_tv'");
    view = finder.findRequiredView(source, 2131624487, "field 'guarantorDesp_tv'");
    target.guarantorDesp_tv = finder.castView(view, 2131624487, "field 'guarantorDesp_tv'");
    view = finder.findRequiredView(source, 2131624488, "field 'guaranteeStatus_rl'");
    target.guaranteeStatus_rl = finder.castView(view, 2131624488, "field 'guaranteeStatus_rl'");
    view = finder.findRequiredView(source, 2131624490, "field 'guaranteeStatus_tv'");
    target.guaranteeStatus_tv = finder.castView(view, 2131624490, "field 'guaranteeStatus_tv'");
    view = finder.findRequiredView(source, 2131624491, "field 'riskDesp_rl'");
    target.riskDesp_rl = finder.castView(view, 2131624491, "field 'riskDesp_rl'");
    view = finder.findRequiredView(source, 2131624493, "field 'riskDesp_tv'");
    target.riskDesp_tv = finder.castView(view, 2131624493, "field 'riskDesp_tv'");
    view = finder.findRequiredView(source, 2131624494, "field 'counterGuarantor_rl'");
    target.counterGuarantor_rl = finder.castView(view, 2131624494, "field 'counterGuarantor_rl'");
    view = finder.findRequiredView(source, 2131624496, "field 'counterGuarantor_tv'");
    target.counterGuarantor_tv = finder.castView(view, 2131624496, "field 'counterGuarantor_tv'");
  }

  /**
   * After unbind, showRiskData would reach these null fields until the views are bound again.
   */
  @Override public void unbind(T target) {
    target.guarantor_tv = null;
    target.guarantorDesp_tv = null;
    target.guaranteeStatus_rl = null;
    target.guaranteeStatus_tv = null;
    target.riskDesp_rl = null;
    target.riskDesp_tv = null;
    target.counterGuarantor_rl = null;
    target.counterGuarantor_tv = null;
  }
}
