package com.galdevex.android.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * Opens the ad's link in place of the next screen; back from the page goes to the main screen.
 */
class AdImageClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    AdImageClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.adLinkUrl)) {
            Intent intent = new Intent(activity.context, WebViewActivity.class);
            intent.putExtra("url", activity.adLinkUrl);
            intent.putExtra("from", "Welcome_AD");
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
