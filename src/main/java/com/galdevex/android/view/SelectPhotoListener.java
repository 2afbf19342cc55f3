package com.galdevex.android.view;

/**
 * Told when a SelectPhotoView is tapped to pick its photo.
 */
public interface SelectPhotoListener {
    void onSelectClick();
}
