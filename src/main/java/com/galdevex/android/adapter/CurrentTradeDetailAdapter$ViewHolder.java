/*
 * Caches the three TextViews of one trade row, stored as that row's tag.
 */
package com.galdevex.android.adapter;

import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class CurrentTradeDetailAdapter$ViewHolder {
        @Bind(R.id.tradeDate_tv) TextView tradeDate_tv;
        @Bind(R.id.type_tv) TextView type_tv;
        @Bind(R.id.amount_tv) TextView amount_tv;
    }
