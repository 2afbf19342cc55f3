package com.galdevex.android.view;

import android.view.View;

/**
 * Told when the right icon of a TitleView is tapped.
 */
public interface TitleRightClickListener {
    void onRightClick(View view);
}
