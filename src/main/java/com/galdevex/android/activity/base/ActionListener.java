/*
 * Callback for a BaseContentActivity title action, run from its right icon or right text.
 */
package com.galdevex.android.activity.base;

public interface ActionListener {
  void onAction();
}
