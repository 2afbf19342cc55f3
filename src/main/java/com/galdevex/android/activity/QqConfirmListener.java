package com.galdevex.android.activity;

import com.galdevex.android.R;
import com.galdevex.android.view.TipsConfirmListener;

/**
 * Copies the QQ group number and opens QQ to join it.
 */
class QqConfirmListener implements TipsConfirmListener {
    final ContactUsActivity activity;

    QqConfirmListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.copyAndOpen(activity.getString(R.string.title_qqGroup), "com.tencent.mobileqq",
                ContactUsActivity.isQqInstalled(activity));
    }
}
