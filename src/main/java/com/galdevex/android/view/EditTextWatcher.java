package com.galdevex.android.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits typed into a field with spaces, as a phone number is written: 3-4-4, so
 * "13812345678" reads "138 1234 5678". The cursor stays after the same digit. A callback, if set,
 * is told of every change once the text is grouped.
 */
public class EditTextWatcher implements TextWatcher {

    private final EditText editText;
    private TextChangedCallback callback;
    private boolean formatting;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public EditTextWatcher withCallback(TextChangedCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Whether a space goes before the digit at this index of the bare digits.
     */
    protected boolean isGroupStart(int index) {
        return index == 3 || index == 7;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        int cursor = editText.getSelectionEnd();
        StringBuilder grouped = new StringBuilder();
        int digits = 0;
        int newCursor = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ' ') {
                continue;
            }
            if (digits > 0 && isGroupStart(digits)) {
                grouped.append(' ');
            }
            grouped.append(c);
            digits++;
            if (i < cursor) {
                newCursor = grouped.length();
            }
        }
        if (!grouped.toString().equals(text)) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            editText.setSelection(newCursor);
        }
        if (callback != null) {
            callback.onChanged(s);
        }
    }
}
