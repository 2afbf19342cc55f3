/*
 * Hides MainActivity's tab menu when the watched view's bottom edge rises by more than
 * fragment.itemWidth, and shows it again when the bottom drops by more than that.
 */
package com.galdevex.android.fragment;

import android.view.View;

import com.galdevex.android.activity.MainActivity;
import com.quariro.ErrorLogger;

class SoftKeyboardLayoutListener implements View.OnLayoutChangeListener {
    final CurrentFragment fragment;

    SoftKeyboardLayoutListener(CurrentFragment currentFragment) {
        this.fragment = currentFragment;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero bottom on either side, as on a first layout, is ignored; with itemWidth 200, a
        // bottom going from 1800 to 1000 hides the menu.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > this.fragment.itemWidth) {
            ErrorLogger.debug("\u76d1\u542c\u5230\u8f6f\u952e\u76d8\u5f39\u8d77...");
            ((MainActivity) this.fragment.getActivity()).setTabMenuHidden(true);
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > this.fragment.itemWidth) {
            ErrorLogger.debug("\u76d1\u542c\u5230\u8f6f\u4ef6\u76d8\u5173\u95ed...");
            ((MainActivity) this.fragment.getActivity()).setTabMenuHidden(false);
        }
    }
}
