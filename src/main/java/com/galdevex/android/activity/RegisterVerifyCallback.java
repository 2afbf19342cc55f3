/*
 * Handles the reply to a captcha image request for RegisterFirstActivity. A failure is logged and
 * shown as a toast; a success hands the response to the activity and then decodes its body into
 * the captcha view.
 */
package com.galdevex.android.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quariro.ErrorLogger;
import com.quariro.error.RequestException;
import com.quariro.http.HttpResponse;
import com.quariro.http.ResultCallback;

/**
 * Shows a new captcha image; the cookie that comes with it ties the captcha to this session.
 */
class RegisterVerifyCallback extends ResultCallback<HttpResponse> {
    final RegisterFirstActivity activity;

    RegisterVerifyCallback(RegisterFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RequestException e) {
        ErrorLogger.logError(e.getMessage());
        activity.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(HttpResponse response) {
        // The whole response goes to access$3200 before its body is read as image bytes.
        RegisterFirstActivity.access$3200(activity, response);
        byte[] image = response.getBytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        // decodeByteArray returns null for bytes it cannot decode, and the captcha view then keeps
        // its previous image.
        if (bitmap != null) {
            activity.mCaptchaLiv.getCaptchaIv().setImageBitmap(bitmap);
        }
    }
}
