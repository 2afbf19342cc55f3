package com.galdevex.android.view;

/**
 * Told which bank row of a BankSelectDialog was chosen.
 */
public interface OnBankSelectListener {
    void onItemSelect(int position);
}
