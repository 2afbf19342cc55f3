/*
 * Hook with no arguments that InputDialog calls when cancelled or its cancel button is pressed.
 */
package com.galdevex.android.view;

public interface CancelCallback {
  void onCancel();
}
