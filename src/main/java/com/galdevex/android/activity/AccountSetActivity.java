/*
 * Shows the account settings screen: the user's name, ID-card, bank card, phone, gesture lock and
 * invite rows, most of which start a screen or dialog when tapped. onCreate binds the views and
 * asks the presenter to load data. The presenter reports back through showAccount(), which stores
 * the account and fills the rows, and through showLoading() and logout(). The card and bank click
 * handlers later read the stored account to choose between an action for a missing value and one
 * for an existing value. The gesture state lives in the shared DataStore and is read again
 * whenever the account arrives or a result with request code 2002 comes back.
 */
package com.galdevex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdevex.android.R;
import com.galdevex.android.activity.base.BaseActivity;
import com.galdevex.android.activity.contract.AccountSetView;
import com.galdevex.android.data.DataStore;
import com.galdevex.android.presenter.AccountSetPresenter;
import com.galdevex.android.presenter.base.BasePresenter;
import com.galdevex.android.presenter.impl.AccountSetPresenterImpl;
import com.galdevex.android.entity.Account;
import com.galdevex.android.view.ConfirmDialog;
import com.galdevex.android.view.MenuLayoutView;
import com.galdevex.android.view.InputDialog;
import com.galdevex.android.view.TipsConfirmDialog;
import com.umeng.message.PushAgent;
import com.quariro.ErrorLogger;

public class AccountSetActivity extends BaseActivity implements AccountSetView {

    /**
     * The base class takes its presenter from here. Subclasses swap it by overriding
     * newPresenter(), which must return an AccountSetPresenter because initSdkConfig() casts to it.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.account_name_tv) TextView mAccountNameTv;

    @BindView(R.id.account_card_mlv) MenuLayoutView mCardMlv;
    @BindView(R.id.account_bank_mlv) MenuLayoutView mBankMlv;
    @BindView(R.id.account_phone_mlv) MenuLayoutView mPhoneMlv;
    @BindView(R.id.account_password_mlv) MenuLayoutView mPasswordMlv;
    @BindView(R.id.account_gesture_cb) CheckBox mGestureCb;
    @BindView(R.id.account_gesture_edit_mlv) MenuLayoutView mGestureEditMlv;
    @BindView(R.id.account_gesture_edit_line) View mGestureEditLine;
    @BindView(R.id.account_set_invite_person_mlv) MenuLayoutView mInvitePersonMlv;

    /**
     * Null until showAccount() runs. cardClick and bankClick treat null the same as a missing
     * ID-card or bank number.
     */
    private Account account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind(), which finds the annotated views in it.
        // initSdkConfig() comes last so that the fields are bound before the presenter can call
        // showAccount().
        setContentView(R.layout.activity_account_set);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.account_set));
        initSdkConfig();
    }

    protected AccountSetPresenter newPresenter() {
        return new AccountSetPresenterImpl();
    }

    @Override
    protected void initSdkConfig() {
        ((AccountSetPresenter) getPresenter()).loadData();
    }

    /**
     * Makes the checkbox and the edit row with its divider match DataStore's gesture flag. A true
     * flag checks the box and shows both views; a false flag unchecks it and hides both.
     */
    final void refreshGestureState() {
        mGestureCb.setChecked(DataStore.getInstance().isGestureEnabled());
        if(DataStore.getInstance().isGestureEnabled()) {
            mGestureEditMlv.setVisibility(View.VISIBLE);
            mGestureEditLine.setVisibility(View.VISIBLE);
        } else {
            mGestureEditMlv.setVisibility(View.GONE);
            mGestureEditLine.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.account_card_mlv)
    public void cardClick(View view) {
        // The re-certification tips dialog appears only when there is no account yet or its idcard
        // is empty. With an ID-card on file, a tap only records W13.
        if(account == null || TextUtils.isEmpty(account.idcard)) {
            TipsConfirmDialog dialog = new TipsConfirmDialog(context, getString(R.string.re_certification), Html.fromHtml(getString(R.string.certification_tips, getString(R.string.online_service_phone))));
            dialog.setOnTipsCancelListener(new CardTipsListener(this)).show();
        }
        trackEvent("W13");
    }

    @OnClick(R.id.account_bank_mlv)
    public void bankClick(View view) {
        trackEvent("W14");
        // With no account or no bank number, the tap opens the bind-bank screen with 5003 passed
        // under "from"; otherwise it opens the bank-card screen. W14 is tracked on every tap, then
        // W14_1 or W14_2 marks which branch ran.
        if(account == null || TextUtils.isEmpty(account.bankNo)) {
            trackEvent("W14_1");
            Intent intent = new Intent(context, BindBankActivity.class);
            intent.putExtra("from", 5003);
            startActivity(intent);
        } else {
            trackEvent("W14_2");
            startActivity(new Intent(context, MyBankActivity.class));
        }
    }

    @OnClick(R.id.account_password_mlv)
    public void passwordClick(View view) {
        startActivity(new Intent(context, PasswordUpdateActivity.class));
        trackEvent("W16");
    }

    @OnClick(R.id.account_phone_mlv)
    public void phoneClick(View view) {
        startActivity(new Intent(context, PhoneUpdateActivity.class));
        trackEvent("W15");
    }

    @OnClick(R.id.account_set_invite_person_mlv)
    public void invitePersonClick(View view) {
        startActivity(new Intent(context, MyInvitePersonActivity.class));
        trackEvent("W18");
    }

    @OnClick(R.id.account_gesture_cb)
    public void gestureCheckBoxClick(View view) {
        // A CheckBox toggles itself before its click listener runs, so this line puts the box back
        // to its state from before the tap. Example: a checked box that is tapped flips to
        // unchecked, is set back to checked, and enableGesture() opens its dialog. An unchecked
        // box likewise leads to disableGesture().
        mGestureCb.setChecked(!mGestureCb.isChecked());
        if(!mGestureCb.isChecked()) {
            disableGesture();
        } else {
            enableGesture();
        }
    }

    @OnClick(R.id.account_gesture_mlv)
    public void gestureClick(View view) {
        // Unlike a tap on the box, a tap on the row flips the checkbox and leaves it flipped. The
        // dialog follows the state before the tap: unchecked leads to disableGesture() and checked
        // to enableGesture(). W17 is tracked either way.
        if (!mGestureCb.isChecked()) {
            mGestureCb.setChecked(!mGestureCb.isChecked());
            disableGesture();
        } else {
            mGestureCb.setChecked(!mGestureCb.isChecked());
            enableGesture();
        }
        trackEvent("W17");
    }

    /**
     * Hides the edit row and its divider at once, then asks for the login password in a masked
     * dialog. Its confirm and cancel go to the GestureClose listeners, each given this activity.
     */
    private void enableGesture() {
        mGestureEditMlv.setVisibility(View.GONE);
        mGestureEditLine.setVisibility(View.GONE);
        InputDialog authDialog = new InputDialog(context, getString(R.string.auth_login_pwd));
        authDialog.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        authDialog.setConfirmCallback(new GestureCloseConfirmListener(this, authDialog))
                .setCancelCallback(new GestureCloseCancelListener(this))
                .show();
    }

    /**
     * Mirrors enableGesture(), but shows the edit row and its divider right away and wires the
     * password dialog to the GestureSet listeners instead.
     */
    private void disableGesture() {
        mGestureEditMlv.setVisibility(View.VISIBLE);
        mGestureEditLine.setVisibility(View.VISIBLE);
        InputDialog authDialog = new InputDialog(context, getString(R.string.auth_login_pwd));
        authDialog.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        authDialog.setConfirmCallback(new GestureSetConfirmListener(this, authDialog))
                .setCancelCallback(new GestureSetCancelListener(this))
                .show();
    }

    @OnClick(R.id.account_gesture_edit_mlv)
    public void gestureLockEditClick(View view) {
        // Editing the gesture asks for the login password first. Only a confirm callback is set on
        // this dialog.
        InputDialog authDialog = new InputDialog(context, getString(R.string.please_input_login_password));
        authDialog.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        authDialog.setConfirmCallback(new GestureLockEditListener(this, authDialog)).show();
    }

    @OnClick(R.id.account_exit_btn)
    public void exitClick(View view) {
        // Logging out goes through a confirmation, and the exit listeners handle the answer. W19
        // is tracked as soon as the dialog is shown, whatever the answer.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, getString(R.string.quit_tips));
        confirmDialog.setConfirmListener(new ExitConfirmListener(this))
                .setCancelListener(new ExitCancelListener(this))
                .show();
        trackEvent("W19");
    }

    @Override
    protected void onRetry() {
        // A retry reloads the account the same way onCreate does.
        initSdkConfig();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 2002 reads the gesture state from DataStore again; other
        // results change nothing here.
        if(requestCode == 2002) {
            refreshGestureState();
        }
    }

    @Override
    public void showAccount(Account account) {
        // account must be non-null, since its fields are read below without a check. It is stored
        // first so that the click handlers see the latest values.
        this.account = account;

        refreshGestureState();

        // An empty name falls back to the mobile number.
        if(!TextUtils.isEmpty(account.name)) {
            mAccountNameTv.setText(account.name);
        } else {
            mAccountNameTv.setText(account.mobile);
        }
        // A missing ID-card shows the real-name prompt in green with an arrow. A present one shows
        // the number in the light color with no arrow, which matches cardClick acting only when
        // the ID-card is missing.
        if(TextUtils.isEmpty(account.idcard)) {
            mCardMlv.setText(getString(R.string.realName_auth));
            mCardMlv.setTextColor(ContextCompat.getColor(context, R.color.color_btn_green));
            mCardMlv.setArrowVisible(true);
        } else {
            mCardMlv.setText(account.idcard);
            mCardMlv.setTextColor(ContextCompat.getColor(context, R.color.color_content_light));
            mCardMlv.setArrowVisible(false);
        }
        String bankNo = account.bankNo;
        // The bank row follows the same rule: an empty bank number shows the unbound text with an
        // arrow, and a bank number shows the number with no arrow.
        if(TextUtils.isEmpty(bankNo)) {
            mBankMlv.setText(getString(R.string.unbind));
            mBankMlv.setArrowVisible(true);
        } else {
            mBankMlv.setText((bankNo));
            mBankMlv.setArrowVisible(false);
        }
        String mobile = account.mobile;
        if(TextUtils.isEmpty(mobile)) {
            mPhoneMlv.setText(getString(R.string.unbind));
        } else {
            mPhoneMlv.setText(mobile);
        }
        if (account.canButianInvitationCode){
            mInvitePersonMlv.setVisibility(View.VISIBLE);
        } else {
            mInvitePersonMlv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.wait_a_moment));
    }

    @Override
    public void logout() {
        // The token and phone are blanked first. The push alias removal below still reads the user
        // id, which is not cleared here.
        DataStore.getInstance().setToken("");
        DataStore.getInstance().setPhone("");

        try {
            // The user id becomes the alias string through concatenation with an empty string. Any
            // exception is logged and the logout carries on.
            PushAgent.getInstance(context).deleteAlias(DataStore.getInstance().getUserId() + "", "nfd");

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        // Marks the session as logged out and hands result code 10005 to the caller before the
        // activity closes.
        DataStore.getInstance().setLoggedOut(true);
        setResultCode(10005);
        finish();
    }

    @Override
    public void goBack() {
        super.goBack();
        // W12 is tracked after the base class has handled going back.
        trackEvent("W12");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through goBack(), so W12 is tracked for the hardware
        // back key too. Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
