/*
 * Click handler on an ErrorView. It forwards the tap to the view's clickListener onCancel and does
 * nothing when no listener is set.
 */
package com.galdevex.android.view;

import android.view.View;

/**
 * {@link ErrorView} 重新加载
 */
class ErrorViewRetryClickListener implements View.OnClickListener {

    final ErrorView view;

    ErrorViewRetryClickListener(ErrorView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        if (view.clickListener != null) {
            view.clickListener.onCancel();
        }
    }
}
