/*
 * View contract through which an Asset is shown.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.Asset;

public interface AssetView {

    void showAsset(Asset asset);
}
