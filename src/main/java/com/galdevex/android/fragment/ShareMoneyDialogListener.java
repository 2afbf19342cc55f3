package com.galdevex.android.fragment;

import android.content.Intent;

import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.view.OnRewardClickListener;

/**
 * The share-money dialog's reward link opens the red-packet page, as the find tab does while a
 * spread is going.
 */
class ShareMoneyDialogListener implements OnRewardClickListener {
    final HomeProductFragment fragment;

    ShareMoneyDialogListener(HomeProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardClick() {
        Intent intent = new Intent(fragment.context, WebViewActivity.class);
        intent.putExtra("url", UrlUtils.getUrl("/html_my/fission_my.html"));
        fragment.startActivity(intent);
    }
}
