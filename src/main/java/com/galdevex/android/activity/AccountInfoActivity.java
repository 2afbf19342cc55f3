/*
 * Shows the signed-in account's details and lets the user open the bank, password and phone
 * screens or turn the gesture lock on and off. onCreate sets the layout, binds views and calls
 * showReload. initSdkConfig sends the account-info request and hands this activity to
 * AccountInfoRequestCallback. initViews fills every row from userInfo and reads it without a null
 * check, so userInfo must be set first. The gesture switch and its edit row follow
 * SessionManager's gesture flag through refreshGestureLock, which also runs after a result with
 * request code 2002.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseContentActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.RequestUtils;
import com.galdevex.android.view.InputDialog;
import com.galdevex.android.view.MultiButtonDialog;
import com.galdevex.view.switchbutton.SwitchButton;
import com.quariro.data.BaseResult;
import com.quariro.http.HttpClient2;
import com.quariro.http.RequestParams;

public class AccountInfoActivity extends BaseContentActivity {

    @Bind({R.id.account_bank_tv})
    TextView bank_tv;

    @Bind({R.id.account_gesture_lock_edit_line})
    View gestureLockEdit_line;

    @Bind({R.id.account_gesture_lock_edit_ll})
    LinearLayout gestureLockEdit_ll;

    @Bind({R.id.account_password_tv})
    TextView gestureLockTv;

    @Bind({R.id.account_gesture_lock_sb})
    SwitchButton gestureLock_sb;

    @Bind({R.id.account_iccard_arrow_iv})
    ImageView iccardArrow_iv;

    @Bind({R.id.account_iccard_tv})
    TextView idcard_tv;
    /**
     * Account data from the server response; it stays null until assigned, and idcardClick treats
     * null the same as an empty idcard.
     */
    BaseResult userInfo;

    @Bind({R.id.account_password_ll})
    LinearLayout passwordLl;

    @Bind({R.id.account_phone_ll})
    LinearLayout phoneLl;

    @Bind({R.id.account_phone_tv})
    TextView phone_tv;

    @Bind({R.id.account_photo_iv})
    ImageView photo_iv;

    @Bind({R.id.account_name_tv})
    TextView accountName_tv;

    @OnClick({R.id.account_iccard_rl})
    public void idcardClick(View v) {
        // The bind-bank prompt for real-name verification opens only when no idcard is on file;
        // once an idcard exists, tapping the row does nothing.
        if (this.userInfo == null || TextUtils.isEmpty(this.userInfo.getString("idcard"))) {
            new MultiButtonDialog(this.context, "绑定银行卡，即可完成实名", getString(R.string.bind_bank)).setFirstCallback(new IdcardVerifyCallback(this)).show();
        }
    }

    @OnClick({R.id.account_bank_rl})
    public void bankClick(View v) {
        startActivity(new Intent(this.context, MyBankActivity.class));
    }

    @OnClick({R.id.account_gesture_lock_sb})
    public void gestureLockClick(View v) {
        // When the switch reads unchecked, the edit line and row are shown and the password dialog
        // gets the enable callbacks. When it reads checked, they are hidden and the close
        // callbacks are used. The rows change before the password is confirmed, and the cancel
        // callbacks receive this activity.
        if (!this.gestureLock_sb.isChecked()) {
            this.gestureLockEdit_line.setVisibility(0);
            this.gestureLockEdit_ll.setVisibility(0);
            InputDialog inputDialog = new InputDialog(this.context, getString(R.string.login_password));
            inputDialog.setInputType(129);
            inputDialog.setConfirmCallback(new GestureLockPasswordConfirm(this, inputDialog)).setCancelCallback(new GestureLockPasswordCancel(this)).show();
            return;
        }
        this.gestureLockEdit_line.setVisibility(8);
        this.gestureLockEdit_ll.setVisibility(8);
        InputDialog inputDialog2 = new InputDialog(this.context, getString(R.string.login_password));
        inputDialog2.setInputType(129);
        inputDialog2.setConfirmCallback(new GestureLockCloseConfirm(this, inputDialog2)).setCancelCallback(new GestureLockCloseCancel(this)).show();
    }

    @OnClick({R.id.account_gesture_lock_edit_ll})
    public void gestureLockEditClick(View v) {
        // Editing the gesture first asks for the login password; this dialog sets no cancel
        // callback, so only confirmation leads anywhere.
        InputDialog inputDialog = new InputDialog(this.context, "请输入登录密码");
        inputDialog.setInputType(129);
        inputDialog.setConfirmCallback(new GestureLockEditConfirm(this, inputDialog)).show();
    }

    @OnClick({R.id.account_password_ll})
    public void passwordClick(View v) {
        startActivity(new Intent(this.context, PasswordUpdateActivity.class));
    }

    @OnClick({R.id.account_phone_ll})
    public void phoneClick(View v) {
        startActivity(new Intent(this.context, PhoneUpdateActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not resultCode, so any return with request code 2002, a
        // cancel included, resyncs the switch and row from the session.
        if (requestCode == 2002) {
            refreshGestureLock();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the binder looks up every view in
        // the inflated layout.
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        showNotice(getString(R.string.notice_account_info));
        showReload();
    }

    @Override
    protected void initSdkConfig() {
        RequestParams params = RequestUtils.buildRequestParams();
        HttpClient2.enqueueRequest(RequestUtils.buildUrl("user/json/account/info.htm"), params, new AccountInfoRequestCallback(this), this);
    }

    @Override
    protected void refreshData() {
        // A refresh only calls showReload again, so reloading takes the same path as the first
        // display.
        showReload();
    }

    /**
     * The switch and the edit row both follow SessionManager.getInstance().isGestureEnabled(). Keep the two in step
     * whenever either is changed.
     */
    final void refreshGestureLock() {
        this.gestureLock_sb.setChecked(SessionManager.getInstance().isGestureEnabled());
        // 0 is View.VISIBLE and 8 is View.GONE, so when gesture lock is off the line and row take
        // up no space at all.
        if (SessionManager.getInstance().isGestureEnabled()) {
            this.gestureLockEdit_line.setVisibility(0);
            this.gestureLockEdit_ll.setVisibility(0);
        } else {
            this.gestureLockEdit_line.setVisibility(8);
            this.gestureLockEdit_ll.setVisibility(8);
        }
    }

    final void initViews() {
        refreshGestureLock();
        // The name row falls back to the mobile number when name is empty; for example, name ""
        // and mobile "X" shows "X".
        if (!TextUtils.isEmpty(this.userInfo.getString("name"))) {
            this.accountName_tv.setText(this.userInfo.getString("name"));
        } else {
            this.accountName_tv.setText(this.userInfo.getString("mobile"));
        }
        String idcard = this.userInfo.getString("idcard");
        // Without an idcard the row shows a verify prompt in color_translate with the arrow
        // visible; with an idcard it shows the number in f666 and hides the arrow.
        if (TextUtils.isEmpty(idcard)) {
            this.idcard_tv.setText("立即认证");
            this.idcard_tv.setTextColor(getResources().getColor(R.color.color_translate));
            this.iccardArrow_iv.setVisibility(0);
        } else {
            this.idcard_tv.setText(idcard);
            this.idcard_tv.setTextColor(getResources().getColor(R.color.f666));
            this.iccardArrow_iv.setVisibility(8);
        }
        String bankNo = this.userInfo.getString("bankNo");
        // An empty bank number shows the not-bound text instead, and the mobile row below works
        // the same way.
        if (TextUtils.isEmpty(bankNo)) {
            this.bank_tv.setText("未绑定");
        } else {
            this.bank_tv.setText(bankNo);
        }
        String phoneNum = this.userInfo.getString("mobile");
        if (TextUtils.isEmpty(phoneNum)) {
            this.phone_tv.setText("未绑定");
        } else {
            this.phone_tv.setText(phoneNum);
        }
    }
}
