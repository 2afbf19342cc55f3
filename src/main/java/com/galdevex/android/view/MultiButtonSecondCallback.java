/*
 * Hook run after MultiButtonDialog's second button dismisses the dialog.
 */
package com.galdevex.android.view;

public interface MultiButtonSecondCallback {
  void onSecondClick();
}
