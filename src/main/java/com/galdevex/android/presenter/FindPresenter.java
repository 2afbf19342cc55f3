/*
 * Declares the single action of loading the find data.
 */
package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

public interface FindPresenter extends BasePresenter {

    void loadFindData();
}
