/*
 * Opens WebViewActivity over BuySuccessActivity with the title and shareUrl of the DialogShare
 * captured at construction, sent as the title and url extras; the success screen is not finished,
 * so back returns to it.
 */
package com.galdevex.android.activity;

import android.content.Intent;

import com.galdevex.android.entity.DialogShare;
import com.galdevex.android.view.OnRewardClickListener;

/**
 * Opens the page of the red packets this purchase gave.
 */
class BuySuccessShareRewardListener implements OnRewardClickListener {
    final BuySuccessActivity activity;
    final DialogShare dialogShare;

    BuySuccessShareRewardListener(BuySuccessActivity activity, DialogShare dialogShare) {
        this.activity = activity;
        this.dialogShare = dialogShare;
    }

    @Override
    public void onRewardClick() {
        Intent intent = new Intent(activity.context, WebViewActivity.class);
        intent.putExtra("title", dialogShare.title);
        intent.putExtra("url", dialogShare.shareUrl);
        activity.startActivity(intent);
    }
}
