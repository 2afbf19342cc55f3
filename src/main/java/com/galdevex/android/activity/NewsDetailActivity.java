/*
 * Shows one news article in two stages. onCreate reads the list item passed in the intent extra
 * "data" and fills the title, time and source from it. initSdkConfig then asks the server for the
 * full detail by the item's id, handing this activity to the response handler. loadDetail can be
 * reached from the same package and renders a fetched detail's content in the web view. The share
 * action on the right text is wired to NewsDetailShareAction.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.webview.WebViewEx;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * 新闻详情页面
 */
public class NewsDetailActivity extends BaseContentActivity {

    @Bind(R.id.news_title_tv)
    TextView mNewsTitleTv;
    @Bind(R.id.publish_time_tv)
    TextView mPublishTimeTv;
    @Bind(R.id.source_tv)
    TextView mSourceTv;
    @Bind(R.id.webview)
    WebViewEx mWebView;

    /**
     * The list item received through the intent; its id keys the detail request, so it must be set
     * before initViews runs.
     */
    BaseResult newsItem;

    final void loadDetail(BaseResult detail) {
        String content = detail.getString("content");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        // The content is an HTML fragment, so it is wrapped into a full page before loading and
        // declared as UTF-8 HTML.
        mWebView.loadDataWithBaseURL("", wrapHtml(content), "text/html", "utf-8", "");
    }

    /**
     * Builds a page whose viewport matches the device width with zoom turned off, and whose images
     * shrink to the screen width while keeping their aspect ratio. A null content is concatenated
     * as the text null.
     */
    private String wrapHtml(String content) {

        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";

    }

    private void initViews() {
        mNewsTitleTv.setText(newsItem.getString("title"));
        mPublishTimeTv.setText(newsItem.getString("issuetime"));
        mSourceTv.setText(newsItem.getString("source"));
        initSdkConfig();
    }

    @Override
    public void initSdkConfig() {
        RequestParams requestParams = RequestUtils.buildBaseParams();
        requestParams.addQueryParam("id", newsItem.getString("id"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/newsDetail.htm"), requestParams, new NewsDetailResponseHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        showNotice("");
        // The caller must put a BaseResult under "data"; initViews reads newsItem without a null
        // check.
        newsItem = (BaseResult) getIntent().getSerializableExtra("data");
        initShare();
        setRightText(getString(R.string.action_share));
        setActionListener(new NewsDetailShareAction(this));
        // Runs last, after binding and reading newsItem, because it fills the bound views and
        // starts the detail request.
        initViews();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
