/*
 * Wraps a TextInputLayout with a floating hint and a clear icon inside a frame inflated from XML.
 * The hint, input type and clear-icon flag are read once from attributes in the constructor, and
 * the hint and input type are applied in initView. Later setters act directly on the inner
 * EditText returned by the TextInputLayout. Text changes go to a watcher that receives this view.
 * Icon clicks go to a listener that receives both this view and the EditText.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galdevex.android.R;

public class MaterialEditView extends FrameLayout {
    private final String hint;
    private final int inputType;
    private TextInputLayout textInputLayout;
    final boolean clearIconEnabled;
    ImageView clearIcon;
    MaterialTextChangedCallback textChangeListener;

    public MaterialEditView(Context context) {
        this(context, null);
    }

    public MaterialEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaterialEditView, defStyleAttr, 0);
        hint = array.getString(0);
        inputType = array.getInt(1, InputType.TYPE_CLASS_TEXT);
        clearIconEnabled = array.getBoolean(2, false);
        array.recycle();
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_material_edittext, this);
        textInputLayout = (TextInputLayout) findViewById(R.id.meView);
        clearIcon = (ImageView) findViewById(R.id.clear_icon);
        // TextInputLayout returns null here when it holds no EditText, so the inflated layout must
        // contain one.
        EditText editText = textInputLayout.getEditText();
        textInputLayout.setHint(hint);
        editText.setInputType(inputType);
        editText.addTextChangedListener(new MaterialEditTextWatcher(this));
        clearIcon.setOnClickListener(new MaterialEditClearListener(this, editText));
    }

    public EditText getEditText() {
        return textInputLayout.getEditText();
    }

    public String getText() {
        return textInputLayout.getEditText().getText().toString();
    }

    /**
     * Changes the state of the inner EditText only, not this frame. Disabling also hides the clear
     * icon; enabling again does not show it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        textInputLayout.getEditText().setEnabled(enabled);
        if (!enabled) {
            clearIcon.setVisibility(GONE);
        }
    }

    public void setHint(CharSequence hint) {
        textInputLayout.setHint(hint);
    }

    public void setInputType(int inputType) {
        textInputLayout.getEditText().setInputType(inputType);
    }

    public void setText(CharSequence str) {
        textInputLayout.getEditText().setText(str);
    }

    public void setTextChangeListener(MaterialTextChangedCallback listener) {
        this.textChangeListener = listener;
    }
}
