/*
 * Callback for a selected page index, passed as is rather than reduced by the page count.
 */
package com.galdevex.android.view;

public interface PageSelectedCallback {
  void onPageSelected(int i);
}
