/*
 * Declares the income loading action, which takes a number of days.
 */
package com.galdevex.android.presenter;

import com.galdevex.android.presenter.base.BasePresenter;

/**
 * The income chart's presenter.
 */
public interface Presenter extends BasePresenter {

    void loadIncome(int days);
}
