/*
 * Click handler on an ErrorView. It forwards the tap to the view's buttonListener onRetry and does
 * nothing when no listener is set.
 */
package com.galdevex.android.view;

import android.view.View;

/**
 * {@link ErrorView} 点击按钮监听
 */
class ErrorViewCancelClickListener implements View.OnClickListener {

    final ErrorView view;

    ErrorViewCancelClickListener(ErrorView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        if (view.buttonListener != null)
            view.buttonListener.onRetry();
    }
}
