/*
 * Builds the agreement page URL for a holding row with RequestUtils.buildUrl and opens it in
 * WebViewActivity, the same way FinishedAgreementClickListener does for finished rows.
 */
package com.galdevex.android.adapter;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;

/**
 * Holding agreement click listener
 */
class HoldingAgreementClickListener implements  View.OnClickListener {
    final InvestmentHoldingAdapter adapter;
    final int position;
    final BaseResult item;

    HoldingAgreementClickListener(InvestmentHoldingAdapter adapter, int position, BaseResult item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), WebViewActivity.class);
        // Position 3 sends only id=bidId, while every other position adds zqid=claimId; for
        // example, bidId 8 and claimId 2 give "?id=8&zqid=2". No title extra is set.
        if (position == 3) {
            intent.putExtra("url", RequestUtils.buildUrl("/user/financing/agreement/index.htm?id="
                    + item.getString("bidId")));
        } else {
            intent.putExtra("url", RequestUtils.buildUrl("/user/financing/agreement/index.htm?id="
                    + item.getString("bidId") + "&zqid=" + item.getString("claimId")));
        }
        adapter.getContext().startActivity(intent);
    }
}
