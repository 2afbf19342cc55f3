/*
 * Holds one banner in a public field set by the constructor.
 */
package com.galdevex.android.utils;

import com.galdevex.android.entity.Banner;

/**
 * 首页广告事件
 */
public class BannerEvent {
    public Banner banner;

    public BannerEvent(Banner banner) {
        this.banner = banner;
    }
}
