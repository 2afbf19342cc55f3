/*
 * Callback with one no-argument onDismiss method; AmountDialog's action button calls it.
 */
package com.galdevex.android.view;

public interface OnPromptDismissListener {

    void onDismiss();
}
