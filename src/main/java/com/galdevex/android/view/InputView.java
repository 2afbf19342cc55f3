/*
 * Combines a label, a text field and a clear image in one vertical layout inflated from XML. The
 * three-argument constructor reads the hint, label text, label width, input type and two icon
 * flags from attributes. initView then applies them once to the inflated views. Text changes go to
 * a watcher that receives this view, and clicks on the clear image go to a listener that receives
 * this view. The callbacks set through the setters are kept in package-private fields next to the
 * edit text.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdevex.android.R;

public class InputView extends LinearLayout {
    private String hint;
    private String labelText;
    private int labelWidth;
    private int inputType;
    private boolean showIcon;
    private TextView label;
    EditText editText;
    ImageView clearButton;
    boolean clearButtonEnabled;
    TextChangedCallback textChangeListener;
    InputViewClearCallback rightClickListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputView, defStyleAttr, 0);
        hint = array.getString(0);
        labelText = array.getString(1);
        // Defaults to -1 when the attribute is absent. Only a positive width is applied below, so
        // otherwise the label keeps the size from its layout.
        labelWidth = array.getDimensionPixelOffset(2, -1);
        inputType = array.getInt(3, InputType.TYPE_CLASS_TEXT);
        clearButtonEnabled = array.getBoolean(4, false);
        showIcon = array.getBoolean(5, false);
        array.recycle();
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_inputview, this);
        label = (TextView) findViewById(R.id.label);
        editText = (EditText) findViewById(R.id.input_edittext);
        clearButton = (ImageView) findViewById(R.id.clear_icon);
        if (labelWidth > 0) {
            // Replaces the label's params with the fixed width and a wrap_content height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(labelWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            label.setLayoutParams(params);
        }
        label.setText(labelText);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.addTextChangedListener(new InputViewTextWatcher(this));
        // If showIcon is false the button is hidden; if true its image is cleared first. Then
        // clearButtonEnabled selects one literal drawable id, and otherwise showIcon selects the
        // other. With both flags false, the button is hidden and no image is set here.
        if (showIcon) {
            clearButton.setImageResource(0);
        } else {
            clearButton.setVisibility(GONE);
        }
        if (clearButtonEnabled) {
            clearButton.setImageResource(2130903094);
        } else {
            if (showIcon) {
                clearButton.setImageResource(2130903168);
            }
        }
        clearButton.setOnClickListener(new InputViewClearListener(this));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getValue() {
        return editText.getText().toString();
    }

    public void setClearButton(boolean withClearButton) {
        // Only stores the flag; the image chosen in initView is not changed.
        this.clearButtonEnabled = withClearButton;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setMaxLength(int length) {
        // Replaces every filter on the field, so any earlier filter is dropped. A length of 3
        // stops input at three characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        editText.setFilters(filters);
    }

    public void setRightClick(InputViewClearCallback callback) {
        this.rightClickListener = callback;
    }

    public void setTextChangeListener(TextChangedCallback listener) {
        this.textChangeListener = listener;
    }

    public void setValue(String value) {
        editText.setText(value);
    }
}
