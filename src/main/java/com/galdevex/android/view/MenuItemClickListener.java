package com.galdevex.android.view;

import com.galdevex.android.adapter.MenuItem;

/**
 * Told which row of a MenuPopupWindow was tapped.
 */
public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem item);
}
