package com.galdevex.android.view;

import android.view.View;

/**
 * Told when the back icon of a TitleView is tapped.
 */
public interface TitleBackClickListener {
    void onBackClick(View view);
}
