/*
 * View contract for the home tab. It takes banners, the account, platform data, spread info, and
 * the newbie, current, regular and product regions, and it ends loading and refresh with onError,
 * hideLoading and onRefreshDone.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.Account;
import com.galdevex.android.entity.Banner;
import com.galdevex.android.entity.Current;
import com.galdevex.android.entity.Newbie;
import com.galdevex.android.entity.PlatformData;
import com.galdevex.android.entity.Product;
import com.galdevex.android.entity.Regular;
import com.galdevex.android.entity.SpreadInfo;

import java.util.List;

/**
 * The home tab. The product regions are added in the order the presenter shows them, after
 * clearDynamicViews.
 */
public interface HomeView {

    void onError(int code, String msg);

    void hideLoading();

    void onRefreshDone();

    void showBanners(List<Banner> data);

    void showAccount(Account account);

    /**
     * The post methods take the same data as some show methods: postPlatformSummary and
     * postPlatformDetail with PlatformData, postBannerEvent with a Banner.
     */
    void postPlatformSummary(PlatformData platformData);

    void showPlatformSummary(PlatformData platformData, int number);

    void clearDynamicViews();

    void showNewbie(Newbie newbie);

    void showCurrent(Current current);

    /**
     * These four share the time display: an opening time to hide or show, a countdown from the
     * time left, and a closing time.
     */
    void hideOpenTime();

    void showOpenTime(long openTime);

    void startCountDown(long leftTime);

    void showCloseTime(long closeTime);

    void showRegular(Regular regular);

    void showProducts(List<Product> products);

    void postPlatformDetail(PlatformData platformData);

    void postBannerEvent(Banner banner);

    void showSpreadInfo(SpreadInfo spreadInfo);
}
