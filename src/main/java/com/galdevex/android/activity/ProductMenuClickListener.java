/*
 * A tap on the row that is already selected does nothing. Any other row sets the activity's region
 * from its tag and rebuilds the content through setupFragment.
 */
package com.galdevex.android.activity;

import com.galdevex.android.adapter.MenuItem;
import com.galdevex.android.view.MenuItemClickListener;

/**
 * Switches the screen to the region of the tapped row.
 */
class ProductMenuClickListener implements MenuItemClickListener {
    final ProductActivity activity;

    ProductMenuClickListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        if (!item.selected) {
            activity.region = item.tag;
            activity.setupFragment();
        }
    }
}
