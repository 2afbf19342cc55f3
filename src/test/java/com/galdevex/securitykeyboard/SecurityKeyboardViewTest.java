package com.galdevex.securitykeyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityKeyboardViewTest {

    /** The first key of the shown panel whose label is text, or the delete key for null. */
    private static View key(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (text == null ? child instanceof ImageButton && i == group.getChildCount() - 1 && i > 0
                    : child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = key((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void keysTypeIntoTheServedFieldAndDeleteKeyErases() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout screen = new LinearLayout(activity);
        EditText password = new EditText(activity);
        SecurityKeyboardView keyboard = new SecurityKeyboardView(activity);
        screen.addView(password);
        screen.addView(keyboard);
        activity.setContentView(screen);
        password.requestFocus();

        keyboard.setEditText(password);
        keyboard.show();
        key(keyboard, "a").performClick();
        key(keyboard, "b").performClick();
        key(keyboard, "123").performClick();
        key(keyboard, "7").performClick();
        assertEquals("ab7", password.getText().toString());

        key(keyboard, null).performClick();
        assertEquals("ab", password.getText().toString());
    }
}
