/*
 * Declares the single action of loading the current asset.
 */
package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface CurrentAssetPresenter extends BasePresenter {

    void loadCurrentAsset();
}
