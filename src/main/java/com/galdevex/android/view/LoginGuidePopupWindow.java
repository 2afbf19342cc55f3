/*
 * A popup whose two click handlers start either LoginActivity or RegisterFirstActivity, using the
 * clicked view's context.
 */
package com.galdevex.android.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.activity.RegisterFirstActivity;

public class LoginGuidePopupWindow extends PopupWindow {

    private Context context;

    @OnClick(R.id.login_tv)
    public void loginClick(View view) {
        // The context comes from the clicked view on each click; the field only keeps the most
        // recent one.
        context = view.getContext();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @OnClick(R.id.register_tv)
    public void registerClick(View view) {
        context = view.getContext();
        context.startActivity(new Intent(context, RegisterFirstActivity.class));
    }
}
