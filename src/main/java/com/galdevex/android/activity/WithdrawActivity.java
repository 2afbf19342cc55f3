/*
 * Screen for withdrawing money to a bank card. initSdkConfig requests the withdrawal detail, and
 * the response is kept in responseData, which showAccountInfo reads to fill the bank, balance and
 * fee views and to set phone and availableAmount. The user enters an amount and an SMS or voice
 * code; initViews enables the buttons from those two inputs. The code requests are signed over
 * their query parameters. submitClick checks the amount against the stored balance and the
 * response's min and max before posting the withdrawal, and each request reports to its own
 * callback class.
 */
package com.galdevex.android.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.crypto.RsaSigner;
import com.galdevex.android.view.InputView;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.io.IOException;
import java.io.InputStream;

public class WithdrawActivity extends BaseContentActivity {

    @Bind(R.id.availableAmount_tv)
    TextView availableAmount_tv;
    @Bind(R.id.myBank_iv)
    ImageView myBank_iv;
    @Bind(R.id.myBankName_tv)
    TextView myBankName_tv;
    @Bind(R.id.myBankNo_tv)
    TextView myBankNo_tv;
    @Bind(R.id.myBankLimit_tv)
    TextView myBankLimit_tv;
    @Bind(R.id.amount_iv)
    InputView amount_iv;
    @Bind(R.id.code_et)
    EditText code_et;
    @Bind(R.id.getCode_tv)
    TextView getCode_tv;
    @Bind(R.id.submit_btn)
    Button submit_btn;
    @Bind(R.id.withdrawFee_tv)
    TextView withdrawFee_tv;
    @Bind(R.id.fee_tv)
    TextView fee_tv;
    @Bind(R.id.actualAmount_tv)
    TextView actualAmount_tv;
    @Bind(R.id.actualAmount_label)
    TextView actualAmount_label;
    @Bind(R.id.actualAmountUnit_label)
    TextView actualAmountUnit_label;
    @Bind(R.id.getVoice_ll)
    LinearLayout getVoice_ll;
    @Bind(R.id.voiceTip_tv)
    TextView voiceTip_tv;

    /**
     * Set only from accountInfo in showAccountInfo, so until that runs, both code buttons and
     * submit stop with a toast.
     */
    private String phone;

    /**
     * Withdrawal detail response, read by showAccountInfo and submitClick; submitClick needs it to
     * be non-null.
     */
    BaseResult responseData;
    /**
     * Balance taken from accountInfo and used as the upper bound in submitClick.
     */
    double availableAmount;
    CountDownTimer countDownTimer;
    boolean isCounting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        this.showNotice(getString(R.string.withdraw_notice_redotme));
        // Binding must come after setContentView so the views exist, and before
        // setupAmountListener, which uses amount_iv.
        ButterKnife.bind(this);

        setupAmountListener();

        showReload();
    }

    private void setupAmountListener() {
        amount_iv.setTextChangeListener(new AmountTextChangeListener(this));
    }

    /**
     * Runs after every edit of the code field so the submit button follows its contents.
     */
    @OnTextChanged(value = R.id.code_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCodeTextChanged() {
        initViews();
    }

    @Override
    protected void initSdkConfig() {
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/detailForWithdraw.htm"), params,
                new WithdrawDetailCallback(this), this);
    }

    @Override
    protected void refreshData() {
        showReload();
    }

    public void initViews() {
        // Submit needs both an amount and a code. For example, amount "100" with an empty code
        // leaves it disabled.
        if (!TextUtils.isEmpty(amount_iv.getValue()) && !TextUtils.isEmpty(code_et.getText())) {
            submit_btn.setEnabled(true);
        } else {
            submit_btn.setEnabled(false);
        }
        // The code button depends only on the amount, since both code requests refuse to run
        // without one.
        if (TextUtils.isEmpty(amount_iv.getValue()))
            getCode_tv.setEnabled(false);
        else
            getCode_tv.setEnabled(true);

    }

    @OnClick(R.id.getCode_tv)
    public void getCodeClick(View view) {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(amount_iv.getValue())) {
            showToast("请先输入金额");
            return;
        }
        RequestParams signParams = RequestUtils.buildRequestParams();
        signParams.addQueryParam("phone", phone);
        //apptx：提现
        signParams.addQueryParam("type", "apptx");
        // The sign is computed from the query parameters already added and is appended afterwards,
        // so it covers phone and type but not itself.
        signParams.addQueryParam("sign", RsaSigner.rsaSign(RequestUtils.buildSignString(signParams.getQueryParams()),
                "YOUR_RSA_PRIVATE_KEY"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/sendMsg.htm"), signParams, new GetCodeCallback(this), this);
    }

    /**
     * Same as getCodeClick, but it adds isVoice=1 and reports the result to WithdrawVoiceCodeCallback.
     */
    @OnClick(2131624289)
    public void getVoiceCodeClick(View view) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(amount_iv.getValue())) {
            showToast("请先输入金额");
            return;
        }
        RequestParams signParams = RequestUtils.buildRequestParams();
        signParams.addQueryParam("phone", phone);
        signParams.addQueryParam("type", "apptx");
        // isVoice is added before signing, so the signature covers it as well.
        signParams.addQueryParam("isVoice", "1");
        signParams.addQueryParam("sign", RsaSigner.rsaSign(RequestUtils.buildSignString(signParams.getQueryParams()),
                "YOUR_RSA_PRIVATE_KEY"));
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/sendMsg.htm"), signParams, new WithdrawVoiceCodeCallback(this), this);
    }

    @OnClick(R.id.submit_btn)
    public void submitClick(View view) {
        String amount = amount_iv.getValue();
        String code = code_et.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // The card id comes from the "bankCard" entry of the detail response, and the method stops
        // if that entry is absent.
        BaseResult bankCard = responseData.getResult("bankCard");
        if (bankCard == null) {
            showToast("银行卡不能为空");
            return;
        }
        // The checks run in order: balance, then minimum, then maximum. With a balance of 500, min
        // 100 and max 50000, "600" fails the balance check and "50" fails the minimum. An amount
        // equal to min or max passes.
        if (Double.parseDouble(amount) > availableAmount) {
            showToast(getString(R.string.hint_hint_exceeding_availableAmount));
            return;
        }
        //最小提现金额
        double min = responseData.getDouble("min");
        if (Double.parseDouble(amount) < min) {
            showToast(String.format(getString(R.string.hint_hint_less_min), min));
            return;
        }
        //最大提现金额
        double max = responseData.getDouble("max");
        if (Double.parseDouble(amount) > max) {
            showToast(String.format(getString(R.string.hint_hint_exceeding_max), max));
            return;
        }

        // Unlike the code requests, these values are sent as form fields and are not signed here.
        RequestParams paramSign = RequestUtils.buildRequestParams();
        paramSign.addFormParam("cardId", bankCard.getString("id"));
        paramSign.addFormParam("phone", phone);
        paramSign.addFormParam("code", code);
        paramSign.addFormParam("amount", amount);

        // The event is recorded before the withdrawal request is enqueued; WithdrawCallback
        // handles the reply.
        trackEvent("F05");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/withdraw.htm"), paramSign,
                new WithdrawCallback(this, context, getString(R.string.hint_dialog_withdraw)), this);
    }

    final void showAccountInfo() {

        // With no response yet, nothing is drawn and phone and availableAmount keep their previous
        // values.
        if (responseData != null) {
            //银行信息
            BaseResult bankInfo = responseData.getResult("bank");
            if (bankInfo != null) {
                myBankName_tv.setText(bankInfo.getString("bankName"));

                String BankNo = bankInfo.getString("bankNo");
                myBankNo_tv.setText(BankNo);

                //银行卡图标
                String bankCode = bankInfo.getString("bankCode");
                // The bank icon is read from assets/bank/logo/<bankCode>.png. If the file cannot
                // be opened, the error is logged and the icon is left unchanged.
                try {
                    InputStream in = getAssets().open("bank/logo/" + bankCode + ".png");
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    myBank_iv.setImageBitmap(bitmap);
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
            //账户信息
            BaseResult accountInfo = responseData.getResult("accountInfo");
            if (accountInfo != null) {
                // Updating availableAmount here is what gives submitClick its limit.
                availableAmount = accountInfo.getDouble("availableAmount");
                String amount = MoneyFormatter.formatPlainWithYuan(availableAmount);
                SpannableString span = new SpannableString(amount);
                // Only the last character of the formatted balance gets the Text_Dot appearance.
                // For a 10-character string, the span covers index 9 to 10.
                span.setSpan(new TextAppearanceSpan(context, R.style.Text_Dot),
                        amount.length() - 1, amount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                availableAmount_tv.setText(span, TextView.BufferType.SPANNABLE);

                phone = accountInfo.getString("phone");
            }
            //提现手续费
            String withdrawFee = responseData.getString("withdrawFee");
            // The fee note is hidden when the value is null or empty and shown with its text
            // otherwise.
            if (TextUtils.isEmpty(withdrawFee)) {
                withdrawFee_tv.setVisibility(View.GONE);
            } else {
                withdrawFee_tv.setVisibility(View.VISIBLE);
                withdrawFee_tv.setText(withdrawFee);
            }

            String fee = responseData.getString("fee");
            fee_tv.setText(fee);
        }
    }


}
