/*
 * Hook SmsVerifyDialog's cancel button calls before the dialog dismisses.
 */
package com.galdevex.android.view;

public interface SmsCancelCallback {
  void onCancel();
}
