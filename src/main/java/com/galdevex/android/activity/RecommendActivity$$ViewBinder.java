/*
 * Wires a RecommendActivity to its views: bind looks up three required views and stores them in
 * the activity's text fields, then puts debounced click listeners on four more views that forward
 * to the activity's click handlers. unbind clears only the three fields and leaves the listeners
 * on their views. bind has to run before the activity reads those fields. findRequiredView is used
 * so that a view missing from the layout fails at bind time rather than surfacing later as a null
 * field.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, so a failed lookup or cast reports which binding
    // broke.
    view = finder.findRequiredView(source, 2131624248, "field 'recommendTotal_tv'");
    target.recommendTotal_tv = finder.castView(view, 2131624248, "field 'recommendTotal_tv'");
    view = finder.findRequiredView(source, 2131624249, "field 'month_tv'");
    target.month_tv = finder.castView(view, 2131624249, "field 'month_tv'");
    view = finder.findRequiredView(source, 2131624252, "field 'recommendMonth_tv'");
    target.recommendMonth_tv = finder.castView(view, 2131624252, "field 'recommendMonth_tv'");
    // Views bound to methods are never stored on the target. Each gets a listener that calls the
    // matching handler with the clicked view.
    view = finder.findRequiredView(source, 2131624246, "method 'rewardTotalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rewardTotalClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624254, "method 'recommendDetailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recommendDetailClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624257, "method 'inviteFriendClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inviteFriendClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624260, "method 'recommendRuleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recommendRuleClick(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared, so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.recommendTotal_tv = null;
    target.month_tv = null;
    target.recommendMonth_tv = null;
  }
}
