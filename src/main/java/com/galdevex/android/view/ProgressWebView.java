/*
 * A WebView holding a progress bar field whose position follows the scroll offset.
 */
package com.galdevex.android.view;

import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView
{

    @SuppressWarnings("deprecation")
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // The bar's params must be AbsoluteLayout params. Setting x and y to the scroll offset
        // keeps the bar at the top-left of the visible area.
        LayoutParams lp = (AbsoluteLayout.LayoutParams)progressBar
                .getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
    ProgressBar progressBar;

    protected ProgressWebView() {
        super(null);
    }
}
