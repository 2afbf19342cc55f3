package com.galdevex.android.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ImageTextView$$ViewBinder<T extends com.galdevex.android.view.ImageTextView>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ImageTextViewUnbinder<>(target, finder, source);
    }
}
