/*
 * View contract through which a RegularAsset is shown.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.RegularAsset;

public interface RegularAssetView {

    void showAsset(RegularAsset asset);
}
