/*
 * Receives the account load reply for AccountFragment. A reply with success true hides loading and
 * calls refreshView. A reply with success false, or a request error, stops the pull refresh and
 * shows the error, and a failed reply carrying mustLogin also opens login.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class AccountLoadCallback extends ResultCallback<BaseResult> {
    final AccountFragment fragment;

    AccountLoadCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logError(error.getMessage());
        if (fragment.mPullRefreshScrollView.isRefreshing()) {
            fragment.mPullRefreshScrollView.onRefreshComplete();
        }
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        // 停止刷新
        fragment.mPullRefreshScrollView.onRefreshComplete();
        // The reply is saved before the success check, so the fragment holds it even when it
        // reports failure.
        fragment.result = result;
        boolean success = fragment.result.getBoolean("success");
        if (!success) {
            String message = fragment.result.getString("message");
            // This reuses onFailure, so a refusal from the server is logged and shown the same way
            // as a request error, under code 2002.
            onFailure(new RequestException(2002, message));
            // 是否需要登录
            if (fragment.result.getBoolean("mustLogin")) {
                fragment.openLoginOrGesture();
            }

        } else {
            // 隐藏加载
            fragment.hideLoading();
            // 更新数据
            fragment.refreshView();
        }
    }
}
