package com.galdevex.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A loan agreement sent as a file is handed to the system to download and open.
 */
class AgreementDownloadListener implements DownloadListener {
    final WebViewActivity activity;

    AgreementDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
