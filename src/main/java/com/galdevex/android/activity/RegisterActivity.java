/*
 * Runs a phone-number registration screen: it collects a mobile number, a password, a received
 * code and an optional invite code, requests a text or voice code, and submits the registration.
 * onCreate binds the views, and initViews routes edits in the three text fields, plus agreement
 * checkbox changes, to onChanged, which turns the code and register buttons on or off. Each click
 * handler builds RequestParams through RequestUtils and queues it on HttpClient2 with a callback
 * object constructed from this activity. While the custom keyboard view is showing, Back hides it
 * instead of leaving the screen.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.crypto.RsaSigner;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.galdevex.securitykeyboard.SecurityKeyboardView;
import com.quariro.http.HttpClient2;
import com.quariro.http.HttpResponse;
import com.quariro.http.RequestParams;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements MaterialTextChangedCallback so the MaterialEditView fields registered in initViews
 * report each edit to onChanged.
 */
public class RegisterActivity extends BaseContentActivity implements MaterialTextChangedCallback {
    @Bind(R.id.register_mobile_et)
    MaterialEditView mobile_et;
    @Bind(R.id.register_password_et)
    MaterialEditView password_et;
    @Bind(R.id.register_validcode_et)
    MaterialEditView code_et;
    @Bind(R.id.register_invitecode_et)
    MaterialEditView inviteCode_et;
    @Bind(R.id.getcode_tv)
    TextView getCode_tv;
    @Bind(R.id.register_agree_tv)
    TextView registerAgree_tv;
    @Bind(R.id.register_agree_cb)
    CheckBox agree_cb;
    @Bind(R.id.register_login_tv)
    TextView login_tv;
    @Bind(R.id.register_register_bt)
    Button register_btn;

    @Bind(R.id.register_voice_code_ll)
    LinearLayout getVoice_ll;
    @Bind(R.id.register_voice_tip_tv)
    TextView voiceTip_tv;

    @Bind(R.id.register_security_keyboard)
    SecurityKeyboardView mKeyboardView;

    boolean agreeChecked;
    CountDownTimer countDownTimer;
    /**
     * Inner EditText of password_et, cached in initViews so the show-password toggle can change
     * its input type; it is null until initViews runs.
     */
    EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView so the views exist, and must precede initViews, which
        // uses the bound fields.
        ButterKnife.bind(this);
        showNotice("注册");
        initViews();
    }

    private void initViews() {
        SpannableString sp = new SpannableString(getString(R.string.register_agree));
        // Colors only characters 0 to 2 of the agreement text in the theme color; the string must
        // be at least three characters long or setSpan throws.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        registerAgree_tv.setText(sp, TextView.BufferType.SPANNABLE);
        sp = new SpannableString(getString(R.string.login));
        // The same treatment for the login link, covering characters 0 to 4.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        login_tv.setText(sp, TextView.BufferType.SPANNABLE);
        mobile_et.setTextChangeListener(this);
        password_et.setTextChangeListener(this);
        code_et.setTextChangeListener(this);
        sp = new SpannableString(getString(R.string.hint_input_invite_code));
        // Sets the whole hint to 14 dip (the true flag means dip, not pixels), independent of the
        // field's own text size.
        sp.setSpan(new AbsoluteSizeSpan(14, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        inviteCode_et.setHint(sp);
        passwordInput = password_et.getEditText();
        passwordInput.setOnTouchListener(new KeyboardTouchListener(this));
    }

    // Stores the newest session cookie sent back by the server.
    final void saveSessionCookie(HttpResponse response) {
        // Walks the Set-Cookie headers from last to first, so when several start with the fixed
        // prefix, only the newest is stored; with no match, the session cookie stays as it was.
        List<String> cookies = response.getHeaders("Set-Cookie");
        for (int i = cookies.size() - 1; i >= 0; i--) {
            if (cookies.get(i).startsWith("136a3d03-9748-4f83-a54f-9b2a93f979a0")) {
                SessionManager.getInstance().setCookie(cookies.get(i));
                break;
            }
        }
    }

    @Override
    protected void onBackClick() {
        finish();
    }

    @OnClick(R.id.register_agree_tv)
    public void registerAgreeClick(View v) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("title", "注册协议");
        i.putExtra("url", RequestUtils.buildUrl("protocal.html"));
        startActivity(i);
    }

    @OnCheckedChanged(R.id.register_agree_cb)
    public void agreeChange(CompoundButton buttonView, boolean isChecked) {
        // Passes null because onChanged ignores its argument and re-reads every field, so a
        // checkbox change re-evaluates the buttons just as an edit does.
        onChanged(null);
    }

    @OnClick(R.id.register_login_tv)
    public void loginClick(View v) {
        // Finishing before starting LoginActivity means the login screen replaces this one rather
        // than being stacked on top of it.
        finish();
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void onChanged(Editable s) {
        // Registering needs mobile, password and code to be non-empty and the agreement checked;
        // the invite code is optional. Asking for a code needs only the mobile number.
        if (!TextUtils.isEmpty(mobile_et.getText()) && !TextUtils.isEmpty(password_et.getText())
                && !TextUtils.isEmpty(code_et.getText()) && agree_cb.isChecked()) {
            register_btn.setEnabled(true);
        } else {
            register_btn.setEnabled(false);
        }

        if (!TextUtils.isEmpty(mobile_et.getText())) {
            getCode_tv.setEnabled(true);
        } else {
            getCode_tv.setEnabled(false);
        }
    }

    @OnClick(R.id.getcode_tv)
    public void getCodeClick(View v) {
        // An empty mobile number stops here with a toast, and no request is sent.
        String mobile = mobile_et.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        RequestParams rp = RequestUtils.buildBaseParams();
        rp.addQueryParam("phone", mobile);
        rp.addQueryParam("type", "band");
        // The signature covers every query parameter added so far, so the sign parameter is added
        // only after signing and is not part of its own input.
        String signContent = RequestUtils.buildSignString(rp.getQueryParams());
        rp.addQueryParam("sign", RsaSigner.rsaSign(signContent, "YOUR_RSA_PRIVATE_KEY"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/sendMsg.htm"), rp, new VoiceCodeCallback(this), this);
    }

    @OnClick(2131624289)
    public void getVoiceCodeClick(View v) {
        String mobile = mobile_et.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        RequestParams rp = RequestUtils.buildBaseParams();
        rp.addQueryParam("phone", mobile);
        rp.addQueryParam("type", "band");
        // Differs from getCodeClick only by isVoice=1, which is added before signing so the
        // signature covers it, and by using VoiceTipCallback.
        rp.addQueryParam("isVoice", "1");
        String signContent = RequestUtils.buildSignString(rp.getQueryParams());
        rp.addQueryParam("sign", RsaSigner.rsaSign(signContent, "YOUR_RSA_PRIVATE_KEY"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/sendMsg.htm"), rp, new VoiceTipCallback(this), this);
    }

    @OnClick(R.id.register_register_bt)
    public void registerClick(View v) {
        String mobile = mobile_et.getText().toString();
        String password = password_et.getText().toString();
        // Passwords must be 6 to 20 characters long, so 5 is rejected and 20 is accepted. A
        // password made entirely of one class also fails: "abcdef" matches [a-z]+, while "abc123"
        // matches none of the patterns and passes.
        if (password.length() < 6 || password.length() > 20) {
            showToast(String.format(getString(R.string.wrong_input_password)));
            return;
        } else if(Pattern.matches("[0-9]+", password) || Pattern.matches("[a-z]+",password) ||
                Pattern.matches("[A-Z]+",password) || Pattern.matches("[\\W_]+",password) ||
                Pattern.matches("\\s+",password)) {
            // A password made of a single kind of character is rejected.
            showToast(String.format(getString(R.string.wrong_input_password_mating)));
            return;
        }
        String code = code_et.getText().toString();
        String inviteCode = inviteCode_et.getText().toString();
        // Uses session parameters, unlike the base parameters used for the code requests, and
        // sends no signature.
        RequestParams rp = RequestUtils.buildSessionParams();
        rp.addHeader("Cookie", "channel=\"channel=" + NfdApplication.getChannel() + "\"");
        rp.addFormParam("phone", mobile);
        // The form carries PasswordEncoder's output in lowercase rather than the typed password.
        rp.addFormParam("password", PasswordEncoder.encode(password).toLowerCase());
        rp.addFormParam("code", code);
        rp.addFormParam("inviteCode",inviteCode);
        // wechatToken is sent only when the launching intent carried a "token" extra.
        if(getIntent().hasExtra("token")){
            rp.addFormParam("wechatToken",getIntent().getStringExtra("token"));
        }
        trackEvent("F01");
        // The callback also receives the mobile number and the typed password as entered, not the
        // encoded form.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/json/register.htm"), rp,
                new RegisterRequestCallback(this, context, getString(R.string.register), mobile, password), this);
    }

    @OnCheckedChanged(R.id.register_checkbox)
    public void passwordCheckedChanged(CompoundButton v,boolean isCheck) {
        // Checked shows the password as plain text; unchecked sets the password variation so it is
        // masked again.
        if(isCheck){
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }else{
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text;
        // the check skips this when the field is empty.
        if(!TextUtils.isEmpty(password_et.getText()))
            passwordInput.setSelection(password_et.getText().length());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back while the keyboard is showing, so the first press only
        // hides it and a later press reaches the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mKeyboardView.isKeyboardShowing()) {
            mKeyboardView.hide();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
