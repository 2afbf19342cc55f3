/*
 * Connects the account-info layout's views to AccountInfoActivity's fields and click handlers.
 * bind finds each view by id in source, casts it to the field's type and stores it on the target.
 * For the clickable rows it also installs a listener object that holds this binder and the target.
 * unbind nulls the same twelve fields that bind assigns. bind must run after the layout exists,
 * because every lookup goes through findRequiredView.
 */
package com.galdevex.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdevex.android.R;
import com.galdevex.view.switchbutton.SwitchButton;

public class AccountInfoActivity$$ViewBinder<T extends AccountInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string names the field so that a missing or wrongly typed view can be
        // reported against it; castView gets the same id and text.
        target.photo_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_photo_iv, "field 'photo_iv'"), R.id.account_photo_iv, "field 'photo_iv'");
        target.accountName_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_name_tv, "field 'accountName_tv'"), R.id.account_name_tv, "field 'accountName_tv'");
        target.idcard_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_iccard_tv, "field 'idcard_tv'"), R.id.account_iccard_tv, "field 'idcard_tv'");
        target.bank_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_bank_tv, "field 'bank_tv'"), R.id.account_bank_tv, "field 'bank_tv'");
        target.phone_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_phone_tv, "field 'phone_tv'"), R.id.account_phone_tv, "field 'phone_tv'");
        // One lookup serves both the field and the click handler, so the switch stored in
        // gestureLock_sb is the very View that gets the listener.
        View view = (View) finder.findRequiredView(source, R.id.account_gesture_lock_sb, "field 'gestureLock_sb' and method 'gestureLockClick'");
        target.gestureLock_sb = (SwitchButton) finder.castView(view, R.id.account_gesture_lock_sb, "field 'gestureLock_sb'");
        view.setOnClickListener(new GestureLockClickListener(this, target));
        target.gestureLockEdit_line = (View) finder.findRequiredView(source, R.id.account_gesture_lock_edit_line, "field 'gestureLockEdit_line'");
        // The gesture-edit row follows the same pattern: the fetched View becomes
        // gestureLockEdit_ll and receives the edit-click listener.
        View view2 = (View) finder.findRequiredView(source, R.id.account_gesture_lock_edit_ll, "field 'gestureLockEdit_ll' and method 'gestureLockEditClick'");
        target.gestureLockEdit_ll = (LinearLayout) finder.castView(view2, R.id.account_gesture_lock_edit_ll, "field 'gestureLockEdit_ll'");
        view2.setOnClickListener(new AccountInfoGestureEditClickListener(this, target));
        target.iccardArrow_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.account_iccard_arrow_iv, "field 'iccardArrow_iv'"), R.id.account_iccard_arrow_iv, "field 'iccardArrow_iv'");
        // The password and phone rows are each looked up once, stored in their field, and then
        // given their own click listener.
        View view3 = (View) finder.findRequiredView(source, R.id.account_password_ll, "field 'passwordLl' and method 'passwordClick'");
        target.passwordLl = (LinearLayout) finder.castView(view3, R.id.account_password_ll, "field 'passwordLl'");
        view3.setOnClickListener(new AccountInfoPasswordClickListener(this, target));
        View view4 = (View) finder.findRequiredView(source, R.id.account_phone_ll, "field 'phoneLl' and method 'phoneClick'");
        target.phoneLl = (LinearLayout) finder.castView(view4, R.id.account_phone_ll, "field 'phoneLl'");
        view4.setOnClickListener(new AccountInfoPhoneClickListener(this, target));
        // The field gestureLockTv takes the view with id account_password_tv; the activity relies
        // on this id-to-field pairing.
        target.gestureLockTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.account_password_tv, "field 'gestureLockTv'"), R.id.account_password_tv, "field 'gestureLockTv'");
        ((View) finder.findRequiredView(source, R.id.account_iccard_rl, "method 'idcardClick'")).setOnClickListener(new AccountIdCardListener(this, target));
        ((View) finder.findRequiredView(source, R.id.account_bank_rl, "method 'bankClick'")).setOnClickListener(new BankClickListener(this, target));
    }

    /**
     * unbind clears only the fields; the click listeners that bind set, including those on the two
     * rows without fields, stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.photo_iv = null;
        target.accountName_tv = null;
        target.idcard_tv = null;
        target.bank_tv = null;
        target.phone_tv = null;
        target.gestureLock_sb = null;
        target.gestureLockEdit_line = null;
        target.gestureLockEdit_ll = null;
        target.iccardArrow_iv = null;
        target.passwordLl = null;
        target.phoneLl = null;
        target.gestureLockTv = null;
    }
}
