/*
 * Connects AccountSetActivity's fields to the views of its inflated layout and sends taps on its
 * rows to the activity's handler methods. bind() looks up each required view by id in source and
 * casts it into the matching field. For clickable views it also attaches a debounced listener that
 * calls the activity's method with the tapped view. unbind() then drops the field references, so
 * it must follow bind() on the same target. Each description string only names the field or method
 * in the error raised when a view is missing or has the wrong type.
 */
package com.galdevex.android.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.galdevex.android.R;

/**
 * Binds the views and handlers named by AccountSetActivity's annotations; unbind clears the fields.
 */
public class AccountSetActivity$$ViewBinder<T extends AccountSetActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // One local view is reused for every lookup. Each field is assigned from it, and any
        // listener is attached to it, before the next findRequiredView overwrites it.
        view = finder.findRequiredView(source, R.id.account_name_tv, "field 'mAccountNameTv'");
        target.mAccountNameTv = finder.castView(view, R.id.account_name_tv, "field 'mAccountNameTv'");
        view = finder.findRequiredView(source, R.id.account_card_mlv, "field 'mCardMlv' and method 'cardClick'");
        target.mCardMlv = finder.castView(view, R.id.account_card_mlv, "field 'mCardMlv'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap starts only one screen or dialog. doClick receives
        // the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.account_bank_mlv, "field 'mBankMlv' and method 'bankClick'");
        target.mBankMlv = finder.castView(view, R.id.account_bank_mlv, "field 'mBankMlv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bankClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.account_phone_mlv, "field 'mPhoneMlv' and method 'phoneClick'");
        target.mPhoneMlv = finder.castView(view, R.id.account_phone_mlv, "field 'mPhoneMlv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.account_password_mlv, "field 'mPasswordMlv' and method 'passwordClick'");
        target.mPasswordMlv = finder.castView(view, R.id.account_password_mlv, "field 'mPasswordMlv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passwordClick(p0);
            }
        });
        // The checkbox gets a click listener of its own. The activity's handler then reads and
        // changes its checked state.
        view = finder.findRequiredView(source, R.id.account_gesture_cb, "field 'mGestureCb' and method 'gestureCheckBoxClick'");
        target.mGestureCb = finder.castView(view, R.id.account_gesture_cb, "field 'mGestureCb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gestureCheckBoxClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.account_gesture_edit_mlv, "field 'mGestureEditMlv' and method 'gestureLockEditClick'");
        target.mGestureEditMlv = finder.castView(view, R.id.account_gesture_edit_mlv, "field 'mGestureEditMlv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gestureLockEditClick(p0);
            }
        });
        // The divider under the gesture-edit row has no listener. It is bound as a field only so
        // the activity can hide or show it together with that row.
        view = finder.findRequiredView(source, R.id.account_gesture_edit_line, "field 'mGestureEditLine'");
        target.mGestureEditLine = finder.castView(view, R.id.account_gesture_edit_line, "field 'mGestureEditLine'");
        view = finder.findRequiredView(source, R.id.account_set_invite_person_mlv, "field 'mInvitePersonMlv' and method 'invitePersonClick'");
        target.mInvitePersonMlv = finder.castView(view, R.id.account_set_invite_person_mlv, "field 'mInvitePersonMlv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invitePersonClick(p0);
            }
        });
        // account_gesture_mlv and account_exit_btn are bound for clicks only. The activity keeps
        // no fields for them, so unbind has nothing to clear for these two.
        view = finder.findRequiredView(source, R.id.account_gesture_mlv, "method 'gestureClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gestureClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.account_exit_btn, "method 'exitClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitClick(p0);
            }
        });
    }

    /**
     * Nulls only the fields that bind() assigned; the listeners set in bind() stay on the views.
     * After this, activity code that reads these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.mAccountNameTv = null;
        target.mCardMlv = null;
        target.mBankMlv = null;
        target.mPhoneMlv = null;
        target.mPasswordMlv = null;
        target.mGestureCb = null;
        target.mGestureEditMlv = null;
        target.mGestureEditLine = null;
        target.mInvitePersonMlv = null;
    }
}
