/*
 * View contract for showing a CurrentAsset and ending a refresh.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.CurrentAsset;

public interface CurrentAssetCallback {

    void showCurrentAsset(CurrentAsset currentAsset);

    void finishRefresh();
}
