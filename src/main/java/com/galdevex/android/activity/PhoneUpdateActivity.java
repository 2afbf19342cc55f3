/*
 * Runs one step of changing the bound phone number, chosen by the intent flag isNewPhone. In the
 * old-phone step, the field shows the session username masked and locked, and codes go to that
 * number with type "update". In the new-phone step, the user types a number and codes go to it
 * with type "new". nextClick sends the entered code to one of two check endpoints, with the code
 * types pupdate or pnew. The new-phone check also passes the old number and pupdate as the
 * previous code type. onChanged gates both the next button and the get-code text.
 */
package com.galdevex.android.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.MaterialTextChangedCallback;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;
import com.quariro.util.ViewUtils;

public class PhoneUpdateActivity extends BaseContentActivity implements MaterialTextChangedCallback {
    @Bind(R.id.mobile_et)
    MaterialEditView mMobileEt;
    @Bind(R.id.code_et)
    MaterialEditView mCodeEt;
    @Bind(R.id.get_code_tv)
    TextView mGetCodeTv;
    @Bind(R.id.login_btn)
    Button mNextBtn;
    @Bind(R.id.contactUs_tv)
    TextView contactUs_tv;

    boolean isCounting;
    CountDownTimer countDownTimer;
    /**
     * Chooses the step. False, the default when the extra is absent, means verifying the current
     * phone; true means binding a new one.
     */
    boolean isNewPhone;

    private void initViews() {
        mMobileEt.setTextChangeListener(this);
        mCodeEt.setTextChangeListener(this);
        contactUs_tv.setText(Html.fromHtml(getString(R.string.any_problem)));
        // In the old-phone step the field shows a masked form of the session username and is
        // disabled, so the real number is taken from the session, not from the field.
        if (!isNewPhone) {
            mMobileEt.setText(SpannableUtils.maskPhone(SessionManager.getInstance().getUsername()));
            mMobileEt.setEnabled(false);
            mMobileEt.setHint(getString(R.string.hint_orignal_mobile));
        } else {
            mMobileEt.setHint(getString(R.string.hint_new_mobile));
        }
        if (isNewPhone) {
            mNextBtn.setText(getText(R.string.done));
        } else {
            mNextBtn.setText(getText(R.string.next));
        }
    }

    /**
     * Next needs both a phone and a code. Get-code needs only a phone: with a phone typed and no
     * code, get-code is enabled and next is not.
     */
    @Override
    public void onChanged(Editable s) {
        if (TextUtils.isEmpty(mMobileEt.getText()) || TextUtils.isEmpty(mCodeEt.getText())) {
            mNextBtn.setEnabled(false);
        } else {
            mNextBtn.setEnabled(true);
        }
        if (TextUtils.isEmpty(mMobileEt.getText())) {
            mGetCodeTv.setEnabled(false);
        } else {
            mGetCodeTv.setEnabled(true);
        }
    }

    @OnClick(R.id.contactUs_tv)
    public void contactUsClick(View view) {
        ViewUtils.callPhone(context, getString(R.string.contact_number));
    }

    @OnClick(R.id.get_code_tv)
    public void getCodeClick(View view) {
        RequestParams requestParams = RequestUtils.buildRequestParams();
        // The old-phone step sends the unmasked session username, since the field only holds the
        // masked form.
        if (!isNewPhone) {
            requestParams.addFormParam("phone", SessionManager.getInstance().getUsername());
            requestParams.addFormParam("type", "update");
        } else {
            requestParams.addFormParam("phone", mMobileEt.getText());
            requestParams.addFormParam("type", "new");
        }
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/sendMsgForPhoneUpdate.htm"), requestParams, new SendCodeCallback(this), this);
    }

    @OnClick(R.id.login_btn)
    public void nextClick(View view) {
        String code = mCodeEt.getText().toString();
        RequestParams requestParams = RequestUtils.buildRequestParams();
        requestParams.addFormParam("checkType", "phone");
        requestParams.addFormParam("code", code);
        String apiPath = "user/json/account/checkCodeByOldPhone.htm";
        // The new-phone branch switches the endpoint and adds the typed number, the new code type,
        // the previous step's code type pupdate, and the old number from the session.
        if (isNewPhone) {
            apiPath = "user/json/account/checkCodeByNewPhone.htm";
            requestParams.addFormParam("phone", mMobileEt.getText());
            requestParams.addFormParam("codeType", "pnew");
            requestParams.addFormParam("preCodeType", "pupdate");
            requestParams.addFormParam("oldPhone", SessionManager.getInstance().getUsername());

        } else {
            requestParams.addFormParam("phone", SessionManager.getInstance().getUsername());
            requestParams.addFormParam("codeType", "pupdate");
        }
        HttpClient2.enqueueRequest(RequestUtils.buildUrl(apiPath), requestParams, new PhoneUpdateSubmitCallback(this, context, getString(R.string.update_success)), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_update);
        showNotice(getString(R.string.bind_new_phone));
        ButterKnife.bind(this);
        // Read before initViews, which uses it to pick hints, button text and whether the phone
        // field is editable.
        isNewPhone = getIntent().getBooleanExtra("isNewPhone", false);
        initViews();

    }
}
