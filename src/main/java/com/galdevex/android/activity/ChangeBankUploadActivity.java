/*
 * Collects photos of both sides of an identity card and of a bank card, plus a reason, and hands
 * their file paths to an UploadPresenter. Each photo slot starts a gallery pick (request 2), and
 * the chosen image goes to cropPhoto with a new timestamped file as target. Request 3 reads that
 * file back into the slot's view. photoType and photoUri carry the slot and the target between
 * these steps, so only one pick can be in flight. The reUpload extra switches modes: first-time
 * shows the step view and reason and needs all three photos, while re-upload hides them and
 * accepts any non-empty subset. A successful upload posts result event 10007 and shows a closing
 * dialog.
 */
package com.galdevex.android.activity;

import android.graphics.BitmapFactory;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BankChangeView;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.BankUploadView;
import com.galdevex.android.api.UrlUtils;
import com.galdevex.android.presenter.UploadPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.UploadPresenterImpl;
import com.galdevex.android.view.BankStepState;
import com.galdevex.android.view.ChangeBankStepView;
import com.galdevex.android.view.ConfirmDialog;
import com.galdevex.android.view.PicExampleDialog;
import com.galdevex.android.view.SelectPhotoView;

import com.quariro.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ChangeBankUploadActivity extends BaseActivity implements BankChangeView, BankUploadView {

    @BindView(R.id.change_bank_step_view)
    ChangeBankStepView mChangeBankStepView;

    @BindView(R.id.reason_label)
    TextView mReasonLabel;

    @BindView(R.id.reason_rg)
    RadioGroup mReasonRg;

    @BindView(R.id.card_positive_spv)
    SelectPhotoView mIdCardPositiveSpv;

    @BindView(R.id.card_negative_spv)
    SelectPhotoView mIdCardNegativeSpv;

    @BindView(R.id.bank_spv)
    SelectPhotoView mBankSpv;

    @BindView(R.id.rb_other)
    RadioButton mOtherRb;

    @BindView(R.id.et_other)
    EditText mOtherReasonEt;

    /**
     * Read once in onCreate before initViews, which branches on it. It also decides the validation
     * rules, the reason handling and the tracking events.
     */
    private boolean reUpload;

    /**
     * Each File only names a path under the upload directory; nothing here writes it, so
     * confirmSubmitClick uses exists() to tell whether a photo really landed there.
     */
    private File cardPositiveFile;

    private File cardNegativeFile;

    private File bankFile;

    /**
     * Target of the latest crop; request 3 reopens it to show the result.
     */
    private Uri photoUri;

    /**
     * Set by pickPhoto and read by both result branches, so picks must not overlap: a second pick
     * would redirect the first result to the new slot.
     */
    UploadPhotoType photoType;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bank_upload);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.title_change_bank));
        setRightText(getString(R.string.head_my_bank));
        setOnRightClickListener(this);

        reUpload = getIntent().getBooleanExtra("reUpload", false);

        initViews();
    }

    protected UploadPresenter createPresenter() {
        return new UploadPresenterImpl();
    }

    @Override
    public void onUploadProgress(long progress) {
        // The presenter reports progress as a long, which is narrowed to int for the progress
        // dialog.
        progressDialog.setProgress((int) progress);
    }

    @Override
    public void onUploadSuccess() {
        hideLoading();
        // ChangeBankVerifyActivity.onResultEvent answers code 10007 by finishing, which closes the
        // verify step beneath this screen once the upload is done.
        postResultEvent(10007);

        if (reUpload) {
            trackEvent("H08");

            // A re-upload ends with a single-button confirmation. The first-time path shows a
            // confirmation with extra tips and a cancel listener.
            showReuploadDialog();
        } else {
            trackEvent("H05_1");

            showUploadDialog();
        }
    }

    private void showReuploadDialog() {
        new ConfirmDialog(context, getString(R.string.info_reupload_success), getString(R.string.ok),
                false)
                .setConfirmListener(new ChangeBankReuploadConfirmListener(this))
                .show();
    }

    private void showUploadDialog() {
        new ConfirmDialog(context, getString(R.string.info_upload_success), getString(R.string
                .info_upload_success_tips), true)
                .setConfirmListener(new ChangeBankUploadConfirmListener(this))
                .setCancelListener(new ChangeBankUploadCancelListener(this))
                .show();
    }

    private void initViews() {
        if (reUpload) {
            mChangeBankStepView.setVisibility(View.GONE);
        } else {
            mChangeBankStepView.setVisibility(View.VISIBLE);
            mChangeBankStepView.setStep(BankStepState.UPLOAD);
        }

        mIdCardPositiveSpv.setSelectText(getString(R.string.label_id_card_positive));
        mIdCardPositiveSpv.setSelectTip(getString(R.string.label_id_card_positive_tip));
        mIdCardPositiveSpv.setSelectPhotoListener(new IdCardPositiveSelectListener(this));

        // The negative side gets no tip text, unlike the other two slots.
        mIdCardNegativeSpv.setSelectText(getString(R.string.label_id_card_negative));
        mIdCardNegativeSpv.setSelectPhotoListener(new IdCardNegativeSelectListener(this));

        mBankSpv.setSelectText(getString(R.string.label_bank_photo));
        mBankSpv.setSelectTip(getString(R.string.label_bank_photo_tip));
        mBankSpv.setSelectPhotoListener(new BankPhotoSelectListener(this));

        if (reUpload) {
            // Re-upload hides the reason group and attaches no checked-change listener, matching
            // confirmSubmitClick, which sends an empty reason in that mode.
            mReasonLabel.setVisibility(View.GONE);
            mReasonRg.setVisibility(View.GONE);
        } else {
            mReasonLabel.setVisibility(View.VISIBLE);
            mReasonRg.setVisibility(View.VISIBLE);

            mReasonRg.setOnCheckedChangeListener(new ReasonCheckedChangeListener(this));
        }
    }

    /**
     * Picks an image for the slot; the result comes back as request 2 and is cropped.
     */
    final void pickPhoto(UploadPhotoType type) {
        // The slot is remembered before the picker starts, since onActivityResult has no other way
        // to know which view and file the result belongs to.
        photoType = type;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.pic_content_tv)
    public void picExampleClick(View view) {
        new PicExampleDialog(context).show();
    }

    @OnClick(R.id.confirm_submit_btn)
    public void confirmSubmitClick(View view) {
        // A re-upload is rejected when no photo was chosen or when any chosen file is
        // missing. The first-time branch instead requires each of the three files to exist.
        if (reUpload) {
            // 校验三张图片
            if ((cardPositiveFile == null
                    && cardNegativeFile == null
                    && bankFile == null)
                    || (cardPositiveFile != null && !cardPositiveFile.exists())
                    || (cardNegativeFile != null && !cardNegativeFile.exists())
                    || (bankFile != null && !bankFile.exists())) {
                // Reached, for instance, when no photo was picked at all, or when only bankFile
                // was chosen and its crop never produced the file. With only bankFile present on
                // disk the check passes, and the other two paths go to the presenter as empty
                // strings.
                showToast(getString(R.string.message_select_photo));
                return;
            }
        } else {
            // 校验身份证正反两面和银行卡
            if (cardPositiveFile == null || !cardPositiveFile.exists()) {
                showToast(getString(R.string.info_select_id_card_positive));
                return;
            }
            if (cardNegativeFile == null || !cardNegativeFile.exists()) {
                showToast(getString(R.string.info_select_id_card_negative));
                return;
            }
            if (bankFile == null || !bankFile.exists()) {
                showToast(getString(R.string.info_select_bank));
                return;
            }
        }

        // 校验原因
        String reason = "";
        // Only first-time mode needs a reason; a re-upload keeps the empty string.
        if (!reUpload) {
            // When 'other' is checked, its text box must be non-empty, and that text, not the
            // button label, becomes the reason.
            if (mReasonRg.getCheckedRadioButtonId() == mOtherRb.getId()) {
                reason = mOtherReasonEt.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    showToast(getString(R.string.info_bad_card_reason_empty));
                    return;
                }
            } else {
                // With nothing checked, getCheckedRadioButtonId() returns -1 and findViewById
                // finds no view. reason then stays empty, which leads to the select-reason toast.
                RadioButton checkedRb =
                        (RadioButton) findViewById(mReasonRg.getCheckedRadioButtonId());
                if (checkedRb != null) {
                    reason = checkedRb.getText().toString();
                }
                if (TextUtils.isEmpty(reason)) {
                    showToast(getString(R.string.info_bad_card_reason_select));
                    return;
                }
            }
        }

        // Tracking comes after validation, so rejected taps record no event.
        if (reUpload) {
            trackEvent("H07");
        } else {
            trackEvent("H05");
        }

        ((UploadPresenter) getCurrentPresenter()).upload(cardPositiveFile != null ? cardPositiveFile.getAbsolutePath() :
                "", cardNegativeFile != null ? cardNegativeFile.getAbsolutePath() : "",
                bankFile != null ? bankFile.getAbsolutePath() : "", reason,
                reUpload);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and crops leave every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (data != null) {
                        // uri is the picked source image; photoUri becomes the crop destination
                        // for the slot chosen in pickPhoto.
                        Uri uri = data.getData();
                        switch (photoType) {
                            case CARD_POSITIVE:
                                // A new timestamped name replaces any earlier file for this slot,
                                // so a re-pick points the slot at a fresh path before the crop
                                // runs.
                                cardPositiveFile = new File(StorageUtils.getFilesPath(context, "upload"), String
                                        .format("%1$s.jpg", System.currentTimeMillis
                                                ()));
                                photoUri = Uri.fromFile(cardPositiveFile);
                                break;
                            case CARD_NEGATIVE:
                                cardNegativeFile = new File(StorageUtils.getFilesPath(context, "upload"), String
                                        .format("%1$s.jpg", System.currentTimeMillis
                                                ()));
                                photoUri = Uri.fromFile(cardNegativeFile);
                                break;
                            case BANK_POSITIVE:
                                bankFile = new File(StorageUtils.getFilesPath(context, "upload"), String
                                        .format("%1$s.jpg", System.currentTimeMillis
                                                ()));
                                photoUri = Uri.fromFile(bankFile);
                                break;
                            default:
                                break;
                        }
                        // The File fields are set before cropping, so a cancelled crop still
                        // leaves the slot pointing at a path that may hold no file.
                        cropPhoto(uri, photoUri);
                    }

                    break;
                case 3:
                    if (data != null) {
                        // The cropped image is read back from photoUri, not from the returned
                        // data, and decoded into the slot's view.
                        if (photoUri != null) {
                            InputStream in = null;
                            try {
                                in = getContentResolver().openInputStream(photoUri);
                                switch (photoType) {
                                    case CARD_POSITIVE:
                                        mIdCardPositiveSpv.setPhoto(BitmapFactory.decodeStream(in));
                                        break;
                                    case CARD_NEGATIVE:
                                        mIdCardNegativeSpv.setPhoto(BitmapFactory.decodeStream(in));
                                        break;
                                    case BANK_POSITIVE:
                                        mBankSpv.setPhoto(BitmapFactory.decodeStream(in));
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
        // Opens the bank-card information page from the title bar's right button, which is wired
        // by setOnRightClickListener(this) in onCreate. ChangeBankVerifyActivity does the same.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", getString(R.string.head_my_bank));
        intent.putExtra("url", UrlUtils.getUrl("/html_my/bandcard_info" +
                ".html"));

        startActivity(intent);
    }
}
