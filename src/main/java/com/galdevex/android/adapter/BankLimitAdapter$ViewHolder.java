/*
 * Holds one bank row's logo, name and limit views so recycled rows reuse them without a new
 * lookup.
 */
package com.galdevex.android.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdevex.android.R;

class BankLimitAdapter$ViewHolder {
    @BindView(R.id.bank_iv)
    ImageView mBankIv;
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.bank_limit_tv)
    TextView mBankLimitTv;
}
