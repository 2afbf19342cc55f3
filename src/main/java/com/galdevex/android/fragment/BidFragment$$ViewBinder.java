/*
 * Binds BidFragment's viewPager field to the R.id.viewPager view of the source with a required
 * lookup and cast; unbind sets the field back to null.
 */
package com.galdevex.android.fragment;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.galdevex.android.R;

public class BidFragment$$ViewBinder<T extends BidFragment> implements ViewBinder<T> {

    @Override public void bind(Finder finder, T target, Object source) {
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.viewPager = null;
    }
}
