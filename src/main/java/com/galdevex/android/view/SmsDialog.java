/*
 * Modal dialog for entering an SMS verification code, with a button that notifies the caller to
 * send a code, an optional voice-code row, and cancel and confirm buttons. codeClick notifies the
 * code listener. startCountDown sets the shared counting flag and starts the timer, and while the
 * flag is set further code taps are ignored; stopCountDown, showVoiceTip and dismissal clear it.
 * confirmClick notifies only for a non-empty code and never dismisses, so the caller reads getCode
 * and closes the dialog, and showCodeError displays an error under the input.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.utils.ToastUtils;

/**
 * 短信验证码弹窗
 */
public class SmsDialog extends Dialog implements DialogInterface.OnDismissListener {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.et_sms_code)
    EditText mCodeEt;

    @BindView(R.id.btn_sms_code)
    Button mCodeBtn;


    @BindView(R.id.tv_code_error)
    TextView mCodeErrorTv;

    @BindView(R.id.ll_get_voice)
    LinearLayout mGetVoiceLl;

    @BindView(R.id.tv_get_voice)
    TextView mGetVoiceCodeTv;

    @BindView(R.id.tv_voice_tip)
    TextView mVoiceTipTv;

    @BindView(R.id.btn_cancelMsk)
    Button mCancelBtn;

    @BindView(R.id.btn_cancel_line)
    View mCancelLine;

    @BindView(R.id.btn_confirmMsk)
    Button mConfirmBtn;


    private String title;
    private String confirmText;
    private String cancelText;
    private SmsConfirmCallback confirmListener;
    private SmsCancelCallback cancelListener;
    private SmsCodeClickListener codeClickListener;
    private SmsVoiceClickListener voiceClickListener;

    /**
     * Not private, so code elsewhere in this package can also read or reset it.
     */
    boolean counting = false;
    private CountDownTimer timer;

    private boolean cancelOnTouchOutside = true;
    /**
     * Stays false through every constructor except the two that take it as a parameter.
     */
    private boolean showVoiceCode;


    public SmsDialog(Context context, String title, String confirmText, String cancelText,
                     boolean cancelOnTouchOutside, boolean showVoiceCode) {
        super(context, R.style.dialog);
        this.title = title;
        // Empty texts stay null, so initView keeps the layout's own button labels.
        if (!TextUtils.isEmpty(confirmText))
            this.confirmText = confirmText;
        if (!TextUtils.isEmpty(cancelText))
            this.cancelText = cancelText;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.showVoiceCode = showVoiceCode;
        initView();
    }

    public SmsDialog(Context context, String title) {
        // The overloads chain to these defaults: no confirm or cancel text, touch-outside
        // cancelling requested, and no voice row.
        this(context, title, null);
    }

    public SmsDialog(Context context, String title, String confirmText) {
        this(context, title, confirmText, null);
    }

    public SmsDialog(Context context, String title, String confirmText, String cancelText) {
        this(context, title, confirmText, cancelText, true);
    }

    public SmsDialog(Context context, String title, boolean showVoiceCode) {
        this(context, title, null, null, true, showVoiceCode);
    }

    public SmsDialog(Context context, String title, String confirmText, String cancelText,
                     boolean cancelOnTouchOutside) {
        this(context, title, confirmText, cancelText, cancelOnTouchOutside, false);
    }

    private void initView() {
        setContentView(R.layout.dialog_sms_code);
        ButterKnife.bind(this);

        setOnDismissListener(this);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Because this is called after setCanceledOnTouchOutside, the dialog ends up not
        // cancelable, and the back key does not close it.
        setCancelable(false);


        if (!TextUtils.isEmpty(title))
            mTitleTv.setText(title);
        if (!TextUtils.isEmpty(cancelText))
            mCancelBtn.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText))
            mConfirmBtn.setText(confirmText);
    }


    @OnClick(R.id.btn_sms_code)
    public void codeClick(View view) {
        // While a countdown runs, taps on the code button are ignored even when a listener is set.
        if (!counting && codeClickListener != null)
            codeClickListener.onCodeClick();
    }

    @OnClick(R.id.tv_get_voice)
    public void getVoiceCodeClick(View view) {
        if (voiceClickListener != null)
            voiceClickListener.onVoiceClick();
    }


    @OnClick(R.id.btn_confirmMsk)
    public void confirmClick(View view) {
        // An empty code shows the input_sms_code toast; in both branches the dialog stays open.
        if (TextUtils.isEmpty(getCode()))
            ToastUtils.show(getContext(), getContext().getString(R.string.input_sms_code));
        else if (confirmListener != null)
            confirmListener.onConfirm();
    }

    @OnClick(R.id.btn_cancelMsk)
    public void cancelClick(View view) {
        // Dismissing leads to onDismiss, which cancels any running countdown; the cancel listener
        // is then called without looking at the code.
        dismiss();
        if (cancelListener != null)
            cancelListener.onCancel();
    }

    public String getCode() {
        // Returns the raw text, possibly empty, without trimming.
        return mCodeEt.getText().toString();

    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        mCodeErrorTv.setVisibility(View.GONE);

        // With voice enabled, each new countdown shows the voice row again and hides any earlier
        // voice tip.
        if (showVoiceCode) {
            mGetVoiceLl.setVisibility(View.VISIBLE);
            mVoiceTipTv.setVisibility(View.GONE);
        }
        // A call made while counting still resets the error and voice views, but it keeps the
        // running timer instead of starting a second one.
        if (!counting) {
            counting = true;
            // Runs for 60 * 1000 = 60000 ms with a tick every 1000 ms, about sixty ticks; the
            // returned timer is kept so that stopCountDown, showVoiceTip and onDismiss can cancel
            // it.
            timer = new SmsDialogCountDownTimer(this, 60 * 1000, 1000).start();
        }
    }

    /**
     * Stops a running countdown and offers the code button again.
     */
    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        // counting is cleared even when no timer was ever started, so the next code tap reaches
        // the listener again.
        counting = false;
        mCodeBtn.setText(getContext().getResources().getText(R.string.regain));
    }

    /**
     * 显示验证码错误
     */
    public void showCodeError(String error) {
        mCodeErrorTv.setVisibility(View.VISIBLE);
        mCodeErrorTv.setText(error);
    }

    /**
     * 语音验证码提示
     */
    public void showVoiceTip(String phone) {
        mCodeErrorTv.setVisibility(View.GONE);

        // Repeats stopCountDown's reset so that the startCountDown below begins a fresh 60-second
        // timer instead of keeping the one already running.
        if (timer != null) {
            timer.cancel();
        }
        counting = false;
        mCodeBtn.setText(getContext().getResources().getText(R.string.regain));
        startCountDown();
        // Must come after startCountDown, which with voice enabled shows the voice row and hides
        // the tip; in the opposite order the tip set here would be hidden again.
        mGetVoiceLl.setVisibility(View.GONE);
        mVoiceTipTv.setVisibility(View.VISIBLE);
        // The phone argument is inserted into the voice_tip format string.
        mVoiceTipTv.setText(getContext().getString(R.string.voice_tip, phone));
    }

    public SmsDialog setOnSmsConfirmListener(SmsConfirmCallback listener) {
        this.confirmListener = listener;
        // Returns this so the listener can be set in the same expression that builds the dialog.
        return this;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing state on every dismissal stops a running timer from ticking on a closed
        // dialog's views.
        counting = false;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setOnCodeClickListener(SmsCodeClickListener codeClickListener) {
        this.codeClickListener = codeClickListener;
    }

    public void setOnVoiceClickListener(SmsVoiceClickListener voiceClickListener) {
        this.voiceClickListener = voiceClickListener;
    }
}
