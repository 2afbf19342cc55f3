/*
 * Hook run after the image confirm dialog's positive button dismisses it.
 */
package com.galdevex.android.view;

public interface ImageConfirmPositiveCallback {
  void onPositive();
}
