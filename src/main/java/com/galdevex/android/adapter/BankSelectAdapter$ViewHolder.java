/*
 * One holder type serves both row kinds of BankSelectAdapter, so its fields are marked @Nullable;
 * the adapter fills either the three bank fields or the group tip.
 */
package com.galdevex.android.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdevex.android.R;

class BankSelectAdapter$ViewHolder {
    @Nullable
    @BindView(R.id.bank_iv)
    ImageView mBankIv;
    @Nullable
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @Nullable
    @BindView(R.id.bank_limit_tv)
    TextView mBankLimitTv;
    @Nullable
    @BindView(R.id.group_tip_tv)
    TextView mGroupTipTv;
}
