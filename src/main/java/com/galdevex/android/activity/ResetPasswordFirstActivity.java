/*
 * Runs the first step of a password reset: the user types an account name, which is sent to the
 * checkUser endpoint. onCreate binds the views, shows a notice and calls initViews, which
 * highlights part of the contact line and registers this activity as the text-change callback of
 * username_et. onChanged then enables next_btn only while the field holds text. nextClick enqueues
 * the request with a ResetPasswordFirstCallback. onActivityResult closes this screen when an
 * activity started for a result returns RESULT_OK.
 */
package com.galdevex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;

public class ResetPasswordFirstActivity extends BaseContentActivity implements MaterialTextChangedCallback {

    @Bind(R.id.username_et)
    MaterialEditView username_et;
    @Bind(R.id.contactUs_tv)
    TextView contactUs_tv;
    @Bind(R.id.next_btn)
    Button next_btn;

    private void initViews() {
        String hotLineUs = getString(R.string.hint_reset_password_phonetip);
        SpannableString spannableString = new SpannableString(hotLineUs);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.textgreen));
        // Colors the final 12 characters of the hint with textgreen; the resource string must be
        // at least 12 characters long, otherwise setSpan throws an IndexOutOfBoundsException.
        spannableString.setSpan(span, hotLineUs.length() - 12, hotLineUs.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contactUs_tv.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Registered last, so the callback can only fire once next_btn is bound and usable.
        username_et.setTextChangeListener(this);
    }

    @Override
    public void onChanged(Editable s) {
        // Example: deleting the last character leaves the text empty and disables next_btn; typing
        // one character enables it again.
        if (!TextUtils.isEmpty(username_et.getText())) {
            next_btn.setEnabled(true);
        } else {
            next_btn.setEnabled(false);
        }

    }

    @OnClick(R.id.contactUs_tv)
    public void contactUsClick(View view) {
        ViewUtils.callPhone(context, getString(R.string.hint_hotline));
    }

    @OnClick(R.id.next_btn)
    public void nextClick(View view) {
        String username = username_et.getText().toString();
        // Checked here as well, because next_btn's enabled state changes only in onChanged, which
        // runs after a text change.
        if (TextUtils.isEmpty(username)) {
            showToast("请输入手机号");
            return;
        }
        RequestParams params = RequestUtils.buildBaseParams();
        params.addQueryParam("accountName", username);
        // enqueueRequest returns at once; the server's answer is handled by
        // ResetPasswordFirstCallback, which is given this activity, the context and a loading
        // message.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("/json/checkUser.htm"), params, new ResetPasswordFirstCallback(this, context, getString(R.string.hint_loading)), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requestCode is not checked, so a RESULT_OK from any activity started for a result
        // finishes this screen; other result codes leave it open.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword_first);
        ButterKnife.bind(this);
        showNotice(getString(R.string.action_resetpassword));
        initViews();
    }

}
