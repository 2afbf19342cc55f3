package com.galdevex.android.view.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LoginRewardDialog$$ViewBinder<T extends LoginRewardDialog>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All binding work goes to LoginRewardDialogUnbinder with the same target, finder and
        // source.
        return new LoginRewardDialogUnbinder<>(target, finder, source);
    }
}
