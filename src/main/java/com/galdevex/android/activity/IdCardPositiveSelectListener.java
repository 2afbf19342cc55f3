/*
 * Relays a photo select tap to ChangeBankUploadActivity.pickPhoto with type CARD_POSITIVE, which
 * tells the activity which ID card photo is being picked.
 */
package com.galdevex.android.activity;

import com.galdevex.android.view.SelectPhotoListener;

class IdCardPositiveSelectListener implements SelectPhotoListener {
    final ChangeBankUploadActivity activity;

    IdCardPositiveSelectListener(ChangeBankUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectClick() {
        activity.pickPhoto(UploadPhotoType.CARD_POSITIVE);
    }
}
