/*
 * Holds the three text views of one notice row; the constructor binds them from the row view by
 * the ids in the Bind annotations.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galdevex.android.R;

class NoticeAdapter$ViewHolder {
    @Bind(R.id.title)
    TextView mNoticeTitleTv;
    @Bind(R.id.date)
    TextView mNoticeDateTv;
    @Bind(R.id.summary)
    TextView mSummaryTv;

    NoticeAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
