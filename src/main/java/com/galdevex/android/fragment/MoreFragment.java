/*
 * Builds the "more" screen: a version label, a marker for a newer release, a logout button and
 * rows that open info pages, feedback, news, the welcome guide, a WechatImageDialog and the
 * service hotline. createContentView() inflates the layout and binds the views through
 * ButterKnife. onActivityCreated() and reload() both call updateView(), which reads the
 * SessionManager singleton. Most click handlers start WebViewActivity with a "title" extra and a
 * "url" extra, and the url is built by RequestUtils.buildUrl from a relative page name.
 */
package com.galdevex.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.CustomFeedbackActivity;
import com.galdevex.android.activity.GuideActivity;
import com.galdevex.android.activity.NewsActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.fragment.base.BaseFragment;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.ConfirmDialog;
import com.galdevex.android.view.WechatImageDialog;
import com.quariro.util.ViewUtils;

/**
 * 方法描述：更多
 */
public class MoreFragment extends BaseFragment {

    /**
     * The three fields below are filled by ButterKnife.bind in createContentView() and read by
     * updateView().
     */
    @Bind(R.id.version_tv) TextView version_tv;
    @Bind(R.id.exit_btn) Button exit_btn;
    @Bind(R.id.hasNew_view) View hasNew_view;

    /**
     * The refresh hook only re-syncs the view state from the session; it makes no request of its
     * own.
     */
    @Override protected void reload() {
        updateView();
    }

    /**
     * Syncs the version label, the new-version marker and the exit button with SessionManager. It
     * runs on refresh and again in onActivityCreated(), so the screen follows session changes such
     * as logout or a new version check.
     */
    public void updateView() {

        // With a newer version, the label formats the newest version from the session into
        // best_version and the marker is shown. Otherwise the label formats this build's version
        // name into current_version and the marker is hidden.
        if(SessionManager.getInstance().hasNewVersion()){
            hasNew_view.setVisibility(View.VISIBLE);
            version_tv.setText(String.format(getString(R.string.best_version), SessionManager.getInstance().getNewestVersion()));
        }else{
            version_tv.setText(String.format(getString(R.string.current_version), NfdApplication.getVersionName()));
            hasNew_view.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats a null token and an empty one alike, so the exit button is
        // visible only while a non-empty token is stored.
        if(TextUtils.isEmpty(SessionManager.getInstance().getToken()))
             exit_btn.setVisibility(View.GONE);
        else
             exit_btn.setVisibility(View.VISIBLE);
    }

    @Override public View createContentView(LayoutInflater baseInflater) {
        // The layout is inflated with a null parent, so no container's layout params are applied.
        // The bind call right after it must run before updateView() is called, because
        // updateView() dereferences the bound fields.
        View view = baseInflater.inflate(R.layout.more_frag_layout, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.aboutUsLay) public void aboutClick(View view) {
        //关于我们
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.about_us));
        // The help and risk handlers below use the same "title" and "url" extra pair.
        intent.putExtra("url", RequestUtils.buildUrl("app_intro.html"));
        startActivity(intent);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateView();
    }

    /**
     * The tap only opens a confirmation dialog. The action is handed to the dialog as its confirm
     * listener, a MoreLogoutAction that holds this fragment.
     */
    @OnClick(R.id.exit_btn) public void exitClick(View view) {
        //新建带有监听逻辑的对话框
        ConfirmDialog dialog = new ConfirmDialog(context, "您确定要退出当前帐号吗？");
        dialog.setConfirmListener(new MoreLogoutAction(this));
        dialog.show();
    }

    @OnClick(R.id.feedbackLay) public void feedbackClick(View view) {
        //意见反馈
        startActivity(new Intent(context, CustomFeedbackActivity.class));
    }

    @OnClick(R.id.helpLay) public void helpClick(View view) {
        //帮助手册
        Intent helpIntent = new Intent(context, WebViewActivity.class);
        helpIntent.putExtra("title", getString(R.string.helpManualActivity));
        helpIntent.putExtra("url", RequestUtils.buildUrl("withme/helpCenter.html"));
        startActivity(helpIntent);
    }

    @OnClick(R.id.latest_news_tv) public void newsClick(View view) {
        //最新资讯
        startActivity(new Intent(context, NewsActivity.class));
    }

    @OnClick(R.id.risk_guarantee_tv) public void riskGuaranteeClick(View view) {
        //风险保障
        Intent rsIntent = new Intent(context, WebViewActivity.class);
        rsIntent.putExtra("title", getString(R.string.riskGuaranteeActivity));
        rsIntent.putExtra("url", RequestUtils.buildUrl("withme/safeSure.html"));
        startActivity(rsIntent);
    }

    @OnClick(R.id.serviceHotlineLay) public void serviceClick(View view) {
        //客服热线
        ViewUtils.callPhone(context, getString(R.string.service_hotline));
    }

    /**
     * The host activity is cast to BaseActivity, so a host of any other type makes this tap throw
     * ClassCastException.
     */
    @OnClick(R.id.updateLay) public void updateClick(View view) {
        //检测版本更新
        ((BaseActivity) getActivity()).checkVersion();
    }

    @OnClick(R.id.wechatCodeLay) public void wechatCodeClick(View view) {
        //微信公众号
        new WechatImageDialog(context).show();
    }

    @OnClick(R.id.welcomeLay) public void welcomeClick(View view) {
        //欢迎页
        Intent intent = new Intent(context, GuideActivity.class);
        // Tags the launch with the source "moreFragment" so the receiving activity can read where
        // it was started from.
        intent.putExtra("from", "moreFragment");
        startActivity(intent);
    }
}
