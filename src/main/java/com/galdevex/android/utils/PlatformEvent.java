/*
 * Pairs platform data with an isRefresh flag; both are public fields set by the constructor.
 */
package com.galdevex.android.utils;

import com.galdevex.android.entity.PlatformData;

/**
 * 平台数据事件
 */
public class PlatformEvent {
    public PlatformData platformData;
    public boolean isRefresh;

    public PlatformEvent(PlatformData platformData, boolean isRefresh) {
        this.platformData = platformData;
        this.isRefresh = isRefresh;
    }
}
