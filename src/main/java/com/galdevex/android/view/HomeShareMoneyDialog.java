/*
 * One layout serving two modes, chosen by constructor: the one-int constructor shows a spread
 * count, and the four-argument one shows the share count, the available count and the reward-rule
 * link. Both constructors run initView to inflate and bind before filling in text, because the
 * update methods write to bound views. The share button dismisses and notifies confirmListener,
 * the close button dismisses and notifies cancelListener, and the reward text only notifies
 * rewardListener and leaves the dialog open.
 */
package com.galdevex.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;

public class HomeShareMoneyDialog extends Dialog {

    @BindView(R.id.mHomeShare_rl) RelativeLayout mHomeShareRl;
    @BindView(R.id.mCancel_btn) ImageButton mCancelBtn;
    @BindView(R.id.mShareExplain_ll) LinearLayout mShareExplainLl;
    @BindView(R.id.mShareMoney_ll) LinearLayout mShareMoneyLl;
    @BindView(R.id.mAvailableNumber) TextView mAvailableNumber;
    @BindView(R.id.mShareGo_ll) LinearLayout mShareGoLl;
    @BindView(R.id.mShareBtn) Button mShareBtn;
    @BindView(R.id.mGreetTv) TextView mGreetTv;
    @BindView(R.id.mStateChangeTv) TextView mStateChangeTv;
    @BindView(R.id.mSpreadCountTv) TextView mSpreadCountTv;
    @BindView(R.id.mRewardRuleTv) TextView mRewardRuleTv;

    private OnShareConfirmListener confirmListener;
    private OnShareCancelListener cancelListener;
    private OnRewardClickListener rewardListener;

    /**
     * spreadCount feeds updateSpreadText; shareCount and availableCount feed updateShareInfo.
     */
    private int spreadCount;
    private int shareCount;
    private int availableCount;
    private String message;

    /**
     * Spread mode: only the spread text is set, and every other view keeps its layout defaults.
     */
    public HomeShareMoneyDialog(Context context, int spreadCount) {
        super(context, R.style.edit_dialog);
        this.spreadCount = spreadCount;
        initView();
        updateSpreadText();
    }

    /**
     * Share mode: updateShareInfo overwrites the greeting, the state text, the button text and
     * both counts.
     */
    public HomeShareMoneyDialog(Context context, int shareCount, int availableCount,
            String message) {
        super(context, R.style.edit_dialog);
        this.shareCount = shareCount;
        this.availableCount = availableCount;
        this.message = message;
        initView();
        updateShareInfo();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_home_share);
        ButterKnife.bind(this);
        // Outside touches are ignored, but the back key can still cancel the dialog, and doing so
        // calls neither listener.
        this.setCanceledOnTouchOutside(false);
    }

    private void updateSpreadText() {
        // With a positive count, the formatted photo_code_tv string is shown with its leading
        // digits styled. With zero or a negative count, three views switch to alternative texts
        // instead.
        if (spreadCount > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    getContext().getString(R.string.photo_code_tv, spreadCount));
            TextAppearanceSpan colorSpan =
                    new TextAppearanceSpan(getContext(), R.style.item_main_tip_text);
            // The span covers as many leading characters as the count has digits; for 15 that is
            // characters 0 and 1. INCLUSIVE_INCLUSIVE extends the style to text inserted at either
            // edge.
            builder.setSpan(colorSpan, 0, String.valueOf(spreadCount).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mSpreadCountTv.setText(builder);
        } else {
            mGreetTv.setText(R.string.dialog_share_greet_tv);
            mStateChangeTv.setText(R.string.dialog_share_state_change_dl_tv);
            mSpreadCountTv.setText(R.string.dialog_share_spread_count_tv);
        }
    }

    private void updateShareInfo() {
        mAvailableNumber.setText(
                getContext().getString(R.string.dialog_share_available_count_tv, availableCount));
        // A share count of 0 selects a different state text and is replaced by 20. The field
        // itself is overwritten, so it reads 20 from then on.
        if (shareCount == 0) {
            mStateChangeTv.setText(R.string.state_change_dialog_share_tv);
            shareCount = 20;
        } else {
            mStateChangeTv.setText(R.string.state_change_we_share_tv);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                getContext().getString(R.string.photo_code_tv, shareCount));
        TextAppearanceSpan colorSpan =
                new TextAppearanceSpan(getContext(), R.style.item_main_tip_text);
        // The same digit-count rule applies: 20 styles the first two characters.
        builder.setSpan(colorSpan, 0, String.valueOf(shareCount).length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mSpreadCountTv.setText(builder);

        // setFlags replaces the whole flag set with underline alone, which drops anti-aliasing.
        // The next line turns anti-aliasing back on.
        mRewardRuleTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mRewardRuleTv.getPaint().setAntiAlias(true);
        // The rule link and the available count become visible only in this mode; spread mode
        // leaves them as the layout sets them.
        mRewardRuleTv.setVisibility(View.VISIBLE);

        mAvailableNumber.setVisibility(View.VISIBLE);
        mShareBtn.setText(R.string.dialog_share_btn_text);
        mGreetTv.setText(R.string.dialog_share_we_greet_tv);
    }

    @OnClick(R.id.mShareBtn) public void confirmClick(View view) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        this.dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @OnClick(R.id.mCancel_btn) public void cancelClick(View view) {
        this.dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * This handler does not dismiss, so the dialog stays up while the listener acts.
     */
    @OnClick(R.id.mRewardRuleTv) public void rewardClick(View view) {
        if (rewardListener != null) {
            rewardListener.onRewardClick();
        }
    }

    public HomeShareMoneyDialog setConfirmListener(OnShareConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public HomeShareMoneyDialog setRewardListener(OnRewardClickListener rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }

}
