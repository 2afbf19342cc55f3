/*
 * Shows a safety-information page in a ProgressWebView, or a tappable error message in its place.
 * loadSafetyPage sets a load listener and a URL-override listener, each built with this fragment,
 * then loads the URL that UrlUtils builds, with cookies. showError hides the web view and shows a
 * message, and tapping that message undoes the swap and loads the page again.
 */
package com.galdevex.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.view.jsbridge.ProgressWebView;

/**
 * <p>
 * 安全保障Fragment
 */
public class SafetyFragment extends BaseFragment {
    @BindView(R.id.wv_webView) ProgressWebView mWebView;
    @BindView(R.id.tv_error) TextView mErrorTv;

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.safety_main, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadSafetyPage();
    }

    /**
     * Runs from onActivityCreated and again on each error tap; the listeners are set and the URL
     * is rebuilt on every call.
     */
    private void loadSafetyPage() {
        mWebView.setWebViewLoadListener(new SafetyWebViewLoadListener(this));
        mWebView.setOverrideUrlLoadingListener(new SafetyUrlOverrideListener(this));
        String url = UrlUtils.getUrl("/html_safty/safe_sure.html");
        mWebView.loadUrlWithCookie(url);
    }

    /**
     * Not called inside this class. It is package-private, so the listener classes, which sit in
     * this package, can reach it.
     */
    void showError(String errMsg) {
        mWebView.setVisibility(View.GONE);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setText(errMsg);
    }

    /**
     * Restores visibility before reloading, so the web view is already showing while the new load
     * runs.
     */
    @OnClick(R.id.tv_error)
    public void errorClick(View view) {
        mWebView.setVisibility(View.VISIBLE);
        mErrorTv.setVisibility(View.GONE);
        loadSafetyPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
