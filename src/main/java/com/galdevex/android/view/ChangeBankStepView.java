/*
 * A vertical step indicator for three stages, verify, upload and bind. All constructors inflate
 * the layout into this view and bind it. setStep then marks each stage whose threshold the given
 * state reaches by selecting its icon and tinting its lines with app_main_color.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdevex.android.R;

public class ChangeBankStepView extends LinearLayout {

    @BindView(R.id.mStepVerifyIv) ImageView mStepVerifyIv;
    @BindView(R.id.mStepVerifyLine) View mStepVerifyLine;
    @BindView(R.id.mStepUploadIv) ImageView mStepUploadIv;
    @BindView(R.id.mStepUploadLeftLine) View mStepUploadLeftLine;
    @BindView(R.id.mStepUploadRightLine) View mStepUploadRightLine;
    @BindView(R.id.mStepBindIv) ImageView mStepBindIv;
    @BindView(R.id.mStepBindLine) View mStepBindLine;

    public ChangeBankStepView(Context context) {
        // Both shorter constructors chain to the three-argument one, so creation from code or from
        // XML always reaches initView.
        this(context, null);
    }

    public ChangeBankStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeBankStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        this.setOrientation(VERTICAL);
        // Inflating with this as root makes the layout's views children of this LinearLayout,
        // which is where bind then finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_change_bank_step, this);
        ButterKnife.bind(this);
    }

    /**
     * Each block runs on its own when step's value is at least that stage's value, so several
     * blocks can apply in one call. A value below VERITY's changes nothing. Nothing is ever
     * deselected or recoloured back, so a later call with an earlier step leaves the existing
     * highlights in place. step must be non-null.
     */
    public void setStep(BankStepState step) {
        if (step.getValue() >= BankStepState.VERITY.getValue()) {
            mStepVerifyIv.setSelected(true);
            mStepVerifyLine.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
        }
        if (step.getValue() >= BankStepState.UPLOAD.getValue()) {
            mStepUploadIv.setSelected(true);
            // The upload stage tints both its left and right connectors.
            mStepUploadLeftLine.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
            mStepUploadRightLine.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
        }
        if (step.getValue() >= BankStepState.BIND.getValue()) {
            mStepBindIv.setSelected(true);
            mStepBindLine.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.app_main_color));
        }
    }
}
