package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.TipsConfirmListener;

/**
 * Copies the official WeChat account and opens WeChat to look it up.
 */
class WeChatConfirmListener implements TipsConfirmListener {
    final ContactUsActivity activity;

    WeChatConfirmListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.copyAndOpen(activity.getString(R.string.title_officialWechat), "com.tencent.mm",
                ContactUsActivity.isWeChatInstalled(activity));
    }
}
