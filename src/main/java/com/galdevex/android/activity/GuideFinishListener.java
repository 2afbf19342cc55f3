/*
 * Handles the guide's footer action. When opened from moreFragment the guide just closes.
 * Otherwise the current version code is saved as the guide version, and the incoming intent,
 * extras included, is sent to WebViewActivity if it has a url extra, or to MainActivity otherwise.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.galdevex.android.adapter.FooterActionListener;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.SessionManager;

class GuideFinishListener implements FooterActionListener {
    final GuideActivity activity;

    GuideFinishListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFooterClick() {
        String from = activity.getIntent().getStringExtra("from");
        // A null or empty from value takes the else branch, the same as any other source.
        if (!TextUtils.isEmpty(from) && from.equals("moreFragment")) {
            activity.finish();
        } else {
            SessionManager.getInstance().setGuideVersion(NfdApplication.getVersionCode());
            Intent intent = activity.getIntent();
            if (intent.hasExtra("url")) {
                intent.setClass(activity.context, WebViewActivity.class);
            } else {
                intent.setClass(activity.context, MainActivity.class);
            }
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
