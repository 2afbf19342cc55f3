/*
 * Loads pages of the regular product list into RegularFragment.mRoot and prepares their
 * countdowns. For each item whose status is YFB, it computes the time left until releasedate
 * against the reply's nowDate. It stores that value on the item and in pageTimes under the item's
 * absolute list position. It then starts RegularCountdownHandler if countdowns exist and no tick
 * is pending. Failures and an empty list go through onFailure, which logs the error, stops the
 * indicators and shows the error.
 */
package com.galdevex.android.fragment;

import java.util.Date;

import com.galdevex.android.R;
import com.galdevex.android.constants.Consts;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;
import com.quariro.util.DateUtils;

class RegularLoadCallback extends ResultCallback<BaseResult> {
    final RegularFragment fragment;

    RegularLoadCallback(RegularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        ErrorLogger.logError(error.getMessage());
        // 加载更多
        if (fragment.mPullRefreshListView.isRefreshing()) {
            fragment.mPullRefreshListView.onRefreshComplete();
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        fragment.currentPage = result.getInt("currentPage");
        fragment.pageSize = result.getInt("pageSize");
        // For example, currentPage 2 with pageCount 2 turns scroll loading off, and page 1 of 2
        // leaves it on.
        boolean canMore = fragment.currentPage != result.getInt("pageCount");
        fragment.mPullRefreshListView.setScrollLoadMore(canMore);
        // 加载完成
        if (fragment.currentPage == 1) {
            fragment.mPullRefreshListView.onRefreshComplete();
        } else {
            fragment.mPullRefreshListView.onLoadMoreComplete();
        }

        boolean success = result.getBoolean("success");
        if (!success) {
            String message = result.getString("message");
            onFailure(new RequestException(2002, message));

        } else {
            BaseResult data = result.getResult("data");
            if (null != data) {
                // 当前服务器时间
                String timeStr = result.getString("nowDate");
                // The remaining time is measured from the server's nowDate, not the device clock,
                // so a wrong phone time does not shift the countdowns.
                Date date = DateUtils.parseDateTime(timeStr);
                // 修改即时时间
                int len = data.size();
                for (int idx = 0; idx < len; idx++) {
                    BaseResult result1 = (BaseResult) data.get(idx);
                    // This needs a non-null status on every item; a missing status would throw
                    // here.
                    if (result1.getString("status").equals(Consts.YFB.name())) {
                        // 剩余时间毫秒
                        long leftMills = result1.getLong("releasedate") - date.getTime();
                        result1.put("leftTimeMills", leftMills);
                        // 加入到倒计数
                        int position = fragment.mRoot.size() + idx;
                        fragment.pageTimes.put(position, leftMills);
                    }
                }
                fragment.mRoot.addAll(data);
            }

            // An empty mRoot always raises the code-2001 error here; unlike the other list
            // callbacks, there is no canShowEmpty check.
            if (fragment.mRoot.isEmpty()) {
                onFailure(new RequestException(2001, fragment.getString(R.string.txt_no_data)));

            } else {
                // 隐藏加载
                fragment.hideLoading();
                // 更新适配器
                fragment.refreshAdapter();
                // 有倒计时项时启动倒计时
                if (!fragment.handler.hasMessages(0)) {
                    if (fragment.pageTimes.size() > 0) {
                        fragment.handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }
        }
    }
}
