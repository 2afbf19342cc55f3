/*
 * Lets a signed-in user change their password. Each of the three inputs reports edits to
 * onChanged, which enables the submit button only when all three are non-empty. On submit, the new
 * password's length is checked first, then it must equal the confirmation. Only then are all three
 * values encoded with PasswordEncoder and posted as form fields to the update endpoint. The
 * response handler is given the success text and the new password in plain form.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class PasswordUpdateActivity extends BaseContentActivity implements MaterialTextChangedCallback {
    @Bind(R.id.old_et)
    MaterialEditView old_et;
    @Bind(R.id.new_et)
    MaterialEditView new_et;
    @Bind(R.id.cnew_et)
    MaterialEditView cnew_et;
    @Bind(R.id.submit_btn)
    Button submit_btn;

    private void initViews() {
        // This activity is the listener for all three fields, so a change in any one of them
        // re-checks all three.
        old_et.setTextChangeListener(this);
        new_et.setTextChangeListener(this);
        cnew_et.setTextChangeListener(this);
    }

    /**
     * Ignores the edited text and reads every field again. For example, old and new filled with
     * the confirmation empty keeps the button disabled.
     */
    @Override
    public void onChanged(Editable s) {
        if (TextUtils.isEmpty(old_et.getText()) || TextUtils.isEmpty(new_et.getText()) || TextUtils.isEmpty(cnew_et.getText())) {
            submit_btn.setEnabled(false);
        } else {
            submit_btn.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        ButterKnife.bind(this);
        showNotice(getString(R.string.fill_in_password_again));
        initViews();

    }

    @OnClick(R.id.submit_btn)
    public void submitClick(View view) {
        String oldPassword = old_et.getText().toString();
        String password = new_et.getText().toString();
        // Accepts lengths from 6 to 20 inclusive: 5 characters is rejected, 6 and 20 pass, 21 is
        // rejected. The old password is not length-checked.
        if (password.length() < 6 || password.length() > 20) {
            showToast(String.format(getString(R.string.pwd_length)));
            return;
        }
        String ocnewPassword = cnew_et.getText().toString();
        // The comparison is exact and case-sensitive; on a mismatch only a toast is shown and
        // nothing is sent.
        if (!ocnewPassword.equals(password)) {
            showToast(getString(R.string.make_sure_widh_the_new_pwd_same));
        } else {
            // Each value is encoded separately before sending; the confirmation goes along as well
            // even though it already equals the new password.
            RequestParams requestParams = RequestUtils.buildRequestParams();
            requestParams.addFormParam("old", PasswordEncoder.encode(oldPassword));
            requestParams.addFormParam("new", PasswordEncoder.encode(password));
            requestParams.addFormParam("cnew", PasswordEncoder.encode(ocnewPassword));
            HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/updatePassword.htm"), requestParams, new PasswordUpdateResponseHandler(this, context, getString(R.string.update_success), password), this);
        }
    }
}
