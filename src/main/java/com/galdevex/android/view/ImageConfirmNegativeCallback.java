/*
 * Hook run after the image confirm dialog's negative button dismisses it.
 */
package com.galdevex.android.view;

public interface ImageConfirmNegativeCallback {
  void onNegative();
}
