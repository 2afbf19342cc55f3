/*
 * Gesture-lock check screen. onCreate inflates the layout, binds the views, and puts a
 * GestureLockView built from the stored gesture password into the container. It then shows the
 * masked username and reads the reLogin flag. From here the user can pass to the next screen
 * through jumpToNext, log in with an account (request 100), or log in through the forget-gesture
 * flow (request 2003), whose success opens GestureEditActivity to set a new gesture. reLogin
 * decides whether success opens MainActivity or WebViewActivity, or just closes this screen.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.SpannableUtils;
import com.galdevex.android.view.gesturelock.GestureLockView;
import com.quariro.data.BaseResult;

/**
 * 手势锁 校验页
 */

public class GestureVerifyActivity extends BaseActivity {

    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.tips_tv)
    TextView mTextTip;
    @Bind(R.id.frame_gesture)
    FrameLayout mGestureContainer;

    GestureLockView gestureLock;
    /**
     * Taken from the launching intent's reLogin extra in onCreate. When it is true, a successful
     * path finishes this screen instead of opening MainActivity or WebViewActivity, and it is
     * passed on to GestureEditActivity.
     */
    boolean reLogin;
    int maxTryCount = 5;

    protected void initSdkConfig() {
        // Must run after ButterKnife.bind, because setParentView uses the injected container. The
        // lock is built with the gesture password held by SessionManager.
        gestureLock = new GestureLockView(this, SessionManager.getInstance()
                .getGesturePassword(), new GestureVerifyLockListener(this));
        gestureLock.setParentView(mGestureContainer);
    }

    final void gotoLogin() { // 去登录页
        // 重置
        SessionManager.getInstance().setGestureEnabled(false);
        SessionManager.getInstance().setGesturePassword("");

        // Reuses the launching intent, so extras such as url travel to LoginActivity together with
        // goHome.
        Intent intent = getIntent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("goHome", true);
        startActivityForResult(intent, 100);
        finish();
    }

    final void gotoLoginForForget() { // 去登录页
        // A fresh intent, so no launch extras are passed on. A RESULT_OK for request 2003 reaches
        // the else branch of onActivityResult, which opens GestureEditActivity.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("forgetGesture", true);
        startActivityForResult(intent, 2003);
    }

    @OnClick(R.id.forget_gesture_psa)
    public void forgetClick(View view) {
        gotoLoginForForget();
    }

    @OnClick(R.id.other_account)
    public void otherClick(View view) {
        // Request 100 is plain account login. On RESULT_OK, onActivityResult opens MainActivity
        // unless reLogin is set.
        startActivityForResult(
                new Intent(context, LoginActivity.class), 100);
    }

    final void jumpToNext(BaseResult result) {
        // When reLogin is set this method does nothing and the screen stays open.
        if (!reLogin) {
            Intent intent = getIntent();
            // A url extra on the launching intent sends the user to WebViewActivity with all the
            // original extras. Otherwise MainActivity receives the result as the tip extra.
            if (intent.hasExtra("url")) {
                intent.setClass(context, WebViewActivity.class);
            } else {
                intent.setClass(context, MainActivity.class);
                intent.putExtra("tip", result);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result leaves this screen showing.
        if (resultCode == RESULT_OK) {
            // Opens MainActivity at index 2 with the gesture-tip flag and the tip that
            // LoginActivity returned. The screen finishes in both cases, so a reLogin caller
            // simply gets control back.
            if (requestCode == 100) { // 账号登陆
                if (!reLogin) {
                    Intent intent = getIntent();
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("index", 2);
                    intent.putExtra("showGestureTip", true);
                    if (data != null) {
                        intent.putExtra("tip", data.getSerializableExtra("tip"));
                    }
                    startActivity(intent);
                }
                finish();
            } else {
                Intent intent = getIntent();
                intent.setClass(context, GestureEditActivity.class);
                intent.putExtra("resetGesture", true);
                intent.putExtra("reLogin", reLogin);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_gesture_lock);
        ButterKnife.bind(this);
        initSdkConfig();

        // Has to come after binding, because username_tv is injected. The stored username is shown
        // masked by SpannableUtils.maskPhone.
        username_tv.setText(SpannableUtils.maskPhone(SessionManager.getInstance().getUsername()));
        reLogin = getIntent().getBooleanExtra("reLogin", false);
    }
}
