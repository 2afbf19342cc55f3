/*
 * Handles the reply for RegularAssetFragment. A reply with success true hides loading and hands
 * the reply to the static RegularAssetFragment.onRegularAssetsLoaded. A reply with success false,
 * or a request error, stops the pull refresh if one is running and shows the error, and mustLogin
 * in a failed reply opens login.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class RegularAssetLoadCallback extends ResultCallback<BaseResult> {
    final RegularAssetFragment fragment;

    RegularAssetLoadCallback(RegularAssetFragment fragment) {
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
        // 加载完成
        fragment.mPullRefreshScrollView.onRefreshComplete();

        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            // This reuses onFailure, so a refusal from the server is logged and shown like a
            // request error, under code 2002.
            onFailure(new RequestException(2002, message));
            // 是否需要登录
            if (result.getBoolean("mustLogin")) {
                fragment.openLoginOrGesture();
            }

        } else {
            // 隐藏加载
            fragment.hideLoading();
            // 更新数据
            RegularAssetFragment.onRegularAssetsLoaded(fragment, result);
        }
    }
}
