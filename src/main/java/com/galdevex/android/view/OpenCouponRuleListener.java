/*
 * Opens the coupon rule page in WebViewActivity. The tap first records analytics event F18, then
 * passes the built rule address and the localized rule title as extras.
 */
package com.galdevex.android.view;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.R;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.utils.RequestUtils;

class OpenCouponRuleListener implements View.OnClickListener {
  final BonusSelectPopupWindow window;

  OpenCouponRuleListener(BonusSelectPopupWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View view) {
    com.umeng.analytics.MobclickAgent.onEvent(this.window.context, "F18");
    Intent intent = new Intent(this.window.context, WebViewActivity.class);
    // The url and title extra keys are what the started activity receives; the path is first
    // expanded by RequestUtils.buildUrl.
    intent.putExtra("url", RequestUtils.buildUrl("/static/h5/html/couponRule.html"));
    intent.putExtra("title", this.window.context.getString(R.string.txt_bouns_use_rule));
    // The popup window is neither dismissed nor changed by this tap.
    this.window.context.startActivity(intent);
  }
}
