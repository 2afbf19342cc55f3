/*
 * Runs the second registration step. It takes the phone number and invite code from intent extras,
 * collects a verification code and a password, checks them and posts them to the register
 * endpoint. onCreate binds the views, then initViews registers the activity as text, get-code and
 * keyboard listener and starts a code countdown. countingDown gates sendCode, while
 * requestVoiceCode cancels the countdown and asks for a voice code instead. The back key first
 * closes the security keyboard, then asks before leaving.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.utils.StringUtils;
import com.galdevex.android.view.LogoGetCodeListener;
import com.galdevex.android.view.LogoInputView;
import com.galdevex.android.view.LogoTextChangeListener;
import com.galdevex.android.view.TipsConfirmDialog;
import com.galdevex.securitykeyboard.KeyboardListener;
import com.galdevex.securitykeyboard.SecurityKeyboardView;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;
import com.galdevex.android.utils.PasswordEncoder;

public class RegisterSecondActivity extends BaseActivity implements LogoGetCodeListener, LogoTextChangeListener,
        KeyboardListener {

    private CountDownTimer countDownTimer;
    /**
     * Set by startCountDown and cleared by resetCountDown; while it is true, sendCode does
     * nothing.
     */
    boolean countingDown;

    @BindView(R.id.liv_code)
    LogoInputView mCodeLiv;
    @BindView(R.id.liv_password)
    LogoInputView mPasswordLiv;
    @BindView(R.id.tv_send_code)
    TextView mSendCodeTv;
    @BindView(R.id.ll_get_voice)
    LinearLayout mGetVoiceLl;
    @BindView(R.id.tv_voice_tip)
    TextView mVoiceTipTv;
    @BindView(R.id.tv_password_tip)
    TextView mPasswordTipTv;
    @BindView(R.id.btn_register)
    Button mRegisterBtn;
    @BindView(R.id.keyboard_view)
    SecurityKeyboardView mKeyboardView;
    @BindView(R.id.rl_root)
    RelativeLayout mRootRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes first because ButterKnife.bind looks the views up in it, and initViews
        // goes last because it uses the bound fields.
        setContentView(R.layout.activity_register_second);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.tv_txt_register));
        initViews();
    }

    private void initViews() {
        mSendCodeTv.setText(Html.fromHtml(getString(R.string.tv_txt_send_code, getIntent().getStringExtra("phone"))));
        // Both inputs report to onInputChanged, but only the code view gets the get-code listener.
        mCodeLiv.setTextChangeListener(this);
        mCodeLiv.setGetCodeListener(this);
        mCodeLiv.setCodeEnabled(true);
        mPasswordLiv.setTextChangeListener(this);
        mKeyboardView.setKeyboardListener(this);
        mPasswordLiv.getEditText().setOnFocusChangeListener(new PasswordFocusListener(this));
        // Starting the countdown on entry makes sendCode ignore taps until the countdown is reset.
        startCountDown();
    }

    @OnClick({R.id.btn_register})
    public void registerClick(View view) {
        String phoneNum = StringUtils.removeSpace(getIntent().getStringExtra("phone"));
        String inviteCode = getIntent().getStringExtra("inviteCode");
        // The checks stop at the first failure: a code under 4 characters, then a password outside
        // 6 to 20 characters or one rejected by isValidPassword. Each failure shows a toast and
        // sends nothing. Because of short-circuiting, isValidPassword is reached only for lengths
        // 6 through 20.
        if (mCodeLiv.getText().length() < 4) {
            showToast(String.format(getString(R.string.tx_verify_code_length_error)));
            return;
        }

        String password = mPasswordLiv.getText();
        if (!(password.length() >= 6 && password.length() <= 20 && StringUtils.isValidPassword(password))) {
            showToast(String.format(getString(R.string.tx_password_rule_error)));
            return;
        }

        RequestParams params = UrlUtils.createParams();
        params.addHeader("Cookie", "channel=\"channel=" + NfdApplication.getChannel() + "\"" );
        params.addFormParam("phone", phoneNum);
        // The server gets the lowercased output of PasswordEncoder.encode, while RegisterCallback
        // below gets the password as typed.
        params.addFormParam("password", PasswordEncoder.encode(password).toLowerCase());
        params.addFormParam("code", mCodeLiv.getText());
        params.addFormParam("inviteCode", inviteCode);
        params.addFormParam("promotionChannel", "PTZC");
        params.addFormParam("regSource", "APPZC_ANDROID");
        String action = "Z09";
        trackEvent(action);
        HttpClient2.enqueueRequest(UrlUtils.getUrl("/pay/jsonport/reg/register.htm"), params,
                new RegisterCallback(this, mContext, getString(R.string
                        .registering), phoneNum, password), this);
    }

    @OnClick({R.id.tv_get_voice_code})
    public void getVoiceCodeClick(View view) {
        requestVoiceCode();
    }

    /**
     * The flag stops a second timer from starting while one runs. start returns the timer, so the
     * field keeps the handle that resetCountDown cancels.
     */
    final void startCountDown() {
        if (!countingDown) {
            countingDown = true;
            countDownTimer = new RegisterCountDownTimer(this, 60000, 1000).start();
        }
    }

    final void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countingDown = false;
        // Restoring the label and clearing the flag lets the next sendCode or startCountDown run
        // again.
        mCodeLiv.setCodeText(getResources().getText(R.string.tx_get_code));
    }

    @Override
    public void sendCode() {
        // Reached through the listener set on mCodeLiv. An empty phone extra shows an error toast
        // instead of sending a request.
        if (!countingDown) {
            String phonenum = StringUtils.removeSpace(getIntent().getStringExtra("phone"));
            if (TextUtils.isEmpty(phonenum)) {
                showToast(getString(R.string.tx_phonenum_error));
            } else {
                String action = "Z10";
                trackEvent(action);
                RequestParams params = UrlUtils.createParams();
                params.addFormParam("type", "band");
                HttpClient2.enqueueRequest(UrlUtils.getUrl("/jsonport/reg/send.htm"), params,
                        new RegisterCodeCallback(this), this);
            }
        }
    }

    public void requestVoiceCode() {
        // The countdown is cancelled before the request, so the SMS code button becomes usable
        // again whatever this request returns.
        resetCountDown();
        String phonenum = StringUtils.removeSpace(getIntent().getStringExtra("phone"));
        if (TextUtils.isEmpty(phonenum)) {
            showToast(getString(R.string.tx_phonenum_error));
        } else {
            String action = "Z08";
            trackEvent(action);
            RequestParams params = UrlUtils.createParams();
            params.addFormParam("type", "band");
            HttpClient2.enqueueRequest(UrlUtils.getUrl("/jsonport/reg/voiceSend.htm"), params,
                    new RegisterVoiceCallback(this), this);
        }
    }

    @Override
    public void onInputChanged(Editable s) {
        // Register stays disabled unless both fields hold text; the length rules are checked only
        // on click.
        if (TextUtils.isEmpty(mPasswordLiv.getText())
                || TextUtils.isEmpty(mCodeLiv.getText())) {
            mRegisterBtn.setEnabled(false);
        } else {
            mRegisterBtn.setEnabled(true);
        }
    }

    @Override
    protected void goBack() {
        String action = "Z07";
        trackEvent(action);
        new TipsConfirmDialog(mContext, getString(R.string.tip)
                , getString(R.string.not_register_yet_leave),
                getString(R.string.stay), getString(R.string
                .leave)).setOnTipsCancelListener(new ExitCancelListener(this))
                .setOnTipsConfirmListener(new ExitConfirmListener(this)).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed either way, so the default handling never closes the screen. A
            // showing keyboard is hidden first, and only the next press reaches goBack.
            if (mKeyboardView.isKeyboardShowing()) {
                mKeyboardView.hide();
            } else {
                goBack();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Shifts the root layout up when the keyboard would cover the input field.
    @Override
    public void adjustForKeyboard() {
        // The edit text's grandparent must be a LinearLayout or the cast fails. Bounds index 1
        // plus index 3 is taken as the field's bottom, and the keyboard's index 3 as its height.
        int[] location = ViewUtils.getViewBounds((LinearLayout) mKeyboardView.getEditText().getParent().getParent());
        int editTextBottom = location[1] + location[3];
        int screenHeight = ViewUtils.getScreenHeight(mContext);
        int offset = screenHeight - editTextBottom;
        int kHeight = ViewUtils.getViewBounds(mKeyboardView)[3];

        // Example: a screen height of 1920 and a field bottom of 1500 give an offset of 420. A
        // 600-pixel keyboard exceeds that, so the top margin becomes -180 and the layout moves up
        // by 180. If the keyboard fits, the margin is left unchanged.
        if (kHeight > offset) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRootRl.getLayoutParams();
            lp.setMargins(0, offset - kHeight, 0, 0);
        }
    }

    @Override
    public void resetKeyboardOffset() {
        // Zero margins undo the negative top margin that adjustForKeyboard may have set.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRootRl.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
    }
}
