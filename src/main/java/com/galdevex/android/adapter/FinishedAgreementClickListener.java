/*
 * Opens WebViewActivity on an agreement page whose URL RequestUtils.buildUrl builds from a path
 * carrying the item's bidId. The position given at construction picks which query form is used.
 */
package com.galdevex.android.adapter;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.utils.RequestUtils;
import com.quariro.data.BaseResult;

/**
 * Finished holding agreement click listener
 */
class FinishedAgreementClickListener implements View.OnClickListener {
    final InvestmentFinishedAdapter adapter;
    final int position;
    final BaseResult item;

    FinishedAgreementClickListener(InvestmentFinishedAdapter adapter, int position, BaseResult item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), WebViewActivity.class);
        // With position 3 only id is sent; any other position also appends zqid from claimId, so
        // bidId 12 and claimId 5 give "?id=12&zqid=5".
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
