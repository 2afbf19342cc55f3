/*
 * Runs the recharge screen: it fetches the account's recharge details, shows either a saved card
 * or a card-entry form, validates the input and starts one of two payment paths chosen by channel.
 * initSdkConfig requests the details and loadAccountInfo reads them from accountData, which must
 * be set before nextClick, because nextClick and the payment methods read it without a null check.
 * hasBankCard, bankCode, bankNo, singleLimit and channel are shared by the loading, validation and
 * payment steps. Channel "LLRZ" goes through payLianlian, and messages posted to handler reach
 * payLianlianReturn; other channels use goBindBank or chargeWithBankCard, then confirmYibaoPay.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.utils.BankCardUtils;
import com.galdevex.android.utils.MoneyFormatter;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.ImageConfirmDialog;
import com.galdevex.android.view.InputView;
import com.galdevex.android.view.MessageDialog2;
import com.galdevex.android.view.SmsVerifyDialog;
import com.galdevex.android.view.TextChangedCallback;
import com.quariro.ErrorLogger;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * 充值
 */
public class RechargeActivity extends BaseContentActivity implements TextChangedCallback {

    @Bind(R.id.bankNo_iv)
    InputView bankNo_iv;
    @Bind(R.id.idcard_iv)
    InputView idcard_iv;
    @Bind(R.id.name_iv)
    InputView name_iv;
    @Bind(R.id.amount_iv)
    InputView amount_iv;
    @Bind(R.id.bankName_tv)
    TextView bankName_tv;
    @Bind(R.id.bankLimit_tv)
    TextView bankLimit_tv;
    @Bind(R.id.payAgree_tv)
    TextView payAgree_tv;

    @Bind(R.id.payAgree_cb)
    CheckBox payAgree_cb;
    @Bind(R.id.next_btn)
    Button next_btn;

    @Bind(R.id.bind_ll)
    LinearLayout bind_ll;

    @Bind(R.id.myBank_rl)
    RelativeLayout myBank_rl;
    @Bind(R.id.myBankLimit_tv)
    TextView myBankLimit_tv;
    @Bind(R.id.myBank_iv)
    ImageView myBank_iv;
    @Bind(R.id.myBankName_tv)
    TextView myBankName_tv;
    @Bind(R.id.myBankNo_tv)
    TextView myBankNo_tv;

    private String bankNo;
    private String idCard;
    private String realName;
    private String bankCode;
    /**
     * True exactly when the account details contain a bankCard result; it decides which layout is
     * shown, which inputs onChanged requires and whether nextClick validates a typed identity and
     * card number.
     */
    private boolean hasBankCard;
    /**
     * Taken from the account details and replaced by the channel of a bank picked in
     * BankSelectActivity; nextClick compares it with "LLRZ" and so needs it non-null.
     */
    private String channel;
    /**
     * No method in this class assigns it; confirmYibaoPay sends whatever it holds as orderid.
     */
    String orderId;

    /**
     * Read from accountInfo and only forwarded to BindBankActivity.
     */
    double availableAmount;
    /**
     * Per-transaction limit of the shown bank; a value above 0 caps the maximum in nextClick,
     * while 0 or less leaves the account maximum in force.
     */
    private double singleLimit;
    /**
     * Recharge details for the account; loadAccountInfo, bankClick and onActivityResult skip their
     * work while it is null.
     */
    BaseResult accountData;

    /**
     * Dismissed in onDestroy when set; no method in this class assigns it.
     */
    SmsVerifyDialog loadingDialog;

    Handler handler = createHandler();

    /**
     * Hands the result delivered by the payment web page back to the activity.
     */
    static class SmsHandler extends Handler {
        private final RechargeActivity reference;

        SmsHandler(RechargeActivity reference) {
            this.reference = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be a String or null, since the cast throws ClassCastException for any
            // other type; the value is passed on unchanged.
            String errorBody = (String) msg.obj;
            reference.payLianlianReturn(errorBody);
        }
    }

    /**
     * Runs from the field initializer of handler, so the SmsHandler tied to this activity exists
     * before onCreate.
     */
    Handler createHandler() {
        return new SmsHandler(this);
    }

    private void initViews() {
        final String tip = getString(R.string.pay_agree);
        SpannableString spannable = new SpannableString(tip);
        // Colours characters 0 to 2 of the agreement text with the primary colour; the pay_agree
        // string needs at least three characters or setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)),
                0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        payAgree_tv.setText(spannable, TextView.BufferType.SPANNABLE);

        name_iv.setRightClick(new RechargeTipCallback(this));

        // Registering the activity on all four inputs makes every edit rerun onChanged and so
        // re-evaluate the next button.
        bankNo_iv.setTextChangeListener(this);
        name_iv.setTextChangeListener(this);
        amount_iv.setTextChangeListener(this);
        idcard_iv.setTextChangeListener(this);
    }

    @OnClick(R.id.payAgree_tv)
    public void payAgreeClick(View v) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "认证支付协议");
        intent.putExtra("url", RequestUtils.buildUrl("protocal_bc.html"));
        startActivity(intent);
    }

    @Override
    protected void initSdkConfig() {
        // Sends the base request parameters to detailForRecharge with RechargeLoadCallback
        // handling the reply; refreshData reruns the same request.
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/detailForRecharge.htm"),
                params, new RechargeLoadCallback(this), this);
    }

    @Override
    protected void refreshData() {
        initSdkConfig();
    }

    /**
     * Does nothing while accountData is null; otherwise it fills channel, hasBankCard, the card
     * fields, singleLimit and the identity fields where present, and switches between the
     * saved-card block and the entry form.
     */
    final void loadAccountInfo() {
        if (accountData != null) {
            channel = accountData.getString("channel");

            String tyMyBankMsg = accountData.getString("tyMyBankMsg");
            // A non-empty tyMyBankMsg is shown at once through showConfirmDialog with ret set to
            // true.
            if (!TextUtils.isEmpty(tyMyBankMsg)) {
                showConfirmDialog(tyMyBankMsg, true);
            }

            BaseResult bankCard = accountData.getResult("bankCard");
            if (bankCard != null) {
                hasBankCard = true;
            } else {
                hasBankCard = false;
            }
            // The notice and the amount hint differ by whether a card is saved; both hints are
            // filled with the min value read as text.
            if (!hasBankCard) {
                showNotice(getString(R.string.recharge_notice2));
            } else {
                showNotice(getString(R.string.recharge_notice));
            }
            if (!hasBankCard) {
                amount_iv.setHint(String.format(getString(R.string.recharge_hint1), accountData.getString("min")));
            } else {
                amount_iv.setHint(String.format(getString(R.string.recharge_hint), accountData.getString("min")));
            }
            // With a saved card its number and code are stored, the saved-card block and its limit
            // line are shown, bind_ll is hidden and showBankInfo fills the details.
            if (bankCard != null) {
                bankNo = bankCard.getString("bankNo");
                bankCode = bankCard.getString("bankCode");
                if (hasBankCard) {
                    myBank_rl.setVisibility(View.VISIBLE);
                    myBankLimit_tv.setVisibility(View.VISIBLE);
                    bind_ll.setVisibility(View.GONE);
                    showBankInfo(bankCard);
                } else {
                    myBank_rl.setVisibility(View.GONE);
                    myBankLimit_tv.setVisibility(View.GONE);
                    bind_ll.setVisibility(View.VISIBLE);
                    bankNo_iv.setValue(bankNo);
                    showBankLimit(bankCard);
                }
            }
            BaseResult accountInfo = accountData.getResult("accountInfo");
            if (accountInfo != null) {
                availableAmount = accountInfo.getDouble("availableAmount");
                realName = accountInfo.getString("realName");
                idCard = accountInfo.getString("idcard");
                // Without a saved card, a real name or ID number the server already holds is
                // filled in and its edit text disabled; an empty value leaves that field editable.
                if (!hasBankCard) {
                    if (!TextUtils.isEmpty(realName)) {
                        name_iv.setValue(realName);
                        name_iv.getEditText().setEnabled(false);
                    }
                    if (!TextUtils.isEmpty(idCard)) {
                        idcard_iv.setClearButton(false);
                        idcard_iv.setValue(idCard);
                        idcard_iv.getEditText().setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void onChanged(Editable s) {
        // The parameter is ignored, which is why showBankLimit and agreeChange pass null. With a
        // saved card, only an amount and the ticked agreement are needed; without one, card
        // number, name, ID, amount, a chosen bankCode and the ticked agreement must all be
        // present.
        boolean enable = false;
        if (hasBankCard) {
            if (!TextUtils.isEmpty(amount_iv.getValue())
                    && payAgree_cb.isChecked()) {
                enable = true;
            } else {
                enable = false;
            }
        } else {
            if (!TextUtils.isEmpty(bankNo_iv.getValue())
                    && !TextUtils.isEmpty(name_iv.getValue())
                    && !TextUtils.isEmpty(idcard_iv.getValue())
                    && !TextUtils.isEmpty(amount_iv.getValue())
                    && !TextUtils.isEmpty(bankCode)
                    && payAgree_cb.isChecked()) {
                enable = true;
            }
        }
        next_btn.setEnabled(enable);
    }

    private void showBankLimit(BaseResult bankResult) {
        // bankCode takes the picked bank's code, which onChanged needs before it enables the
        // button for a user without a saved card.
        bankCode = bankResult.getString("bankCode");
        String bankName = bankResult.getString("bankName");
        if (!TextUtils.isEmpty(bankName)) {
            bankName_tv.setText(bankName);
        }
        singleLimit = bankResult.getDouble("singleLimit");
        // The limit line is only updated when singleLimit is above 0; with singleLimit 0 it keeps
        // its former text and visibility.
        if (singleLimit > 0) {
            double dayLimit = bankResult.getDouble("dayLimit");
            bankLimit_tv.setVisibility(View.VISIBLE);
            bankLimit_tv.setText(String.format(getString(R.string.limit_format),
                    MoneyFormatter.formatAmountWithUnit(singleLimit), MoneyFormatter.formatAmountWithUnit(dayLimit)));
        }

        // Reruns the enable check, since a newly set bankCode may complete the required input.
        onChanged(null);
    }

    private void showBankInfo(BaseResult result) {
        String bankName = result.getString("bankName");
        myBankName_tv.setText(bankName);
        // Unless the account has "sign", the card number is masked through maskIdCard before it is
        // shown.
        if (!accountData.getBoolean("sign")) {
            myBankNo_tv.setText(SpannableUtils.maskIdCard(bankNo));
        } else {
            myBankNo_tv.setText(bankNo);
        }
        // The logo comes from the assets, so bankCode "ABC" loads bank/logo/ABC.png; a missing
        // file throws IOException, which is logged and leaves the image unchanged.
        String path = "bank/logo/" + bankCode + ".png";
        try {
            InputStream stream = getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            myBank_iv.setImageBitmap(bitmap);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        // Unlike showBankLimit, this always sets the limit text, even when singleLimit is 0.
        singleLimit = result.getDouble("singleLimit");
        double dayLimit = result.getDouble("dayLimit");
        myBankLimit_tv.setText(String.format(getString(R.string.limit_format),
                MoneyFormatter.formatAmountWithUnit(singleLimit), MoneyFormatter.formatAmountWithUnit(dayLimit)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK)) {
            // 2001 is the request code bankClick uses, so this handles the bank picked in
            // BankSelectActivity; with RESULT_OK, data must carry a "bank" result.
            if (requestCode == 2001 && accountData != null) {
                BaseResult result = (BaseResult) data.getSerializableExtra("bank");
                channel = result.getString("channel");
                showBankLimit(result);

                String tyBankCode = accountData.getString("tyBankCode");
                String tyBankMsg = accountData.getString("tyBankMsg");
                if (!TextUtils.isEmpty(tyBankCode) && !TextUtils.isEmpty(tyBankMsg)) {
                    // The extra notice appears only when tyBankCode and tyBankMsg are both
                    // non-empty and the picked bank's code equals tyBankCode.
                    if (bankCode.equals(tyBankCode)) {
                        showConfirmDialog(tyBankMsg, true);
                    }
                }
            }
        }
    }

    /**
     * Shows nothing once the activity is finishing; the message gets the get_contact text
     * appended, and both callbacks receive the inverse of ret.
     */
    final void showConfirmDialog(String bankMsg, final boolean ret) {
        if (!isFinishing()) {
            MessageDialog2 dialog = new MessageDialog2(context, getString(R.string.common_dialog_title),
                    bankMsg + getString(R.string.get_contact), ret);
            // The two callbacks finish the screen when their flag is false.
            dialog.setCancelCallback(new RechargeCloseFinishCallback(this, !ret))
                    .setConfirmCallback(new RechargeDismissFinishCallback(this, !ret)).show();
        }
    }

    @OnClick({R.id.bankBtn})
    public void bankClick(View v) {
        // Ignored until the account details are loaded; the "banks" result goes to
        // BankSelectActivity, whose answer returns through onActivityResult.
        if (accountData != null) {
            BaseResult bankResult = accountData.getResult("banks");
            Intent intent = new Intent(context, BankSelectActivity.class);
            intent.putExtra("banks", bankResult);
            startActivityForResult(intent, 2001);
        }
    }

    @OnClick(R.id.next_btn)
    public void nextClick(View v) {
        // Only a user without a saved card types a name, ID and card number, so only then are they
        // read and checked; each failed check shows a toast and stops.
        if (!hasBankCard) {
            bankNo = bankNo_iv.getValue();
            idCard = idcard_iv.getValue();
            realName = name_iv.getValue();

            // Accepts 2 to 5 characters from U+4E00 to U+9FA5, optionally followed by more such
            // groups joined with '·'; a three-character name passes, while one character or Latin
            // letters fail.
            String realNameStr = "[\\u4E00-\\u9FA5]{2,5}(?:·[\\u4E00-\\u9FA5]{2,5})*";
            if (!Pattern.matches(realNameStr, realName)) {
                showToast(getString(R.string.hint_input_id));
                return;
            }

            // The first pattern covers a 15-character form: a non-zero digit, seven digits, a
            // two-digit month, a two-digit day and three digits. The second covers an 18-character
            // form with a four-digit group starting with a non-zero digit after the first six,
            // ending in a digit or X.
            String idcardStr = "[1-9]\\d{7}" + "((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])" + "\\d{3}";
            String idcardStr2 = "[1-9]\\d{5}[1-9]\\d{3}" + "((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])"
                    + "\\d{3}([0-9]|X)";
            if (!Pattern.matches(idcardStr, idCard)
                    && !Pattern.matches(idcardStr2, idCard)) {
                showToast(getString(R.string.hint_input_id_error));
                return;
            }

            // validateBankCardNumber returns empty or null text for an accepted number, otherwise
            // the message that is shown.
            String validate = BankCardUtils.validateBankCardNumber(bankNo);
            if (!TextUtils.isEmpty(validate)) {
                showToast(validate);
                return;
            }
        }

        final String amount = amount_iv.getValue();
        double min = accountData.getDouble("min");
        // amount is parsed as a double; with min 100, an amount of "50" shows toast_hint with 100
        // and stops.
        if (Double.parseDouble(amount) < min) {
            showToast(String.format(getString(R.string.toast_hint), min));
            return;
        }
        double max = accountData.getDouble("max");
        // The account maximum drops to a positive, smaller single limit: max 50000 with
        // singleLimit 20000 gives 20000, while singleLimit 0 keeps 50000.
        if (singleLimit > 0 && max > singleLimit) {
            max = singleLimit;
        }
        if (Double.parseDouble(amount) > max) {
            showToast(String.format(getString(R.string.toast_hint2), max));
            return;
        }

        String channelName;
        // channelName is used only in the channel-change tip text.
        if (channel.equals("LLRZ")) {
            channelName = "连连支付";
        } else {
            channelName = "易宝支付";
        }
        boolean channelChange = accountData.getBoolean("channelChange");

        // With channelChange set, a dialog without buttons is shown and its negative callback
        // holds the amount; otherwise payment starts at once, "LLRZ" through payLianlian and any
        // other channel the way createYibaoOrder chooses.
        if (channel.equals("LLRZ")) {
            if (channelChange) {
                ImageConfirmDialog dialog = new ImageConfirmDialog(context,
                        String.format(getString(R.string.recharge_change_channel_tips),
                                hasBankCard ? myBankName_tv.getText() : bankName_tv.getText(), channelName));
                dialog.hideButtons()
                        .setNegativeCallback(new RechargeShowMessageCallback(this, amount)).show();
            } else {
                payLianlian(amount);
            }
        } else {
            if (channelChange) {
                ImageConfirmDialog dialog = new ImageConfirmDialog(context,
                        String.format(getString(R.string.recharge_change_channel_tips),
                                hasBankCard ? myBankName_tv.getText() : bankName_tv.getText(), channelName));
                dialog.hideButtons()
                        .setNegativeCallback(new RechargeRetryOrderCallback(this, amount)).show();
            } else {
                if (!accountData.getBoolean("sign")) {
                    goBindBank(amount);
                } else {
                    chargeWithBankCard(amount);
                }
            }
        }
    }

    /**
     * Without "sign", the card is bound first in BindBankActivity; with it, the charge starts
     * directly with SMS confirmation.
     */
    final void createYibaoOrder(String amount) {
        if (!accountData.getBoolean("sign")) {
            goBindBank(amount);
        } else {
            chargeWithBankCard(amount);
        }
    }

    private void goBindBank(String amount) {
        Intent intent = new Intent(context, BindBankActivity.class);
        // The extras come from the saved card or from the inputs nextClick validated, and bankName
        // from whichever view is showing.
        intent.putExtra("bankCode", bankCode);
        intent.putExtra("bankNo", bankNo);
        if (hasBankCard) {
            intent.putExtra("bankName", myBankName_tv.getText());
        } else {
            intent.putExtra("bankName", bankName_tv.getText());
        }
        intent.putExtra("idcard", idCard);
        intent.putExtra("name", realName);
        intent.putExtra("amount", amount);
        intent.putExtra("availableAmount", availableAmount);
        // Started without a request code, so nothing returns from it to onActivityResult.
        startActivity(intent);
    }

    private void chargeWithBankCard(final String amount) {
        // The saved card's bankPhone is only handed to RechargeCreateOrderCallback; the request
        // itself sends amount and chargeSource.
        BaseResult bankCard = accountData.getResult("bankCard");
        final String bankPhone = bankCard.getString("bankPhone");
        RequestParams params = RequestUtils.buildRequestParams();
        params.addFormParam("amount", amount);
        params.addFormParam("chargeSource", "APP");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/yibao/chargeWithtBankServlet.htm"),
                params, new RechargeCreateOrderCallback(this, context, getString(R.string.loading), bankPhone), this);
    }

    /**
     * Needs the orderId from chargeWithBankCard. An accepted code is followed by polling the
     * order until it is paid.
     */
    final void confirmYibaoPay(String code) {
        RequestParams params = RequestUtils.buildRequestParams();
        params.addFormParam("orderid", orderId);
        params.addFormParam("validatecode", code);
        // Tracks the same F03 event that payLianlian tracks.
        trackEvent("F03");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/yibao/payConfirmServlet.htm"),
                params, new RechargeVerifyCallback(this, context, getString(R.string.loading)), this);
    }

    final void payLianlian(final String amount) {
        RequestParams params = RequestUtils.buildRequestParams();
        // idCard, realName and bankNo come from accountInfo and the saved card, or from the inputs
        // nextClick just checked.
        params.addFormParam("money_order", amount);
        params.addFormParam("id_no", idCard);
        params.addFormParam("acct_name", realName);
        params.addFormParam("card_no", bankNo);
        params.addFormParam("bank_code", bankCode);
        // Without "sign" the extra bd field is added; a non-empty agreeNo from the account details
        // is sent as no_agree.
        if (!accountData.getBoolean("sign")) {
            params.addFormParam("bd", "bd");
        }
        if (accountData != null) {
            String agreeNo = accountData.getString("agreeNo");
            if (!TextUtils.isEmpty(agreeNo)) {
                params.addFormParam("no_agree", agreeNo);
            }
        }
        trackEvent("F03");
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/lianlian/aPPChargeServlet.htm"),
                params, new RechargeOrderCallback(this, context, getString(R.string.loading)), this);
    }

    /**
     * Posts the payment SDK's result data back to the server; a paid order refreshes the balances.
     */
    final void payLianlianReturn(final String message) {
        RequestParams params = RequestUtils.buildRequestParams();
        // The message from SmsHandler is sent unchanged as res_data, and RechargeSubmitCallback
        // handles the reply.
        params.addFormParam("res_data", message);
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("pay/lianlian/aPPChargeReturnServlet.htm"),
                params, new RechargeSubmitCallback(this), this);
    }

    /**
     * Every call in this class passes recharge_fail as the title, so the positive button is hidden
     * in each case. The negative button opens the account tab; the positive one does nothing.
     */
    void showAlertDialog(String title, String message) {
        if (!isFinishing()) {
            ImageConfirmDialog dialog = new ImageConfirmDialog(this, title,
                    message, getString(R.string.calling), getString(R.string.button));
            if (title.equals(getString(R.string.recharge_fail))) {
                dialog.hideButtons();
            }
            dialog.setImage(R.mipmap.yeepay_failed)
                    .setNegativeCallback(new RechargeRefreshCallback(this))
                    .setPositiveCallback(new RechargeEmptyCallback(this)).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before initViews, which uses
        // the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        showNotice(getString(R.string.recharge_notice));
        ButterKnife.bind(this);

        initViews();
        showReload();
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing keeps Android from reporting a leaked window
        // once the activity is gone.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ticking or unticking the agreement reruns the enable check, as text edits do.
     */
    @OnCheckedChanged(R.id.payAgree_cb)
    public void agreeChange(CompoundButton buttonView, boolean isChecked) {
        onChanged(null);
    }
}
