/*
 * View contract for an investment's detail: the product, total loans, repayments, agriculture
 * data, the protocol page, and refresh.
 */
package com.galdevex.android.activity.contract;

import com.galdevex.android.entity.Agriculture;
import com.galdevex.android.entity.RegularAssetProduct;
import com.galdevex.android.entity.Repayment;

import java.util.List;

public interface InvestmentDetailCallback {

    void finishRefresh();

    void showProduct(RegularAssetProduct product);

    void showTotalLoans(double totalLoans);

    void showRepayments(List<Repayment> repaymentList);

    void showAgriculture(Agriculture agriculture);

    void openInvestProtocol();
}
