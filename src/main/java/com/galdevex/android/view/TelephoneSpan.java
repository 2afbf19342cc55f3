package com.galdevex.android.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Shows a linked phone number without the link's underline.
 */
public class TelephoneSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
