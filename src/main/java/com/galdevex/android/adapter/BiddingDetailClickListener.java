/*
 * Starts ProductDetailActivity from the adapter's context and hands over the clicked BaseResult
 * unchanged under the "data" extra.
 */
package com.galdevex.android.adapter;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.activity.ProductDetailActivity;
import com.quariro.data.BaseResult;

/**
 * Bidding detail click listener
 */
class BiddingDetailClickListener  implements View.OnClickListener {
    final InvestmentBiddingAdapter adapter;
    final BaseResult item;

    BiddingDetailClickListener(InvestmentBiddingAdapter adapter, BaseResult item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getContext(), ProductDetailActivity.class);
        // The whole item goes in as is, unlike ClaimDetailClickListener, which builds a new
        // BaseResult with chosen keys.
        intent.putExtra("data", item);
        adapter.getContext().startActivity(intent);
    }
}
