/*
 * Loads the home reply, keeps it in home, and fans it out to the view region by region;
 * refreshAccount replaces only the account part. getCloseTime and isCurrentOpen answer from the
 * stored reply and give 0 and false before the first load. Most regions are optional and skipped
 * when null. The dynamic views are cleared before the product regions are added back.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.HomeView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.Account;
import com.galdevex.android.entity.Current;
import com.galdevex.android.entity.Home;
import com.galdevex.android.entity.Product;
import com.galdevex.android.presenter.ProductPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * The home tab: banners, the user's account or the platform totals, and the newbie, current and
 * regular product regions, in that order.
 */
public class ProductPresenterImpl extends BasePresenterImpl<HomeView> implements ProductPresenter {

    /**
     * The last reply shown; it is null until the first load succeeds, and that null is how
     * showHome tells the first load from later ones.
     */
    private Home home;

    /** The home reply also carries the newbie bonus shown to visitors. */
    static class HomeReply extends Home {
        /**
         * Read only for the platform summary, which is shown when the reply has no account info.
         */
        int newbieBonus;
    }

    @Override
    public void loadProducts() {
        request("/json/jsonport/homePage.htm", UrlUtils.defaultParams(), "data", HomeReply.class,
                new DataListener<HomeReply>() {
                    @Override
                    public void onData(HomeReply data) {
                        showHome(data);
                    }

                    @Override
                    public boolean onFailure(int code, String message) {
                        view.onError(code, message);
                        return true;
                    }

                    @Override
                    public void onFinish() {
                        view.onRefreshDone();
                    }
                });
    }

    final void showHome(HomeReply data) {
        // The platform totals are stored on the first load and animated on later ones.
        if (home == null) {
            view.postPlatformDetail(data.volume);
        } else {
            view.postPlatformSummary(data.volume);
        }
        // Stored only after the branch above, so that branch still sees the previous reply.
        home = data;
        view.hideLoading();
        view.showBanners(data.banner);
        // Only the first ad is posted; a null or empty list posts none.
        if (data.adList != null && !data.adList.isEmpty()) {
            view.postBannerEvent(data.adList.get(0));
        }
        // Account info takes precedence: the platform summary with the newbie bonus shows only
        // without it, and with neither present, neither is shown.
        if (data.info != null) {
            view.showAccount(data.info);
        } else if (data.volume != null) {
            view.showPlatformSummary(data.volume, data.newbieBonus);
        }
        // Cleared before the newbie, current and regular regions are added back, so regions
        // missing from this reply are not re-added.
        view.clearDynamicViews();
        if (data.novice != null) {
            view.showNewbie(data.novice);
        }
        if (data.current != null) {
            view.showCurrent(data.current);
            showCurrentTime(data.current);
        }
        if (data.regular != null) {
            view.showRegular(data.regular);
            view.showProducts(data.regular.list);
        }
        if (data.spreadInfo != null) {
            view.showSpreadInfo(data.spreadInfo);
        }
    }

    /**
     * While buying, the close time. Before the start, a countdown once the start is within the
     * open interval, else the start time. After the close, nothing.
     */
    private void showCurrentTime(Current current) {
        if (current.isBuying()) {
            view.showCloseTime(current.endTime);
        } else if (current.nowDate < current.startTime) {
            // Example: 20 minutes before the start, leftTime is 1,200,000 ms. With
            // openHoursInterval 30 the limit is 30 * 60 * 1000 = 1,800,000 ms, so the countdown
            // starts. The 1000L keeps the product in long.
            long leftTime = current.startTime - current.nowDate;
            if (leftTime <= current.openHoursInterval * 60 * 1000L) {
                view.startCountDown(leftTime);
            } else {
                view.showOpenTime(current.startTime);
            }
        } else {
            view.hideOpenTime();
        }
    }

    @Override
    public void refreshAccount() {
        request("/user/json/account/info.htm", UrlUtils.defaultParams(), "data", Account.class,
                new DataListener<Account>() {
                    @Override
                    public void onData(Account account) {
                        view.showAccount(account);
                    }
                });
    }

    @Override
    public long getCloseTime() {
        // Keeps the smallest positive leftTimeMills among the regular products, or 0 when none is
        // positive or nothing is loaded; for example, 0, 5000 and 3000 give 3000.
        long closeTime = 0;
        if (home != null && home.regular != null && home.regular.list != null) {
            for (Product product : home.regular.list) {
                if (product.leftTimeMills > 0
                        && (closeTime == 0 || product.leftTimeMills < closeTime)) {
                    closeTime = product.leftTimeMills;
                }
            }
        }
        return closeTime;
    }

    @Override
    public boolean isCurrentOpen() {
        // False before the first load or when the reply had no current product.
        return home != null && home.current != null && home.current.isBuying();
    }
}
