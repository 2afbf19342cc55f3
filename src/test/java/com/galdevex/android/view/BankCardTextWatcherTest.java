package com.galdevex.android.view;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BankCardTextWatcherTest {

    @Test
    public void typedCardNumberIsGroupedByFourAndCursorFollows() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new BankCardTextWatcher(field));
        for (char digit : "6222020012345678".toCharArray()) {
            field.getText().insert(field.getSelectionStart(), String.valueOf(digit));
        }
        assertEquals("6222 0200 1234 5678", field.getText().toString());
        assertEquals(19, field.getSelectionStart());

        // a digit typed inside a group moves the rest along and the cursor stays after it
        field.setSelection(2);
        field.getText().insert(2, "9");
        assertEquals("6292 2020 0123 4567 8", field.getText().toString());
        assertEquals(3, field.getSelectionStart());

        // deleting the digit before a space takes the space with it
        Editable text = field.getText();
        text.delete(20, 21);
        assertEquals("6292 2020 0123 4567", field.getText().toString());
    }
}
