package com.galdevex.android.view;

import android.widget.EditText;

/**
 * Groups the digits of a bank card number by four: "6222020012345678" reads
 * "6222 0200 1234 5678".
 */
public class BankCardTextWatcher extends EditTextWatcher {

    public BankCardTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    protected boolean isGroupStart(int index) {
        return index % 4 == 0;
    }
}
