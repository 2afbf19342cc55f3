/*
 * Relays a photo select tap to ChangeBankUploadActivity.pickPhoto with type CARD_NEGATIVE, which
 * tells the activity which ID card photo is being picked.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.SelectPhotoListener;

class IdCardNegativeSelectListener implements SelectPhotoListener {
    final ChangeBankUploadActivity activity;

    IdCardNegativeSelectListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectClick() {
        activity.pickPhoto(UploadPhotoType.CARD_NEGATIVE);
    }
}
