/*
 * Callback that receives the Editable text after an edit.
 */
package com.galdevex.android.view;

import android.text.Editable;

public interface MaterialTextChangedCallback {
  void onChanged(Editable s);
}
