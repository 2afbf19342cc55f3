/*
 * Wraps one EditText, inflated from a layout, in a horizontal LinearLayout and passes text, hint
 * and input-type calls on to it. Every constructor runs initViews, so the EditText field is set
 * before any accessor can be called.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galdevex.android.R;

public class AmountInputView extends LinearLayout {

    private EditText editText;

    public AmountInputView(Context context) {
        super(context);
        initViews();
    }

    public AmountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AmountInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, which is why
     * findViewById can find value_et here. The cast assumes that id is an EditText.
     */
    private void initViews() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.amount_input_view, this);
        editText = (EditText) findViewById(R.id.value_et);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
