/*
 * Caches the three views of one news row. Its constructor binds itself with ButterKnife, so
 * creating it with the row view is enough.
 */
package com.galdevex.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdevex.android.R;

class CompanyDynamicsAdapter$ViewHolder {
        @Bind(R.id.cover_iv) ImageView mCoverIv;
        @Bind(R.id.title_tv) TextView mTitleTv;
        @Bind(R.id.publish_time_tv) TextView mPublishTimeTv;

        CompanyDynamicsAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
