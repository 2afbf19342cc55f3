/*
 * Ties loading to the user-visible hint: onBecameVisible runs loadLazyData whenever
 * setUserVisibleHint leaves the hint true, and a false hint calls the empty onBecameInvisible.
 */
package com.galdevex.android.fragment.base;

public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean isPrepared;
    protected boolean isVisibleToUser;

    protected abstract void loadLazyData();

    protected void onBecameInvisible() {
    }

    /**
     * A subclass that overrides this without calling super loads nothing when shown.
     */
    protected void onBecameVisible() {
        loadLazyData();
    }

    /**
     * isVisibleToUser follows getUserVisibleHint(), not the argument; every call with
     * getUserVisibleHint() true runs loadLazyData again.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onBecameVisible();
            return;
        }
        this.isVisibleToUser = false;
        onBecameInvisible();
    }
}
