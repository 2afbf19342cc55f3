/*
 * Loads one held investment by claim id, status and product type. The single InvestmentDetail
 * reply is split across four view calls: the product, the total repay amount, the repayment list
 * and the agriculture part. The view's refresh ends in the finish step.
 */
package com.galdevex.android.presenter.impl;

import com.galdevex.android.activity.contract.InvestmentDetailCallback;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.entity.InvestmentDetail;
import com.galdevex.android.presenter.InvestmentDetailPresenter;
import com.galdevex.android.presenter.base.BasePresenterImpl;
import com.galdevex.android.presenter.base.DataListener;
import com.quariro.http.RequestParams;

/**
 * One held investment: the product, its repayments and, for farm loans, the borrower.
 */
public class InvestmentDetailPresenterImpl extends BasePresenterImpl<InvestmentDetailCallback>
        implements InvestmentDetailPresenter {

    @Override
    public void loadDetail(int claimId, String status, String productType) {
        RequestParams params = UrlUtils.defaultParams();
        params.addQueryParam("claimId", String.valueOf(claimId));
        // Status and product type go out exactly as given; the presenter does not check them
        // against any set of values.
        params.addQueryParam("status", status);
        params.addQueryParam("productType", productType);
        request("/user/json/account/investmentDetail.htm", params, "data", InvestmentDetail.class,
                new DataListener<InvestmentDetail>() {
                    @Override
                    public void onData(InvestmentDetail detail) {
                        view.showProduct(detail.detail);
                        view.showTotalLoans(detail.totalRepayAmount);
                        view.showRepayments(detail.payments);
                        // Passed through without a null check, so the view decides what a reply
                        // without this part shows.
                        view.showAgriculture(detail.mAgriculture);
                    }

                    @Override
                    public void onFinish() {
                        view.finishRefresh();
                    }
                });
    }
}
