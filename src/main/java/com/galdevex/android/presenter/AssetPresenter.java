package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

/**
 * Loads an asset summary: all assets for the asset tab, the regular ones for the regular asset
 * screen.
 */
public interface AssetPresenter extends BasePresenter {

    void loadAsset();
}
