/*
 * Requests the asset summary and passes the reply's data member, read as Asset, to the view.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.AssetView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.Asset;
import com.galdevex.android.presenter.AssetPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * The asset tab: total, regular, current, available and frozen amounts.
 */
public class AssetPresenterImpl extends BasePresenterImpl<AssetView> implements AssetPresenter {

    @Override
    public void loadAsset() {
        // There is no loading indicator and no failure override, so failures take the default
        // showFailure path. On success, a fragment view has its content shown before showAsset.
        request("/json/jsonport/assets.htm", UrlUtils.defaultParams(), "data", Asset.class,
                new DataListener<Asset>() {
                    @Override
                    public void onData(Asset asset) {
                        view.showAsset(asset);
                    }
                });
    }
}
