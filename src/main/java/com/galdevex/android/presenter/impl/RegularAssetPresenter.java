/*
 * Requests the regular asset endpoint with the default parameters and passes the RegularAsset
 * reply to the view's showAsset, overriding only onData.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.RegularAssetView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.RegularAsset;
import com.galdevex.android.presenter.AssetPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * The regular asset screen: its totals from the regular asset reply.
 */
public class RegularAssetPresenter extends BasePresenterImpl<RegularAssetView>
        implements AssetPresenter {

    @Override
    public void loadAsset() {
        request("/json/jsonport/regularAssets.htm", UrlUtils.defaultParams(), "data",
                RegularAsset.class, new DataListener<RegularAsset>() {
                    @Override
                    public void onData(RegularAsset asset) {
                        // Nothing is stored in the presenter; each load pushes its reply straight
                        // to the view.
                        view.showAsset(asset);
                    }
                });
    }
}
