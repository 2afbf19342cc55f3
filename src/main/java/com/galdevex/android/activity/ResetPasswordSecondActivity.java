/*
 * Runs the second step of a password reset for the account described by the BaseResult in the
 * intent's "data" extra. onCreate reads that extra before initViews. initViews shows the phone
 * masked in a disabled field and registers this activity as the text callback of all four inputs;
 * onChanged enables submit only when every field has text. getCodeClick sends a signed request for
 * a reset code to the stored phone. submitClick checks the password's length and that both
 * passwords match, then posts the account id, phone, both encoded passwords and the code with
 * session params.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.utils.crypto.RsaSigner;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.HttpResponse;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;

import java.util.List;

public class ResetPasswordSecondActivity extends BaseContentActivity implements MaterialTextChangedCallback {

    @Bind(R.id.mobile_et)
    MaterialEditView mobile_et;
    @Bind(R.id.password_et)
    MaterialEditView password_et;
    @Bind(R.id.code_et)
    MaterialEditView code_et;
    @Bind(R.id.confirmPassword_et)
    MaterialEditView confirmPassword_et;
    @Bind(R.id.getCode_tv)
    TextView getCode_tv;
    @Bind(R.id.contactUs_tv)
    TextView contactUs_tv;
    @Bind(R.id.submit_btn)
    Button submit_btn;

    CountDownTimer countDownTimer;
    boolean countingDown;

    private BaseResult data;

    /**
     * Walks the Set-Cookie headers from last to first and stores the first one whose text begins
     * with SESSION_ID in SessionManager, so when several match, the last header wins; if none
     * matches, nothing is stored.
     */
    final void saveSessionCookie(HttpResponse response) {
        final String SESSION_ID = "136a3d03-9748-4f83-a54f-9b2a93f979a0";
        List<String> cookies = response.getHeaders("Set-Cookie");
        for (int i = cookies.size() - 1; i >= 0; i--) {
            String cookie = cookies.get(i);
            if (cookie.startsWith(SESSION_ID)) {
                SessionManager.getInstance().setCookie(cookies.get(i));
                break;
            }
        }
    }

    private void initViews() {
        mobile_et.setTextChangeListener(this);
        password_et.setTextChangeListener(this);
        code_et.setTextChangeListener(this);
        confirmPassword_et.setTextChangeListener(this);
        // data must already be set, or this throws a NullPointerException; the raw phone is read
        // here and only its masked form is displayed.
        String oldPhone = data.getString("phone");
        mobile_et.setText(SpannableUtils.maskPhone(oldPhone));
        // Disabled so the masked text cannot be edited; every request takes the phone from data,
        // never from this field.
        mobile_et.setEnabled(false);
        String hotLineUs = getString(R.string.hint_reset_password_phonetip);
        SpannableString spannableString = new SpannableString(hotLineUs);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.textgreen));
        // Same last-12-characters highlight as the first step, with the same requirement that the
        // string has at least 12 characters.
        spannableString.setSpan(span, hotLineUs.length() - 12, hotLineUs.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contactUs_tv.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onChanged(Editable s) {
        // All four must be non-empty; for example, with both passwords typed but code empty,
        // submit_btn stays disabled.
        if (!TextUtils.isEmpty(mobile_et.getText()) && !TextUtils.isEmpty(password_et.getText()) && !TextUtils.isEmpty(confirmPassword_et.getText()) && !TextUtils.isEmpty(code_et.getText())) {
            submit_btn.setEnabled(true);
        } else {
            submit_btn.setEnabled(false);
        }
        // getCode_tv depends on mobile_et alone, regardless of the other three fields.
        if (!TextUtils.isEmpty(mobile_et.getText())) {
            getCode_tv.setEnabled(true);
        } else {
            getCode_tv.setEnabled(false);
        }
    }


    @OnClick(R.id.contactUs_tv)
    public void contactUsClick(View view) {
        ViewUtils.callPhone(context, getString(R.string.hint_hotline));
    }

    @OnClick(R.id.getCode_tv)
    public void getCodeClick(View view) {
        // Uses the unmasked phone from data, not mobile_et, whose text is the masked form.
        String mobile = data.getString("phone");
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号码为空");
            return;
        }
        RequestParams params = RequestUtils.buildBaseParams();
        params.addQueryParam("phone", mobile);
        // buildSignString turns the query params added so far into a string, which rsaSign signs;
        // "sign" is added afterwards, so it is not part of the signed text.
        String sign = RsaSigner.rsaSign(RequestUtils.buildSignString(params.getQueryParams()), "YOUR_RSA_PRIVATE_KEY");
        params.addQueryParam("sign", sign);
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/sendResetPasswordCode.htm"), params, new ResetCodeCallback(this), this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword_second);
        // Read before initViews runs, because initViews and the click handlers dereference data.
        data = (BaseResult) getIntent().getSerializableExtra("data");
        ButterKnife.bind(this);
        showNotice(getString(R.string.action_resetpassword_next));
        initViews();
    }

    @OnClick(R.id.submit_btn)
    public void submitClick(View view) {
        String mobile = data.getString("phone");
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }
        String password = password_et.getText().toString();
        // Allowed lengths are 6 through 20 inclusive; for example, 5 or 21 characters shows the
        // length hint and sends nothing.
        if (password.length() < 6 || password.length() > 20) {
            showToast(String.format(getString(R.string.hint_password_length)));
            return;
        }
        String confirm_password = confirmPassword_et.getText().toString();
        // The plain-text passwords are compared before encoding, so a mismatch is caught here and
        // never sent.
        if (!password.equals(confirm_password)) {
            showToast(getString(R.string.hint_password_notequals));
            return;
        }
        // The code is sent as typed; submit_btn's enabled state from onChanged is the only check
        // that it is non-empty.
        String code = code_et.getText().toString();
        // Uses buildSessionParams and form params, whereas the code request uses buildBaseParams
        // with query params.
        RequestParams params = RequestUtils.buildSessionParams();
        params.addFormParam("accountId", data.getString("accountId"));
        params.addFormParam("phone", mobile);
        // Both passwords go through PasswordEncoder and are lower-cased; because they were checked
        // equal above, the two values sent are identical.
        params.addFormParam("passwordFirst", PasswordEncoder.encode(password).toLowerCase());
        params.addFormParam("passwordSecond", PasswordEncoder.encode(confirm_password).toLowerCase());
        params.addFormParam("code", code);
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/resetPassword.htm"), params, new ResetPasswordSecondCallback(this, context, getString(R.string.hint_loading_submit)), this);
    }

}
