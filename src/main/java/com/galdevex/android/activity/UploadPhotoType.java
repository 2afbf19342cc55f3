package com.galdevex.android.activity;

/**
 * The photo slot a picked and cropped image belongs to.
 */
enum UploadPhotoType {
    CARD_POSITIVE, CARD_NEGATIVE, BANK_POSITIVE
}
