package com.galdevex.android.presenter.base;

/**
 * A screen's presenter. The screen attaches itself as the view when it is created and detaches
 * when it is destroyed.
 */
public interface BasePresenter {

    void attachView(Object view);

    void detachView();
}
