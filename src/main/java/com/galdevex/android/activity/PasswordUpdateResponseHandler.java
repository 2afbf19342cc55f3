/*
 * Handles the password update reply for PasswordUpdateActivity. On success it stores the encoded
 * password in SessionManager, shows a confirmation toast and closes the screen. Otherwise it logs
 * the server message and shows it as a toast, and the screen stays open.
 */
package com.galdevex.android.activity;

import android.content.Context;

import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.LoadingCallback;
import com.galdevex.android.utils.PasswordEncoder;
import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.data.BaseResult;

class PasswordUpdateResponseHandler extends LoadingCallback<BaseResult> {
    final PasswordUpdateActivity activity;
    /**
     * This is the plain password captured when the handler is built. It is encoded and stored only
     * after the server reports success, so a rejected change leaves the stored value untouched
     * here.
     */
    final String password;

    PasswordUpdateResponseHandler(PasswordUpdateActivity activity, Context context, String dialogMessage, String password) {
        super(context, dialogMessage);
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        this.activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(BaseResult result) {
        String errorMsg;
        if (result.getBoolean("success")) {
            SessionManager.getInstance().setEncodedPassword(PasswordEncoder.encode(this.password));
            this.activity.showToast("设置成功");
            this.activity.finish();
            return;
        }
        errorMsg = result.getString("message");
        onFailure(new RequestException(errorMsg));
    }
}
