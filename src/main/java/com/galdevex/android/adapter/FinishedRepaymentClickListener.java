/*
 * Starts MyRepaymentPlanActivity for a finished investment row from the adapter's context, passing
 * the clicked BaseResult as is under the "data" extra.
 */
package com.galdevex.android.adapter;

import android.content.Intent;
import android.view.View;

import com.galdevex.android.activity.MyRepaymentPlanActivity;
import com.quariro.data.BaseResult;

/**
 * Finished holding repayment click listener
 */
class FinishedRepaymentClickListener implements View.OnClickListener {
    final InvestmentFinishedAdapter adapter;
    final BaseResult item;

    FinishedRepaymentClickListener(InvestmentFinishedAdapter adapter, BaseResult item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // No field is checked first, so every tap starts the activity with the whole row.
        Intent intent = new Intent(adapter.getContext(), MyRepaymentPlanActivity.class);
        intent.putExtra("data", item);
        adapter.getContext().startActivity(intent);
    }
}
