/*
 * Reacts to the gesture-unlock view. Starting a gesture sends a background login with the stored
 * username and password, answered by GestureVerifyLoginCallback. Each wrong pattern uses up one of
 * the activity's maxTryCount tries. When none are left, the view is locked and the tip leads to
 * the forgotten-gesture login; otherwise the tip shows the tries left, and it shakes either way.
 */
package com.galdevex.android.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galdevex.android.R;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.gesturelock.GestureLockListener;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

class GestureVerifyLockListener implements GestureLockListener {

    final GestureVerifyActivity activity;

    GestureVerifyLockListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureStart() {
        activity.gestureLock.setResetDelay(0L);
        String password = SessionManager.getInstance().getEncodedPassword();
        String accountName = SessionManager.getInstance().getUsername();
        // With no stored name or password, no request is sent.
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(password)) {
            return;
        }
        RequestParams params = RequestUtils.buildBaseParams();
        params.addFormParam("accountName", SessionManager.getInstance().getUsername());
        String data;
        // a stored password shorter than 32 characters has not been encoded yet
        if (password.length() < 32) {
            data = PasswordEncoder.encode(password);
        } else {
            data = password;
        }

        params.addFormParam("password", data);
        // The value sent is also handed to the callback, which saves it as the encoded password on
        // success, so a short stored password is replaced by its encoded form.
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/login.htm"), params,
                new GestureVerifyLoginCallback(this, activity.context, activity.getString(R.string.default_loading), data), this);
    }

    @Override
    public void onGestureComplete(String result) {

    }

    @Override
    public void onGestureError() {
        activity.mTextTip.setVisibility(View.VISIBLE);
        activity.maxTryCount--;
        // Example: with maxTryCount at 3, the first two wrong patterns show 2 and 1 tries left,
        // and the third brings it to 0 and locks.
        if (activity.maxTryCount <= 0) {

            activity.gestureLock.lockFor(1000L);
            activity.mTextTip.setText(Html.fromHtml(activity.getString(R.string.gesture_error_hint)));
            // Each time tries run out, a new tip listener is attached; a tap on the tip leaves for
            // the forget-password login.
            activity.mTextTip.setOnClickListener(new GestureVerifyTipClickListener(this));
        } else {
            activity.gestureLock.setResetDelay(1000L);
            activity.mTextTip.setText(Html.fromHtml(String.format(activity.getString(R.string.gesture_error_tip),
                    activity.maxTryCount)));

        }
        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.vibrate);
        activity.mTextTip.startAnimation(shake);
    }
}
