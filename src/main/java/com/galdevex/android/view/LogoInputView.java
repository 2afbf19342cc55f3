/*
 * Builds an input row with a leading icon, a text field and one optional trailing control picked
 * by mode: a password toggle, a send-code button or a captcha image. The constructor reads the XML
 * attributes, and initView inflates and binds the children. After that, the binder routes the
 * field's focus and text events and the control clicks into the handlers here. The handlers update
 * the icon's drawable level, the clear icon and the input type, then notify any optional listener.
 * Several setters act only when mode matches.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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

/**
 * Des:带有logo的输入组合框
 */
public class LogoInputView extends LinearLayout {

    @BindView(R.id.logo_iv)
    ImageView mLogoIv;
    @BindView(R.id.value_et)
    EditText mValueEt;
    @BindView(R.id.clear_iv)
    ImageView mClearIv;
    @BindView(R.id.code_btn)
    Button mCodeBtn;
    @BindView(R.id.password_iv)
    ImageView mPasswordIv;
    @BindView(R.id.root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.get_voice_ll)
    LinearLayout mGetVoiceLl;
    @BindView(R.id.voice_textView)
    TextView mVoiceTipTv;
    @BindView(R.id.captcha_iv)
    ImageView mCaptchaIv;

    //-------------自定义属性-----------------
    private String hint;
    //输入框图标
    private int logoIconRes;
    //输入类型
    private int inputType;
    //是否支持显示清除按钮
    private boolean clearEnabled;
    //是否带下划线
    private boolean hasLine;
    //输入框模式
    private int mode;
    /**
     * Starts false. The first toggle masks the text and sets it to true; the next toggle shows
     * plain text and sets it back to false.
     */
    private boolean passwordVisible = false;
    private LogoTextChangeListener textChangeListener;
    private LogoGetCodeListener getCodeListener;
    private LogoFocusChangeListener focusChangeListener;
    private GetVoiceCodeListener getVoiceCodeListener;

    public LogoInputView(Context context) {
        this(context, null);
    }

    public LogoInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogoInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //先引入自定义属性
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.LogoInputView, defStyleAttr, 0);
        // Indexes into R.styleable.LogoInputView: mode is index 4 and hasLine is index 5. Clearing
        // and the underline default to on, mode to 0 and inputType to 1.
        hint = arr.getString(0);
        logoIconRes = arr.getResourceId(1, -1);
        inputType = arr.getInt(2, 1);
        clearEnabled = arr.getBoolean(3, true);
        hasLine = arr.getBoolean(5, true);
        mode = arr.getInt(4, 0);
        arr.recycle();
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // The same color resource is used by updateBackground when there is no underline.
        setBackgroundColor(getResources().getColor(2131558501));
        LayoutInflater.from(getContext()).inflate(2130968739, this);
        ButterKnife.bind(this);

        // Touches mRootLl, so it must come after ButterKnife.bind.
        updateBackground();
        mLogoIv.setImageResource(logoIconRes);
        mValueEt.setHint(hint);
        mValueEt.setInputType(inputType);
        // Mode 0 hides all three trailing controls, 1 shows the password toggle, 2 the code button
        // and 3 the captcha image. Any other value keeps the layout's own visibility for all
        // three.
        if (mode == 0) { //没有发送验证图标
            mPasswordIv.setVisibility(GONE);
            mCodeBtn.setVisibility(GONE);
            mCaptchaIv.setVisibility(GONE);
        } else if (mode == 1) { //显示密码明文或暗文
            mPasswordIv.setVisibility(VISIBLE);
            mCodeBtn.setVisibility(GONE);
            mCaptchaIv.setVisibility(GONE);
        } else if (mode == 2) {
            mPasswordIv.setVisibility(GONE);
            mCodeBtn.setVisibility(VISIBLE);
            mCaptchaIv.setVisibility(GONE);
        } else if (mode == 3) {  //显示图形验证码
            mPasswordIv.setVisibility(GONE);
            mCodeBtn.setVisibility(GONE);
            mCaptchaIv.setVisibility(VISIBLE);
        }
    }

    private void updateBackground() {
        if (hasLine) {
            // With the underline, the row gets a drawable background; without it, the row gets the
            // same plain color as the outer view.
            mRootLl.setBackgroundResource(2130837619);
        } else {
            mRootLl.setBackgroundColor(getResources().getColor(2131558501));
        }
    }

    @OnFocusChange(R.id.value_et)
    public void focusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Calls setLevel on the logo's drawable, so the icon must hold a drawable. Level 2
            // marks focus and level 1 its absence; the drawable decides how each level looks.
            mLogoIv.getDrawable().setLevel(2);
        } else {
            mLogoIv.getDrawable().setLevel(1);
        }
        // Unlike afterCodeTextChanged, this check ignores mode and clearEnabled: the icon shows
        // whenever the field is focused and not empty.
        if (!TextUtils.isEmpty(mValueEt.getText()) && hasFocus) {
            mClearIv.setVisibility(VISIBLE);
        } else {
            mClearIv.setVisibility(GONE);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @OnClick(R.id.clear_iv)
    public void clearClick(View view) {
        // Clears the text only when clearing is enabled; no listener is notified.
        if (clearEnabled) {
            mValueEt.setText("");
        }
    }

    @OnClick(R.id.password_iv)
    public void passwordClick(View view) {
        //如果是明文还是暗文的切换
        if (passwordVisible) {
            mPasswordIv.setImageResource(2130903278);
            // setInputType replaces the whole type, so after the first toggle the inputType from
            // the XML attribute is gone. A number-only field, for example, becomes a plain text or
            // password field.
            mValueEt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mValueEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mPasswordIv.setImageResource(2130903277);
        }
        //光标移到末尾
        if (!TextUtils.isEmpty(mValueEt.getText())) {
            // Puts the cursor after the last character; skipped when the field is empty.
            mValueEt.setSelection(mValueEt.getText().length());
        }
        passwordVisible = !passwordVisible;
    }

    @OnTextChanged(value = R.id.value_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCodeTextChanged(Editable editable) {
        // The clear icon follows whether the field is empty, but only with clearing enabled in
        // modes 0 and 1. The listener is notified in every mode.
        if (clearEnabled && (mode == 0 || mode == 1)) {
            if (TextUtils.isEmpty(editable)) {
                mClearIv.setVisibility(GONE);
            } else {
                mClearIv.setVisibility(VISIBLE);
            }
        }
        if (textChangeListener != null) {
            textChangeListener.onInputChanged(editable);
        }
    }

    //获取验证码
    @OnClick(R.id.code_btn)
    public void codeClick(View view) {
        if (getCodeListener != null) {
            getCodeListener.sendCode();
        }
    }

    //获取语音验证码
    @OnClick(R.id.get_voice_ll)
    public void getVoiceCodeClick(View view) {
        if (getVoiceCodeListener != null) {
            getVoiceCodeListener.onGetVoiceCode();
        }
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
        // The background is updated at once, unlike setClearButton, which only affects later
        // events.
        updateBackground();
    }

    public ImageView getCaptchaIv() {
        return mCaptchaIv;
    }

    public void setCodeText(CharSequence text) {
        // Does nothing unless mode is 2 and the button is visible. setCodeEnabled uses the same
        // gate.
        if (mode == 2 && mCodeBtn.getVisibility() == VISIBLE) {
            mCodeBtn.setText(text);
        }
    }

    public void setCodeEnabled(boolean enabled) {
        if (mode == 2 && mCodeBtn.getVisibility() == VISIBLE) {
            mCodeBtn.setEnabled(enabled);
        }
    }

    public void setMaxLength(int maxLength) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        mValueEt.setFilters(fArray);
    }

    public void setClearButton(boolean clearEnabled) {
        this.clearEnabled = clearEnabled;
    }

    public EditText getEditText() {
        return mValueEt;
    }

    public void setHint(String hint) {
        mValueEt.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        mValueEt.setEnabled(enabled);
        if (!enabled) {
            // Disabling also hides the clear icon. Re-enabling does not bring it back; the next
            // text change or focus change decides again.
            mClearIv.setVisibility(GONE);
        }
    }

    public void setText(String text) {
        mValueEt.setText(text);
    }

    public void setText(CharSequence text) {
        mValueEt.setText(text);
    }

    public String getText() {
        return mValueEt.getText().toString();
    }

    public void setTextChangeListener(LogoTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setFocusChangeListener(LogoFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void setGetCodeListener(LogoGetCodeListener listener) {
        this.getCodeListener = listener;
    }

    public void setGetVoiceCodeListener(GetVoiceCodeListener getVoiceCodeListener) {
        this.getVoiceCodeListener = getVoiceCodeListener;
    }
}
