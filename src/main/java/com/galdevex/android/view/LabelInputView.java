/*
 * Combines a label, a text field and one optional trailing control (clear icon, code button or
 * unit text) into a vertical LinearLayout configured from XML attributes. The three-argument
 * constructor reads the attributes, then initView inflates the layout, binds the child fields and
 * picks the trailing control from mode. At runtime the generated binder sends the field's text,
 * focus and click events to the handlers here. Those handlers adjust the trailing controls and
 * then notify whichever optional listener has been set. The child fields are usable only after
 * initView has bound them in the constructor.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.galdevex.android.R;
import com.quariro.util.ViewUtils;

/**
 * Des:提供label&输入框
 */
public class LabelInputView extends LinearLayout {

    @BindView(R.id.label_tv)
    TextView mLabelTv;
    @BindView(R.id.value_et)
    EditText mValueEt;
    @BindView(R.id.clear_iv)
    ImageView mClearIv;
    @BindView(R.id.code_btn)
    Button mCodeBtn;
    @BindView(R.id.yuan_tv)
    TextView mYuanTv;

    //-------------自定义属性-----------------
    private String hint;
    private String label;
    //label图标
    private int labelIconRes;
    //label 布局宽度
    private int labelWidth;
    //输入类型
    private int inputType;
    //是否支持显示清除按钮
    private boolean clearEnabled;

    /**
     * Values handled in initView: 0 hides all trailing controls, 1 shows the code button, 2 and 3
     * show the clear icon with different images, and 4 shows the unit text. Any other value hides
     * the code button and leaves the clear icon and unit text as the layout defines them.
     */
    private int mode;
    /**
     * Every listener is optional; each handler checks for null before notifying, so any of them
     * can stay unset.
     */
    private TextChangeListener textChangeListener;
    private GetCodeListener getCodeListener;
    private ClearClickListener clearClickListener;
    private FocusChangeListener focusChangeListener;

    public LabelInputView(Context context) {
        this(context, null);
    }

    public LabelInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //先引入自定义属性
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.LabelInputView, defStyleAttr, 0);
        // Attributes are read by index into the R.styleable.LabelInputView array, and index 6 is
        // never read. The defaults are: no icon (-1), width 0 (keep the layout width), inputType
        // 1, clear off and mode 0.
        hint = arr.getString(0);
        label = arr.getString(1);
        labelIconRes = arr.getResourceId(2, -1);
        labelWidth = arr.getDimensionPixelOffset(3, 0);
        inputType = arr.getInt(4, 1);
        clearEnabled = arr.getBoolean(5, false);
        mode = arr.getInt(7, 0);
        // recycle hands the TypedArray back, so it must come after the last read.
        arr.recycle();
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's children directly under this view,
        // which is where ButterKnife.bind(this) looks for them. Binding before inflating would
        // fail on the required ids.
        LayoutInflater.from(getContext()).inflate(2130968737, this);
        ButterKnife.bind(this);
        //仅仅通过XML中的LabelWidth设置的宽度来控制对齐
        if (labelWidth > 0) {
            LayoutParams params = new LayoutParams(labelWidth, LayoutParams.WRAP_CONTENT);
            mLabelTv.setLayoutParams(params);
        }
        // The unset default of -1 fails this check, so no compound drawable or padding is added.
        if (labelIconRes > 0) {
            mLabelTv.setCompoundDrawablesWithIntrinsicBounds(labelIconRes, 0, 0, 0);
            mLabelTv.setCompoundDrawablePadding(ViewUtils.dp2px(getContext(), 5.0F));
        }

        mLabelTv.setText(label);
        mValueEt.setHint(hint);
        mValueEt.setInputType(inputType);
        // The code button is hidden first, and only mode 1 below makes it visible again.
        mCodeBtn.setVisibility(GONE);
        //如果不设计清除按钮，则表示为正常文字输入
        if (mode == 0) {
            mClearIv.setImageResource(2130903128);
            mClearIv.setVisibility(GONE);
            mYuanTv.setVisibility(GONE);
        } else if (mode == 2) {
            mClearIv.setImageResource(2130903252);
            mClearIv.setVisibility(VISIBLE);
            mYuanTv.setVisibility(GONE);
        } else if (mode == 3) {
            mClearIv.setImageResource(2130903238);
            mClearIv.setVisibility(VISIBLE);
            mYuanTv.setVisibility(GONE);
        } else if (mode == 1) {
            mClearIv.setVisibility(GONE);
            mCodeBtn.setVisibility(VISIBLE);
            mYuanTv.setVisibility(GONE);
        } else if (mode == 4) { //输入文字以后显示单位
            mClearIv.setVisibility(GONE);
            mCodeBtn.setVisibility(GONE);
            mYuanTv.setVisibility(VISIBLE);
        }
    }

    @OnTextChanged(value = R.id.value_et, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void textChanged(CharSequence s, int start, int before, int count) {
        //保留两位小数的控制和不能以点开头
        if (inputType == 8194) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    mValueEt.setText(s);
                    mValueEt.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                mValueEt.setText(s);
                mValueEt.setSelection(2);
            }
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    mValueEt.setText(s.subSequence(0, 1));
                    mValueEt.setSelection(1);
                }
            }
        }
    }

    @OnTextChanged(value = R.id.value_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCodeTextChanged(Editable editable) {
        // The clear icon follows whether the field is empty, but only when clearing is enabled and
        // mode is 0 or 4. The text listener is notified in every mode.
        if (clearEnabled && (mode == 0 || mode == 4)) {
            if (TextUtils.isEmpty(editable)) {
                mClearIv.setVisibility(GONE);
            } else {
                mClearIv.setVisibility(VISIBLE);
            }
        }
        if (textChangeListener != null) {
            textChangeListener.afterTextChanged(editable);
        }
    }

    @OnFocusChange(value = R.id.value_et)
    public void focusChange(View view, boolean hasFocus) {
        // Outside mode 2, the clear icon shows only while the field has focus and holds text.
        // Losing focus hides it even if text remains.
        if (mode != 2) {
            if (!TextUtils.isEmpty(mValueEt.getText()) && hasFocus) {
                mClearIv.setVisibility(VISIBLE);
            } else {
                mClearIv.setVisibility(GONE);
            }
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @OnClick(R.id.clear_iv)
    public void clearClick(View view) {
        // The text is cleared only in modes 0 and 4 with clearing enabled. In the other modes a
        // tap on the icon just reaches clearClickListener.
        if (clearEnabled && (mode == 0 || mode == 4)) {
            mValueEt.setText("");
        }
        if (clearClickListener != null) {
            clearClickListener.onRightClick();
        }
    }

    @OnClick(R.id.code_btn)
    public void codeClick(View view) {
        if (getCodeListener != null) {
            getCodeListener.onGetCode();
        }
    }

    /**
     * 设置输入框长度
     */
    public void setMaxLength(int maxLength) {
        // setFilters replaces the whole filter array, so any filter set on the field earlier is
        // dropped.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        mValueEt.setFilters(fArray);
    }
    /**
     * 设置是否显示清除按钮
     */
    public void setClearButton(boolean clearEnabled) {
        // Only the flag changes. The icon's visibility is not touched now; it is first
        // re-evaluated on the next text change or clear tap.
        this.clearEnabled = clearEnabled;
    }

    public EditText getEditText() {
        return mValueEt;
    }

    /**
     * Only the text field is enabled or disabled. super is not called, so this layout's own
     * enabled state stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mValueEt.setEnabled(enabled);
    }

    public void setHint(String hint) {
        mValueEt.setHint(hint);
    }

    public void setText(String text) {
        mValueEt.setText(text);
    }

    public String getText() {
        return mValueEt.getText().toString();
    }

    /**
     * 设置验证码按钮文字
     */
    public void setCodeText(CharSequence text) {
        // Does nothing unless mode is 1 and the button is visible. The same gate guards
        // setCodeEnabled.
        if (mode == 1 && mCodeBtn.getVisibility() == VISIBLE) {
            mCodeBtn.setText(text);
        }
    }

    /**
     * 设置获取验证码按钮是否可点击
     */
    public void setCodeEnabled(boolean enabled) {
        if (mode == 1 && mCodeBtn.getVisibility() == VISIBLE) {
            mCodeBtn.setEnabled(enabled);
        }
    }

    /**
     * This listener is the one clearClick notifies after any tap on the clear icon.
     */
    public void setRightClick(ClearClickListener listener) {
        this.clearClickListener = listener;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setGetCodeListener(GetCodeListener getCodeListener) {
        this.getCodeListener = getCodeListener;
    }

    public void setFocusChangeListener(FocusChangeListener listener) {
        this.focusChangeListener = listener;
    }
}
