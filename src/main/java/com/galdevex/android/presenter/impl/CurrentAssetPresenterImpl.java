/*
 * Requests the current asset endpoint with the default parameters and hands the CurrentAsset reply
 * to the view. The view's refresh is ended in the listener's finish step.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.CurrentAssetCallback;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.CurrentAsset;
import com.galdevex.android.presenter.CurrentAssetPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * The current asset screen: its amounts from the current asset reply.
 */
public class CurrentAssetPresenterImpl extends BasePresenterImpl<CurrentAssetCallback>
        implements CurrentAssetPresenter {

    @Override
    public void loadCurrentAsset() {
        request("/json/jsonport/currentAssets.htm", UrlUtils.defaultParams(), "data",
                CurrentAsset.class, new DataListener<CurrentAsset>() {
                    @Override
                    public void onData(CurrentAsset currentAsset) {
                        view.showCurrentAsset(currentAsset);
                    }

                    // Ending the refresh sits in onFinish rather than onData, so it does not
                    // depend on showCurrentAsset having been reached.
                    @Override
                    public void onFinish() {
                        view.finishRefresh();
                    }
                });
    }
}
