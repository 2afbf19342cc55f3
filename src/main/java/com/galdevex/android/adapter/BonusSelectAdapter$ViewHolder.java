/*
 * Holds the nine views of one bonus row, so BonusSelectAdapter.getView can refill a recycled row
 * without looking its views up again. The fields are package-private because the binder in this
 * package assigns them directly.
 */
package com.galdevex.android.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galdevex.android.R;

class BonusSelectAdapter$ViewHolder {
        @Bind(R.id.root_rl) RelativeLayout mRootRl;
        @Bind(R.id.select_cb) CheckBox mSelectCb;
        @Bind(R.id.bonus_bg_iv) ImageView mBonusBgIv;
        @Bind(R.id.bonus_type_iv) ImageView mBonusTypeIv;
        @Bind(R.id.bonus_amount_tv) TextView mBonusAmountTv;
        @Bind(R.id.bonus_label_tv) TextView mBonusLabelTv;
        @Bind(R.id.bonus_type_tv) TextView mBonusTypeTv;
        @Bind(R.id.title_tv) TextView mTitleTv;
        @Bind(R.id.expire_date_tv) TextView mExpireDateTv;
    }
