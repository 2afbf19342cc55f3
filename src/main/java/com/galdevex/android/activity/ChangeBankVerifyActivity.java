/*
 * Runs the verify step of changing the bank card: the user enters name, ID card and card number,
 * and next sends them to a VerifyPresenter. The presenter drives an SMS dialog through
 * showSmsDialog, onSmsSent, fillSmsCode and hideSmsDialog, then calls openUploadPage to continue.
 * The screen finishes itself when result event 10007 arrives, which is the code
 * ChangeBankUploadActivity posts after a successful upload.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BankChangeView;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.BankVerifyView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.presenter.VerifyPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.VerifyPresenterImpl;
import com.galdevex.android.utils.ResultEvent;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.utils.StringUtils;
import com.galdevex.android.view.BankCardTextWatcher;
import com.galdevex.android.view.BankStepState;
import com.galdevex.android.view.ChangeBankStepView;
import com.galdevex.android.view.LabelInputView;
import com.galdevex.android.view.SmsDialog;

import org.greenrobot.eventbus.Subscribe;

public class ChangeBankVerifyActivity extends BaseActivity implements BankChangeView,
        BankVerifyView {

    @BindView(R.id.change_bank_step_view)
    ChangeBankStepView mChangeBankStepView;

    @BindView(R.id.name_liv)
    LabelInputView mNameIv;

    @BindView(R.id.idcard_liv)
    LabelInputView mIdcardIv;

    @BindView(R.id.bank_liv)
    LabelInputView mBankIv;

    @BindView(R.id.tip_tv)
    TextView mTipTv;

    @BindView(R.id.next_btn)
    Button mNextBtn;

    SmsDialog smsDialog;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bank_verify);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.title_change_bank));
        setRightText(getString(R.string.head_my_bank));
        setOnRightClickListener(this);

        initFocusListeners();
    }

    private void initFocusListeners() {
        // Besides the focus listeners, this sets the step indicator to VERITY and attaches the
        // card-number text watcher, so it must run after ButterKnife.bind.
        mChangeBankStepView.setStep(BankStepState.VERITY);

        //给银行卡输入框添加格式化
        mBankIv.getEditText().addTextChangedListener(new BankCardTextWatcher(mBankIv.getEditText
                ()));

        mNameIv.getEditText().setOnFocusChangeListener(new NameFocusChangeListener(this));

        mIdcardIv.getEditText().setOnFocusChangeListener(new IdCardFocusChangeListener(this));

        mBankIv.getEditText().setOnFocusChangeListener(new BankCardFocusChangeListener(this));
    }

    final void showTip(String tipText) {
        // A null or empty tip hides the line entirely rather than leaving a blank gap.
        if (!TextUtils.isEmpty(tipText)) {
            mTipTv.setVisibility(View.VISIBLE);

            mTipTv.setText(tipText);
        } else {
            mTipTv.setVisibility(View.GONE);
        }
    }

    protected VerifyPresenter createPresenter() {
        return new VerifyPresenterImpl();
    }

    /**
     * Only the card number is passed through StringUtils.removeSpace; name and ID go to the
     * presenter as typed.
     */
    @OnClick(R.id.next_btn)
    public void nextClick(View view) {
        ((VerifyPresenter) getCurrentPresenter()).verify(mNameIv.getText(), mIdcardIv.getText(),
                StringUtils.removeSpace(mBankIv.getText()));
    }

    @Override
    public void showSmsDialog(String phone) {
        // Each call makes a new dialog in smsDialog, and the phone is masked before it goes into
        // the message.
        smsDialog = new SmsDialog(context, String.format(getString(R.string.message_send_sms_tips),
                SpannableUtils.maskPhone(phone)));
        smsDialog.setOnSmsConfirmListener(new VerifySmsConfirmListener(this));
        smsDialog.setOnCodeClickListener(new VerifySmsCodeClickListener(this));
        smsDialog.show();
    }

    @Override
    public void onSmsSent() {
        // Assumes showSmsDialog has already run, as smsDialog is assigned only there; the same
        // holds for fillSmsCode.
        smsDialog.startCountDown();
    }

    @Override
    public void fillSmsCode(String code) {
        smsDialog.showCodeError(code);
    }

    @Override
    public void hideSmsDialog() {
        if (smsDialog != null && smsDialog.isShowing()) {
            smsDialog.dismiss();
        }
    }

    @Override
    public void openUploadPage() {
        // No reUpload extra is put, so the upload page opens in first-time mode, with the step
        // view and reason shown and all three photos required.
        startActivity(new Intent(context, ChangeBankUploadActivity.class));
    }

    @Subscribe
    public void onResultEvent(ResultEvent resultEvent) {
        switch (resultEvent.code) {
            case 10007:
                // 上传记录成功，结束更换流程
                finish();
                break;
            // Other result codes are ignored here.
            default:
                break;
        }
    }

    @Override
    public void onRightClick() {
        // Same help page as ChangeBankUploadActivity.onRightClick, wired through
        // setOnRightClickListener(this) in onCreate.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.head_my_bank));
        intent.putExtra("url", UrlUtils.getUrl("/html_my/bandcard_info" +
                ".html"));

        startActivity(intent);
    }
}
