/*
 * Builds a share link for the news item held by NewsDetailActivity and passes summary, title, link
 * and the surfaceplot field to shareContent.
 */
package com.galdevex.android.activity;

import com.galdevex.android.activity.base.ActionListener;
import com.galdevex.android.utils.RequestUtils;

class NewsDetailShareAction implements ActionListener {
    final NewsDetailActivity activity;

    NewsDetailShareAction(NewsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The type is xwmt only when articletype equals MTBD_APP ignoring case, and gsdt otherwise,
     * null included. For example, id 15 with mtbd_app gives
     * withme/newsDetail.html?type=xwmt&newsid=15 before buildUrl.
     */
    @Override
    public void onAction() {
        String loadUrl = RequestUtils.buildUrl(new StringBuilder().append("withme/newsDetail.html").append("?type=").append((this.activity.newsItem.getString("articletype") == null || !this.activity.newsItem.getString("articletype").equalsIgnoreCase("MTBD_APP")) ? "gsdt" : "xwmt").append("&newsid=").append(this.activity.newsItem.getString("id")).toString());
        this.activity.shareContent(this.activity.newsItem.getString("summary"), this.activity.newsItem.getString("title"), loadUrl, this.activity.newsItem.getString("surfaceplot"));
    }
}
