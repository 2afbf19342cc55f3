/*
 * Receives the index, 0 or 1, of the title tab clicked in BaseContentActivity.
 */
package com.galdevex.android.activity.base;

public interface TabSelectListener {
  void selectTab(int index);
}
