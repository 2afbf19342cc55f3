/*
 * Hook InputViewClearListener calls each time the InputView's clear button is clicked.
 */
package com.galdevex.android.view;

public interface InputViewClearCallback {
  void onClear();
}
