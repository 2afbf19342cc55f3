/*
 * Caches the seven views of a bonus row, which BonusAdapter looks up once per row view and then
 * reuses from its tag.
 */
package com.galdevex.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdevex.android.R;

class BonusAdapter$ViewHolder {
    @BindView(R.id.bonus_amount_tv)
    TextView mBonusAmountTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.bonus_source_tv)
    TextView mBonusSourceTv;
    @BindView(R.id.bonus_iv)
    ImageView mBonusTypeIv;
    @BindView(R.id.bonus_type_tv)
    TextView mBonusTypeTv;
    @BindView(R.id.expire_date_tv)
    TextView mExpireDateTv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
}
