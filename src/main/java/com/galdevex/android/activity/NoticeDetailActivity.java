/*
 * Shows one notice. onCreate reads the item passed under the intent extra "data". If that item is
 * present, initViews fills the title and creation time and requests the full notice by its id.
 * bindNotice takes a fetched result and sets up sharing for it. It also records the notice as read
 * in the session, then fills the views and renders the content as an HTML page. Without an item,
 * no request is made.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.webview.WebViewEx;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class NoticeDetailActivity extends BaseContentActivity {
    @Bind(R.id.news_title_tv)
    TextView mNewsTitleTv;
    @Bind(R.id.publish_time_tv)
    TextView mPublishTimeTv;
    @Bind(R.id.webview)
    WebViewEx mWebView;

    private BaseResult noticeItem;

    /**
     * Renders a fetched notice result. The share listener is set here, not in onCreate, so sharing
     * uses the full result.
     */
    final void bindNotice(BaseResult result) {
        setActionListener(new NoticeDetailShareAction(this, result));
        // Read ids are kept as one string of type_id entries joined end to end. The trailing comma
        // makes the contains check match whole entries only: "t_1," is not found in "t_12,".
        String key = result.getString("type") + "_" + result.getInt("id") + ","; //attention：value 后边的逗号不能取出
        String s = SessionManager.getInstance().getReadNoticeIds();
        if (!s.contains(key)) {
            // The key is appended only when absent, so viewing the same notice twice stores one
            // entry.
            SessionManager.getInstance().setReadNoticeIds(s + key);
        }
        mNewsTitleTv.setText(result.getString("title"));
        mPublishTimeTv.setText(result.getString("createdTime"));
        String content = result.getString("content");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The fragment is wrapped into a full UTF-8 HTML page before loading.
        mWebView.loadDataWithBaseURL("", wrapHtml(content), "text/html", "utf-8", "");
    }

    private String wrapHtml(String content) {

        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";

    }

    private void initViews() {
        // A null item means nothing was passed in; the views stay empty and no detail request is
        // sent.
        if (noticeItem != null) {
            mNewsTitleTv.setText(noticeItem.getString("title"));
            mPublishTimeTv.setText(noticeItem.getString("createdTime"));
            initSdkConfig();
        }
    }

    @Override
    public void initSdkConfig() {
        RequestParams requestParams = RequestUtils.buildBaseParams();
        requestParams.addQueryParam("id", noticeItem.getString("id"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/noticeDetail.htm"), requestParams, new NoticeDetailResponseHandler(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        showNotice("");
        // The cast assumes a BaseResult was stored under "data"; a missing extra yields null,
        // which initViews guards against.
        noticeItem = (BaseResult) getIntent().getSerializableExtra("data");
        initShare();
        setRightText(getString(R.string.action_share));
        initViews();

    }
}
