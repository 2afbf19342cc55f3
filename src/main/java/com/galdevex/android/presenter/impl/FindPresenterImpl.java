/*
 * Loads the user's find info with the default parameters and splits the one reply into view calls.
 * The view gets planner info when the reply says the user is logged in, a logged-out state
 * otherwise, and the share campaign whenever one is present. The refresh indicator is hidden in
 * the finish step.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.FindView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.FinancialPlannerInfo;
import com.galdevex.android.presenter.FindPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;

/**
 * The find tab: the user's planner level, friends and rewards, and the running share campaign.
 */
public class FindPresenterImpl extends BasePresenterImpl<FindView> implements FindPresenter {

    @Override
    public void loadFindData() {
        request("/user/json/account/findInfo.htm", UrlUtils.defaultParams(), "data",
                FinancialPlannerInfo.class, new DataListener<FinancialPlannerInfo>() {
                    @Override
                    public void onData(FinancialPlannerInfo planner) {
                        if (planner.isLogin) {
                            view.showPlannerInfo(planner);
                        } else {
                            view.showLoggedOut();
                        }
                        // Checked apart from the login branch, so a logged-out reply still shows a
                        // campaign; a null campaign leaves the view's campaign untouched.
                        if (planner.spreadInfo != null) {
                            view.showSpreadInfo(planner.spreadInfo);
                        }
                    }

                    @Override
                    public void onFinish() {
                        view.hideRefreshing();
                    }
                });
    }
}
