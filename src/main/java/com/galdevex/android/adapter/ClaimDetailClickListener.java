/*
 * Opens ProductDetailActivity for a claim row by building a new BaseResult with bidId, bidTitle
 * and bidType, rather than passing the row itself.
 */
package com.galdevex.android.adapter;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.activity.ProductDetailActivity;
import com.quariro.data.BaseResult;

/**
 * Claim detail click listener
 */
class ClaimDetailClickListener implements View .OnClickListener {
    final CurrentClaimAdapter adapter;
    final BaseResult item;

    ClaimDetailClickListener(CurrentClaimAdapter adapter, BaseResult item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BaseResult bidResult = new BaseResult();
        // Keys are renamed for the detail screen: the row's "title" becomes "bidTitle", and
        // bidType is fixed at 3 for every claim.
        bidResult.put("bidId", item.getInt("bidId"));
        bidResult.put("bidTitle", item.getString("title"));
        bidResult.put("bidType", 3);
        Intent intent = new Intent(adapter.getContext(), ProductDetailActivity.class);
        intent.putExtra("data", bidResult);
        adapter.getContext().startActivity(intent);
    }
}
