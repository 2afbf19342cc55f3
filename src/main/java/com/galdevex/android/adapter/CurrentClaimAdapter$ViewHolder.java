/*
 * Holds the four TextViews of one claim row. CurrentClaimAdapter binds it with ButterKnife.bind
 * after inflating the row.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class CurrentClaimAdapter$ViewHolder {
        @Bind(R.id.bidTitle_tv) TextView bidTitle_tv;
        @Bind(R.id.invest_tv) TextView invest_tv;
        @Bind(R.id.claimAmount_tv) TextView claimAmount_tv;
        @Bind(R.id.expiryDate_tv) TextView expiryDate_tv;
    }
