/*
 * Runs the bind-bank-by-phone step of a recharge: the user confirms a phone number, and submit
 * builds a Recharge from it and the intent's amount, which a RechargePresenter carries on. The
 * presenter calls back into the view methods to show the SMS confirm dialog, start or stop its
 * countdown, ask for a captcha, report errors and tips, or finish on success. The submit button is
 * enabled only while the phone field has text. payDialog and captchaDialog hold the dialogs shown
 * last, so later callbacks can reach them.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.BindBankByPhoneView;
import com.galdevex.android.entity.Recharge;
import com.galdevex.android.presenter.RechargePresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.RechargePresenterImpl;
import com.galdevex.android.utils.ErrorHandler;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.InputDialog;
import com.galdevex.android.view.LabelInputView;
import com.galdevex.android.view.SmsDialog;
import com.galdevex.android.view.TextChangeListener;
import com.galdevex.android.view.TipsConfirmDialog;

import com.quariro.error.ErrorInfo;

public class BindBankByPhoneActivity extends BaseActivity implements BindBankByPhoneView,
        TextChangeListener {
    @BindView(R.id.phone_liv)
    LabelInputView mPhoneLiv;

    @BindView(R.id.submit_btn)
    Button submit_btn;

    SmsDialog payDialog;

    InputDialog captchaDialog;

    String phone;

    /**
     * Returns a fresh presenter on each call. submitClick casts getCurrentPresenter() to
     * RechargePresenter, so any override of createPresenter must keep returning one.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_by_phone);
        // Binding has to follow setContentView, because the binder looks the views up in that
        // layout and initPhoneInput below already uses them.
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.title_bind_bank_page));

        initPhoneInput();

        trackEvent("C38");
    }

    protected RechargePresenter createPresenter() {
        return new RechargePresenterImpl();
    }

    /**
     * Prefills the phone from the "phone" extra. updateSubmitState is called by hand because the
     * text listener is attached only afterwards, so this setText never reaches afterTextChanged.
     */
    private void initPhoneInput() {
        // This local shadows the phone field, which is filled only in onSmsSent.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            mPhoneLiv.setText(phone);
            updateSubmitState();
        }
        mPhoneLiv.setTextChangeListener(this);
        mPhoneLiv.setRightClick(new BindBankPhoneRightClickListener(this));
    }

    @OnClick(R.id.submit_btn)
    public void submitClick(View view) {
        trackEvent("C17");
        Recharge recharge = new Recharge();
        recharge.phone = mPhoneLiv.getText();
        // A missing amount extra becomes 0.
        recharge.amount = getIntent().getDoubleExtra("amount", 0);
        ((RechargePresenter) getCurrentPresenter()).submitRecharge(recharge, false);
    }

    @Override
    public void showPayConfirmDialog(Recharge recharge) {
        // Each call replaces payDialog, so onSmsSent, onPayFailed and hidePayDialog act on the
        // dialog created most recently. The phone appears masked in the message.
        payDialog = new SmsDialog(context, String.format(
                getString(R.string.message_send_sms_tips),
                SpannableUtils.maskPhone(recharge.phone)));
        payDialog.setOnSmsConfirmListener(new BindBankSmsConfirmListener(this, recharge));
        payDialog.setOnCodeClickListener(new BindBankCodeClickListener(this));
        payDialog.show();
    }

    @Override
    public void onSmsSent(String phone) {
        // Keeps the phone the presenter reported. The null check covers a callback that arrives
        // before showPayConfirmDialog has run.
        this.phone = phone;
        if (payDialog != null) {
            payDialog.startCountDown();
        }
    }

    @Override
    public void onPayFailed(int code, String message) {
        showToast(message);
        if (payDialog != null) {
            payDialog.stopCountDown();
        }
    }

    @Override
    public void hidePayDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog(ErrorInfo errorInfo) {
        new ErrorHandler(context, errorInfo).handle(new BindBankErrorListener(this));
    }

    @Override
    public void showCaptchaDialog(String captcha) {
        captchaDialog = new InputDialog(context);
        // The captcha string is handed to the confirm listener along with the activity.
        captchaDialog.setCancelCallback(new BindBankCaptchaCancelListener(this))
                .setConfirmCallback(new BindBankCaptchaConfirmListener(this, captcha)).show();
    }

    @Override
    public void hideCaptchaDialog() {
        if (captchaDialog != null && captchaDialog.isShowing()) {
            captchaDialog.dismiss();
        }
    }

    @Override
    public void onRechargeSuccess() {
        trackEvent("C9");
        // Reuses the incoming intent, so every extra it carries (phone, amount, from) is forwarded
        // to the success screen, which shows "availableAmount": the balance before plus the amount.
        Intent intent = getIntent();
        // For example, availableAmount 200.0 and amount 50.5 give 250.5; either extra, if missing,
        // counts as 0.
        intent.putExtra("availableAmount", intent.getDoubleExtra("availableAmount", 0) + intent.getDoubleExtra("amount", 0));
        intent.setClass(context, RechargeSuccessActivity.class);

        // Callers that pass from=5005 get RegisterRechargeSuccessActivity instead. This overrides
        // the setClass above, and getIntent() returns the same object as intent.
        if (getIntent().getIntExtra("from",0)==5005){
            intent.setClass(context, RegisterRechargeSuccessActivity.class);
        }

        startActivity(intent);
        // The success screen is started and the 10001 result event is posted before this activity
        // finishes.
        postResultEvent(10001);
        hideLoading();
        finish();
    }

    @Override
    public void showTips(String message) {
        showTipsDialog(getString(R.string.tips), message);
    }

    final void showTipsDialog(String mTitle, String message) {
        // No dialog is built once the activity is finishing, since its window may already be going
        // away.
        if (!isFinishing()) {
            // The cancel button is hidden only when the title equals the message_exit_service_tips
            // string.
            boolean showCancelBtn = !mTitle.equals(getString(R.string.message_exit_service_tips));
            new TipsConfirmDialog(context, mTitle, message, getString(R.string.ok),
                    getString(R.string.cancel), showCancelBtn, false)
                    .setOnTipsConfirmListener(new BindBankTipsConfirmListener(this))
                    .setOnTipsCancelListener(new BindBankTipsCancelListener(this))
                    .show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
    }

    private void updateSubmitState() {
        // Only emptiness is checked; any non-empty text, whatever its format, enables submit.
        if (!TextUtils.isEmpty(mPhoneLiv.getText())) {
            submit_btn.setEnabled(true);
        } else {
            submit_btn.setEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackEvent("C18");
        }
        // Only records the event; returning super's result leaves normal back handling in place.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onBackClick() {
        trackEvent("C18");
        finish();
    }
}
