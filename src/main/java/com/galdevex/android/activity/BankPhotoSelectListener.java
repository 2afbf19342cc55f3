/*
 * A tap on the photo selector makes ChangeBankUploadActivity pick a photo tagged
 * UploadPhotoType.BANK_POSITIVE.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.SelectPhotoListener;

class BankPhotoSelectListener implements SelectPhotoListener {
    final ChangeBankUploadActivity activity;

    BankPhotoSelectListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectClick() {
        activity.pickPhoto(UploadPhotoType.BANK_POSITIVE);
    }
}
