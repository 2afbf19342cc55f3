/*
 * Declares loading one investment's detail by claim id, status and product type.
 */
package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface InvestmentDetailPresenter extends BasePresenter {

    void loadDetail(int claimId, String status, String productType);
}
