/*
 * Hook SmsVerifyDialog's confirm button calls after the dialog dismisses.
 */
package com.galdevex.android.view;

public interface SmsConfirmCallback {
  void onConfirm();
}
