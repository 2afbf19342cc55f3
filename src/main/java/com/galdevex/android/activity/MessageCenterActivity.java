/*
 * Paged message list with pull-to-refresh, load-more, and marking messages as read. messageData
 * collects the messages and pageIndex counts pages from 0. onLoading sends pageIndex + 1, with
 * MessageListCallback handling the reply. refreshAdapter creates the adapter on first use and
 * afterwards swaps data and notifies it. The listener and callback classes drive paging, error
 * display and read state through the static accessors.
 */
package com.galdevex.android.activity;

import com.galdevex.android.utils.RequestUtils;
import com.quariro.http.RequestParams;
import com.quariro.http.HttpClient2;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdevex.android.R;
import com.galdevex.android.activity.base.AbstractTitleCenterActivity;
import com.galdevex.android.adapter.MessageAdapter;
import com.galdevex.android.view.ErrorView;
import com.quariro.data.BaseResult;
import com.quariro.view.annotation.ViewInject;

import com.quariro.view.ViewInjector;

public class MessageCenterActivity extends AbstractTitleCenterActivity {
    @ViewInject(R.id.lv_message)
    private PullToRefreshListView listView;
    private ErrorView errorView2;

    /**
     * Zero-based page count; the request sends it plus one.
     */
    private int pageIndex = 0;
    private BaseResult messageData;
    private MessageAdapter messageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);

        ViewInjector.inject(this);

        messageData = new BaseResult(true);

        setTitleText(getString(R.string.txt_mine_message_center));

        // Shows the right title text, and a new MessageRightTextListener is assigned to titleBar.
        rightText.setVisibility(View.VISIBLE);
        titleBar = new MessageRightTextListener(this);

        listView.setScrollLoadMore(true);
        listView.setScrollEmptyView(true);

        listView.setOnRefreshListener(new MessageRefreshListener(this));

        listView.setOnLastItemVisibleListener(new MessageLoadMoreListener(this));

        listView.setOnItemClickListener(new MessageItemClickListener(this));

        // The list starts in its refreshing state, and the empty adapter is attached straight away
        // so the list has one before any data arrives.
        listView.setRefreshing();
        refreshAdapter();
    }

    /**
     * 初始化消息容器
     */
    private void initContainer() {
        // A full reload resets to the first page and a new container before requesting.
        pageIndex = 0;
        messageData = new BaseResult(true);
        onLoading();
    }

    @Override
    public final void onLoading() {
        RequestParams params = RequestUtils.buildRequestParams();
        // With pageIndex 0 this sends currentPage "1"; after setPageIndex(a, 2) it sends "3".
        params.addQueryParam("currentPage", pageIndex + 1 + "");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/letterList.htm"),
                params, new MessageListCallback(this), this);
    }

    /**
     * 刷新adapter
     */
    private void refreshAdapter() {
        // The adapter is created once. Later calls reuse it unless clearAdapter has set it to
        // null, in which case a new one is built and attached again.
        if (messageAdapter == null) {
            messageAdapter = new MessageAdapter(context, messageData);
            listView.setAdapter(messageAdapter);
        } else {
            messageAdapter.setData(messageData);
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void onRefreshUi() {
        // A UI refresh discards the loaded pages and starts again from page 1.
        initContainer();
    }

    /**
     * 全部标记为已读
     */
    public static void markAllRead(MessageCenterActivity a) {
        // Each local message gets status "YD" before the request is sent, so the list changes
        // without waiting for the reply to MarkAllReadCallback.
        int len = a.messageData.size();
        for (int i = 0; i < len; i++) {
            BaseResult message = (BaseResult) a.messageData.get(i);
            message.put("status", "YD");
            // 刷新适配器
            a.refreshAdapter();
        }
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/letterAllRead.htm"), params,
                new MarkAllReadCallback(a), a);
    }


    /**
     * 单条标记为已读
     */
    public static void markMessageRead(MessageCenterActivity a, BaseResult message) {
        RequestParams params = RequestUtils.buildRequestParams();
        // The message id goes in the form body, while the list request uses a query parameter.
        params.addFormParam("id", message.getString("id"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/letterRead.htm"), params,
                new MarkReadCallback(a), a);
    }

    /**
     * Returns the value it stored.
     */
    public static int setPageIndex(MessageCenterActivity a, int pageIndex) {
        return a.pageIndex = pageIndex;
    }

    public static ErrorView setErrorView(MessageCenterActivity a, ErrorView errorView2) {
        return a.errorView2 = errorView2;
    }

    public static BaseResult setMessageData(MessageCenterActivity a, BaseResult messageData) {
        return a.messageData = messageData;
    }

    public static void reloadMessages(MessageCenterActivity a) {
        a.initContainer();
    }

    public static PullToRefreshListView getListView(MessageCenterActivity a) {
        return a.listView;
    }

    public static MessageAdapter getAdapter(MessageCenterActivity a) {
        return a.messageAdapter;
    }

    public static void refreshList(MessageCenterActivity a) {
        a.refreshAdapter();
    }

    public static int getPageIndex(MessageCenterActivity a) {
        return a.pageIndex;
    }

    /**
     * Delegates to verifyLogin.
     */
    public static void showLoadingView(MessageCenterActivity a) {
        a.verifyLogin();
    }

    public static BaseResult getMessageData(MessageCenterActivity a) {
        return a.messageData;
    }

    public static ErrorView getErrorView(MessageCenterActivity a) {
        return a.errorView2;
    }

    public static Context getAppContext(MessageCenterActivity a) {
        return a.context;
    }

    /**
     * Delegates to openInvestTab.
     */
    public static void dismissProgress(MessageCenterActivity a) {
        a.openInvestTab();
    }

    /**
     * Clears the adapter reference and returns null. The next refreshAdapter then builds a new
     * adapter and sets it on the list.
     */
    public static MessageAdapter clearAdapter(MessageCenterActivity a) {
        return a.messageAdapter = null;
    }
}
