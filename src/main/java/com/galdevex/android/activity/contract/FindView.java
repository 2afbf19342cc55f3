/*
 * View contract for the find tab: planner and spread info, refresh, logged out state.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.FinancialPlannerInfo;
import com.galdevex.android.entity.SpreadInfo;

public interface FindView {

    void hideRefreshing();

    void showPlannerInfo(FinancialPlannerInfo planner);

    void showSpreadInfo(SpreadInfo spreadInfo);

    void showLoggedOut();
}
