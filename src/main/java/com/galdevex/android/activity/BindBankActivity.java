/*
 * Screen that confirms binding a bank card: the card name, masked number, logo and amount come
 * from the launching intent's extras, and the user enters a phone number and a verification code.
 * The get-code request sends the intent's card, identity and amount data together with the phone.
 * The submit request sends the typed code with requestId, which must be non-empty first.
 * updateButtonState enables each button only when its inputs are filled, and handleError shows an
 * image dialog unless the activity is finishing.
 */
package com.galdevex.android.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.ImageConfirmDialog;
import com.galdevex.android.view.InputView;
import com.quariro.ErrorLogger;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.io.IOException;
import java.io.InputStream;

public class BindBankActivity extends BaseContentActivity {

    /**
     * Parsed from the "amount" extra in loadBankInfo; it stays 0.0 when that extra is missing or
     * empty.
     */
    double amount;
    @Bind(R.id.myBank_iv)
    ImageView myBank_iv;
    @Bind(R.id.myBankName_tv)
    TextView myBankName_tv;
    @Bind(R.id.myBankNo_tv)
    TextView myBankNo_tv;
    @Bind(R.id.amount_tv)
    TextView amount_tv;
    @Bind(R.id.phone_iv)
    InputView phone_iv;
    @Bind(R.id.code_et)
    EditText code_et;
    @Bind(R.id.getCode_tv)
    TextView getCode_tv;
    @Bind(R.id.submit_btn)
    Button submit_btn;

    CountDownTimer countDownTimer;
    /**
     * Sent as "requestid" by submitClick, which sends nothing while this is null or empty.
     */
    String requestId;
    boolean isCodeSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initViews and
        // loadBankInfo, because both dereference the bound fields.
        setContentView(2130968606);
        ButterKnife.bind(this);
        showNotice(getString(R.string.title_bink_bank));
        initViews();
        loadBankInfo();
    }

    // ================================ CALLBACKS and LISTENERS ================================

    @OnClick(R.id.getCode_tv)
    public void getCodeClick(View view) {
        String phoneNo = phone_iv.getValue();
        // An empty or null phone stops the request with a tip toast; updateButtonState also
        // disables get-code in that case.
        if (TextUtils.isEmpty(phoneNo)) {
            showToast(getString(R.string.tips_phone));
            return;
        }
        RequestParams params = RequestUtils.buildRequestParams();
        params.addFormParam("requestSource", "APP");
        params.addFormParam("authPaymentSource", "YBRZ");

        // Card number, bank code, id card, name and amount are read again from the intent, so the
        // request carries exactly what launched the screen; a missing extra yields null here.
        params.addFormParam("cardno", getIntent().getStringExtra("bankNo"));
        params.addFormParam("bankCode", getIntent().getStringExtra("bankCode"));
        params.addFormParam("idcardno", getIntent().getStringExtra("idcard"));
        params.addFormParam("username", getIntent().getStringExtra("name"));
        params.addFormParam("phone", phoneNo);
        params.addFormParam("amount", getIntent().getStringExtra("amount"));
        //noinspection ConstantConditions
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/yibao/bindBankCardApplyServlet.htm"), params,
                new CodeRequestCallback(this), this);
    }

    @OnClick(R.id.submit_btn)
    public void submitClick(View view) {
        RequestParams params = RequestUtils.buildRequestParams();
        params.addFormParam("validatecode", code_et.getText().toString());

        // The toast asks for a correct code, yet only requestId is tested; the typed code itself
        // is added above without any check.
        if (TextUtils.isEmpty(requestId)) {
            showToast("请输入正确的验证码");
            return;
        }

        params.addFormParam("requestid", requestId);
        params.addFormParam("chargeSource", "APP");
        trackEvent("F03");
        //noinspection ConstantConditions
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/yibao/chargeWithoutBankServlet.htm"), params,
                new BankBindCallback(this, context, getString(R.string.dialog_txt_submit)), this);
    }

    @SuppressWarnings("unused")
    @OnTextChanged(value = R.id.code_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCodeTextChanged() {
        updateButtonState();
    }

    private void initViews() {
        phone_iv.setTextChangeListener(new BindBankTextWatcher(this));
    }

    private void loadBankInfo() {
        myBankName_tv.setText(getIntent().getStringExtra("bankName"));
        myBankNo_tv.setText(SpannableUtils.maskIdCard(getIntent().getStringExtra("bankNo")));
        try {
            // The logo is read from assets as bank/logo/<bankCode>.png, so a null bankCode gives
            // bank/logo/null.png. If opening fails, the IOException is logged and the image is
            // left unset.
            InputStream inputStream = getAssets().open("bank/logo/" + getIntent().getStringExtra("bankCode") + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            myBank_iv.setImageBitmap(bitmap);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        // bank amount
        String s = getIntent().getStringExtra("amount");
        // Only a non-empty amount is parsed and shown; e.g. "1000" sets amount to 1000.0 and the
        // label to MoneyFormatter.formatPlain(1000.0) followed by 元.
        if (!TextUtils.isEmpty(s)) {
            amount = Double.parseDouble(s);
            amount_tv.setText(MoneyFormatter.formatPlain(amount) + "元");
        }
    }

    public void updateButtonState() {
        // Submit needs both a phone and a code, while get-code needs only a phone; e.g. phone
        // filled and code empty leaves get-code enabled and submit disabled.
        if (!TextUtils.isEmpty(phone_iv.getValue()) && !TextUtils.isEmpty(code_et.getText())) {
            submit_btn.setEnabled(true);
        } else {
            submit_btn.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phone_iv.getValue())) {
            getCode_tv.setEnabled(true);
        } else {
            getCode_tv.setEnabled(false);
        }
    }

    final void handleError(String title, String msg) {
        // No dialog is shown once the activity is finishing, so no window is opened for an
        // activity that is going away.
        if (!isFinishing()) {
            ImageConfirmDialog confirmDialog = new ImageConfirmDialog(context, title, msg, getString(R.string.dialog_btn_recharge),
                    getString(R.string.dialog_btn_account));
            // A title equal to the pay-timeout string hides the dialog's buttons; any other title
            // keeps both the recharge and account buttons.
            if (title.equals(getString(R.string.dialog_title_pay_timeout))) {
                confirmDialog.hideButtons();
            }
            confirmDialog.setImage(2130903109).setNegativeCallback(new BindBankActionListener(this))
                    .setPositiveCallback(new BindBankCloseListener(this)).show();
        }
    }
}
