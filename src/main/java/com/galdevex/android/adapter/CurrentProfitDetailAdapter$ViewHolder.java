/*
 * Caches the three TextViews of one profit-detail row, so recycled rows skip the view lookups.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class CurrentProfitDetailAdapter$ViewHolder {
        @Bind(R.id.profitDate_tv) TextView profitDate_tv;
        @Bind(R.id.profit_tv) TextView profit_tv;
        @Bind(R.id.amount_tv) TextView amount_tv;
    }
