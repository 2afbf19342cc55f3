/*
 * Hook InputDialog's confirm button calls just before the dialog dismisses.
 */
package com.galdevex.android.view;

public interface ConfirmCallback {
  void onConfirm();
}
