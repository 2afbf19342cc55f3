package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.TipsConfirmListener;

/**
 * Copies the WeChat service account and opens WeChat to look it up.
 */
class WeChatServiceConfirmListener implements TipsConfirmListener {
    final ContactUsActivity activity;

    WeChatServiceConfirmListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.copyAndOpen(activity.getString(R.string.contactus_wechat_Service), "com.tencent.mm",
                ContactUsActivity.isWeChatInstalled(activity));
    }
}
