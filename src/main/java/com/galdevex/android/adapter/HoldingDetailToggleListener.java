/*
 * Expands or collapses the detail block of one holding row, switching detail_ll between VISIBLE
 * and GONE and setting detail_tv to the matching expand or collapse string.
 */
package com.galdevex.android.adapter;

import android.view.View;
import com.galdevex.android.R;

/**
 * Holding detail toggled listener
 */
class HoldingDetailToggleListener implements View.OnClickListener {
    final InvestmentHoldingAdapter adapter;
    final InvestmentHoldingAdapter$ViewHolder holder;

    HoldingDetailToggleListener(InvestmentHoldingAdapter adapter, InvestmentHoldingAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, including INVISIBLE, is treated as collapsed, so the next
        // tap expands; GONE also frees the block's layout space.
        if (holder.detail_ll.getVisibility() == View.VISIBLE) {
            holder.detail_ll.setVisibility(View.GONE);
            holder.detail_tv.setText(adapter.getContext().getString(R.string.txt_expand_detail));
        } else {
            holder.detail_ll.setVisibility(View.VISIBLE);
            holder.detail_tv.setText(adapter.getContext().getString(R.string.txt_collapse_detail));
        }

    }
}
