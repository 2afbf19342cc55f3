package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface ProductPresenter extends BasePresenter {

    void loadProducts();

    void refreshAccount();

    /** Milliseconds until the first product on the home page opens; 0 when none is waiting. */
    long getCloseTime();

    boolean isCurrentOpen();
}
