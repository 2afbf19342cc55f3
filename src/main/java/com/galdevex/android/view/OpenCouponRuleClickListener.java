/*
 * Opens the coupon rule page. A tap logs analytics event F18 through MobclickAgent, then starts
 * WebViewActivity with the coupon rule address and a localized title.
 */
package com.galdevex.android.view;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.R;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.utils.RequestUtils;

class OpenCouponRuleClickListener implements View.OnClickListener {
  final BonusSelectPopupWindow window;

  OpenCouponRuleClickListener(BonusSelectPopupWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View view) {
    com.umeng.analytics.MobclickAgent.onEvent(this.window.context, "F18");
    Intent intent = new Intent(this.window.context, WebViewActivity.class);
    // The relative path goes through RequestUtils.buildUrl, and the result travels under the extra
    // key url. The title travels under title.
    intent.putExtra("url", RequestUtils.buildUrl("/static/h5/html/couponRule.html"));
    intent.putExtra("title", this.window.context.getString(R.string.txt_bouns_use_rule));
    // The Activity is started from the popup window's context, and the popup itself is left as it
    // is.
    this.window.context.startActivity(intent);
  }
}
