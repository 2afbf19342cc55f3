/*
 * Handles a MyInvitePersonActivity submission reply. On success it shows the server message as a
 * toast, posts a refresh event and closes the screen. On failure it logs the message and shows it
 * as a toast, and the screen stays open.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.utils.LoadingCallback;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;

class MyInvitePersonResponseHandler extends LoadingCallback<BaseResult> {
    final MyInvitePersonActivity activity;

    MyInvitePersonResponseHandler(MyInvitePersonActivity activity, Context context, String dialogMessage) {
        super(context, dialogMessage);
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        this.activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The message is read once, before success is checked, and serves both as the success
        // toast and as the failure text.
        String message = result.getString("message");
        if (result.getBoolean("success")) {
            this.activity.showToast(message);
            this.activity.postRefreshEvent();
            this.activity.finish();
        } else {
            onFailure(new RequestException(message));
        }
    }
}
