/*
 * Login screen, also used as the forget-gesture flow when launched with the forgetGesture extra.
 * onCreate reads the forgetGesture and goHome extras. initViews then sets the button label, fills
 * in the stored username (locked in forget mode), and adds text watchers so the button is enabled
 * only while both fields have text. loginClick checks the inputs, and showUpgradeDialog posts them
 * to the login endpoint with LoginResponseHandler. Any RESULT_OK from a child screen is handed
 * back to the caller, and this screen finishes.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.galdevex.securitykeyboard.SecurityKeyboardView;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

/**
 * 登录页
 */

public class LoginActivity extends BaseContentActivity implements MaterialTextChangedCallback {

    @Bind(R.id.phone_mv)
    MaterialEditView username_et;
    @Bind(R.id.password_mv)
    MaterialEditView password_et;
    @Bind(R.id.login_btn)
    Button login_btn;
    @Bind(R.id.mKeyboardView)
    SecurityKeyboardView mKeyboardView;

    /**
     * The EditText inside password_et, taken in initViews. The show-password toggle and the
     * keyboard touch listener act on it, so it stays null until initViews runs.
     */
    EditText passwordInput;
    boolean goHome;
    private boolean isForgetGesture;

    /**
     * Builds and queues the login request. accountName is always sent; password is encoded by
     * PasswordEncoder and left out when empty. LoginResponseHandler gets the hint text, from,
     * phone and the raw password to handle the reply.
     */
    private void showUpgradeDialog(final String phone, final String password, String from) {
        RequestParams params = RequestUtils.buildBaseParams();
        params.addFormParam("accountName", phone);
        if (!TextUtils.isEmpty(password)) {
            params.addFormParam("password", PasswordEncoder.encode(password));
        }
        trackEvent("F02");
        // In forget-gesture mode the handler gets the reset hint; otherwise it gets the
        // registration-success text.
        String hintTip = isForgetGesture ? getString(R.string.dialog_renews_reset_hint) : getString(R.string.register_account_success);
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/login.htm"), params,
                new LoginResponseHandler(this, context, hintTip, from, phone, password), this);
    }

    private void initViews() {
        if (isForgetGesture) {
            login_btn.setText(getString(R.string.text_login_reset));
        } else {
            login_btn.setText(getString(R.string.text_login));
        }
        username_et.setTextChangeListener(this);
        password_et.setTextChangeListener(this);
        String phone = SessionManager.getInstance().getUsername();
        if (!TextUtils.isEmpty(phone)) {
            username_et.setText(phone);
        }
        // In forget-gesture mode the username stays fixed to the stored account.
        if (isForgetGesture) {
            username_et.setEnabled(false);
        }
        passwordInput = password_et.getEditText();
        passwordInput.setOnTouchListener(new LoginKeyboardTouchListener(this));
    }

    @Override
    public void onChanged(Editable s) {
        // Runs on every text change in either field. For example, a filled username with an empty
        // password keeps the button disabled.
        if (TextUtils.isEmpty(username_et.getText())
                || TextUtils.isEmpty(password_et.getText())) {
            login_btn.setEnabled(false);
        } else {
            login_btn.setEnabled(true);
        }
    }

    @OnCheckedChanged(R.id.showPwd_cb)
    public void passwordCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {

        // Changing the input type can move the cursor, so the lines below put it back at the end
        // when there is text.
        if (isChecked) {
            // 显示密码
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            // 隐藏密码
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (!TextUtils.isEmpty(passwordInput.getText())) {
            passwordInput.setSelection(passwordInput.getText().length());
        }
    }

    @OnClick(R.id.forgetPassword)
    public void forgetPasswordClick(View view) {
        Intent intent = new Intent(context, ResetPasswordFirstActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onBackClick() {
        finish();
    }

    @OnClick(R.id.login_btn)
    public void loginClick(View view) {
        String username = username_et.getText().toString();
        // These checks repeat the button-enable rule in onChanged and stop a request with an empty
        // field.
        if (TextUtils.isEmpty(username)) {
            showToast("请输入用户名");
            return;
        }
        String password = password_et.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入登录密码");
            return;
        }
        // from is null for a login started from the button.
        showUpgradeDialog(username, password, null);
    }

    @OnClick(R.id.register_btn)
    public void registerClick(View view) {
        Intent intent = new Intent(context, RegisterActivity.class);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked. A RESULT_OK from registration (1001) or from any other
        // child is passed up with its data, which is how GestureVerifyActivity receives the tip
        // extra.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        isForgetGesture = getIntent().getBooleanExtra("forgetGesture", false);
        goHome = getIntent().getBooleanExtra("goHome", false);
        // The title shows the forget-gesture text in that mode and the login text otherwise.
        showNotice(isForgetGesture ? "忘记手势密码" : "登录");
        showLeftIcon(R.drawable.back);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the security keyboard is open, back only hides it. The next back press goes
        // through normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mKeyboardView.isKeyboardShowing()) {
            mKeyboardView.hide();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
