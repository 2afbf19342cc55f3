/*
 * Hook run after MultiButtonDialog's first button dismisses the dialog.
 */
package com.galdevex.android.view;

public interface MultiButtonFirstCallback {
  void onFirstClick();
}
