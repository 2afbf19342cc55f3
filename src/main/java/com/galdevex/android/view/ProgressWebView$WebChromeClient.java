/*
 * Drives the progress bar of a ProgressWebView from page-load progress. Below 100 it shows the bar
 * and sets its value; at 100 it hides the bar.
 */
package com.galdevex.android.view;

import android.view.View;
import android.webkit.WebView;

public class ProgressWebView$WebChromeClient extends android.webkit.WebChromeClient {
    final ProgressWebView progressWebView;

    public ProgressWebView$WebChromeClient(ProgressWebView view) {
        progressWebView = view;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {

        if (newProgress == 100)
        {
            progressWebView.progressBar.setVisibility(View.GONE);
        } else
        {
            // Makes the bar visible again when a new load starts after an earlier one has
            // finished.
            if (progressWebView.progressBar.getVisibility() == View.GONE)
                progressWebView.progressBar.setVisibility(View.VISIBLE);
            progressWebView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
