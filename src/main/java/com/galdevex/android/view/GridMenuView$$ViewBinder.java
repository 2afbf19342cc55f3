package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GridMenuView$$ViewBinder<T extends com.galdevex.android.view.GridMenuView>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new GridMenuViewUnbinder<>(target, finder, source);
    }
}
