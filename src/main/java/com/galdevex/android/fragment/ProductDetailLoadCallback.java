/*
 * Handles the product detail reply. It stores the reply in detailData, stops the pull refresh, and
 * either fills the detail view or shows the error. It also switches drag on the hosting
 * ProductDetailActivity: drag is disabled on any failure and enabled on success. Both paths cast
 * getActivity(), so the fragment must be attached to a ProductDetailActivity when the reply
 * arrives.
 */
package com.galdevex.android.fragment;

import com.galdevex.android.activity.ProductDetailActivity;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.error.RequestException;
import com.quariro.http.ResultCallback;

class ProductDetailLoadCallback extends ResultCallback<BaseResult> {
    final ProductDetailFragment fragment;

    ProductDetailLoadCallback(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(RequestException error) {
        // onFailure stops the refresh without checking isRefreshing, so on a failed reply it runs
        // again after the stop in onSuccess.
        ErrorLogger.logError(error.getMessage());
        // 停止刷新
        fragment.mPullRefreshScrollview.onRefreshComplete();
        ((ProductDetailActivity) fragment.getActivity()).setDragDisabled(true);
        //显示加载失败
        fragment.showError(error);
    }

    @Override
    public void onSuccess(BaseResult result) {
        // 加载成功
        fragment.detailData = result;
        // 停止刷新
        fragment.mPullRefreshScrollview.onRefreshComplete();
        // 校验
        boolean success = fragment.detailData.getBoolean("success");
        // The reply is kept in detailData even when success is false, so the fragment holds the
        // last reply, not the last good one.
        if (!success) {
            String message = fragment.detailData.getString("message");
            // Routing through onFailure also disables drag on the activity for a refused reply.
            onFailure(new RequestException(2002, message));

        } else {
            ((ProductDetailActivity) fragment.getActivity()).setDragDisabled(false);
            // 隐藏错误视图
            fragment.hideLoading();
            // 填充数据
            fragment.fillDetail();
        }
    }
}
