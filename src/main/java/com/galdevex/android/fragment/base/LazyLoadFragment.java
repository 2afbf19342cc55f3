package com.galdevex.android.fragment.base;

public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean isPrepared;
    protected boolean isVisibleToUser;

    protected abstract void loadLazyData();

    protected void onBecameInvisible() {
    }

    protected void onBecameVisible() {
        loadLazyData();
    }

    /**
     * isVisibleToUser follows j(), not the argument; every call with j() true runs loadLazyData
     * again.
     */
    @Override
    public void c(boolean visible) {
        super.c(visible);
        if (j()) {
            this.isVisibleToUser = true;
            onBecameVisible();
            return;
        }
        this.isVisibleToUser = false;
        onBecameInvisible();
    }
}
