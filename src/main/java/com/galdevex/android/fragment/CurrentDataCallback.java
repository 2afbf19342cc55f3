/*
 * Receives CurrentFragment's screen data: the reply always replaces fragment.dataStore and ends
 * the pull-to-refresh, then a success flag shows and refreshes the content, while a false flag or
 * a request failure ends in the fragment's error view.
 */
package com.galdevex.android.fragment;

import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class CurrentDataCallback extends ResultCallback<BaseResult> {
    final CurrentFragment fragment;

    CurrentDataCallback(CurrentFragment currentFragment) {
        this.fragment = currentFragment;
    }

    public void onFailure(RequestException requestException) {
        ErrorLogger.error(requestException.getMessage());
        if (this.fragment.mPullRefreshScrollView.isRefreshing()) {
            this.fragment.mPullRefreshScrollView.onRefreshComplete();
        }
        this.fragment.showError(requestException);
    }

    public void onSuccess(BaseResult baseResult) {
        this.fragment.dataStore = baseResult;
        this.fragment.mPullRefreshScrollView.onRefreshComplete();
        if (this.fragment.dataStore.getBoolean("success")) {
            this.fragment.showContent();
            this.fragment.refreshView();
            return;
        }
        String message = this.fragment.dataStore.getString("message");
        // A reply that arrived but reported failure gets code 2002; onFailure finds the refresh
        // already completed and goes straight to showError.
        onFailure(new RequestException(2002, message));
    }
}
