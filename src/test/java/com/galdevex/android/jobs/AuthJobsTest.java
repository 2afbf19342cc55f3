/*
 * Drives the app's account flows under Robolectric: one- and two-page registration, login, the
 * gesture lock, binding a third-party login token, password reset and logout. Each test walks the
 * real screens, follows each activity the app starts and uses returnResult to hand a finished
 * screen's result to its parent. It must do this because each activity here is built on its own.
 * Outcomes are checked three ways: on-screen texts and toasts, what SessionManager stored, and the
 * test server's records, including whether a session cookie still works. Private helpers find the
 * gesture board and the security keyboard's keys by walking the view tree.
 */
package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.AccountInfoActivity;
import com.galdevex.android.activity.GestureEditActivity;
import com.galdevex.android.activity.GestureVerifyActivity;
import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.RegisterActivity;
import com.galdevex.android.activity.RegisterFirstActivity;
import com.galdevex.android.activity.RegisterRechargeSuccessActivity;
import com.galdevex.android.activity.RegisterSecondActivity;
import com.galdevex.android.activity.RegisterSuccessActivity;
import com.galdevex.android.activity.ResetPasswordFirstActivity;
import com.galdevex.android.activity.ResetPasswordSecondActivity;
import com.galdevex.android.activity.ThirdLoginActivity;
import com.galdevex.android.activity.WelcomeActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.view.MaterialEditView;
import com.galdevex.android.view.gesturelock.GestureLockView;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Register, log in, gesture lock, WeChat binding, password reset and log out, through their screens. */
public class AuthJobsTest extends JobTest {

    /** Hands the result a finished screen set back to the screen that started it, as Android does. */
    private static void returnResult(Activity child, Activity parent) {
        // The Intent only names the child's class. The result code and data are whatever the child
        // set before finishing, so the parent's onActivityResult sees exactly that.
        shadowOf(parent).receiveResult(new Intent(parent, child.getClass()), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        // Gives the parent 100 ms of looper time to act on the result before the test reads its
        // state.
        idle(100);
    }

    /**
     * Depth-first search that returns the first GestureLockView in the tree, or null; draw runs it
     * on the window's decor view.
     */
    private static GestureLockView board(View view) {
        if (view instanceof GestureLockView) return (GestureLockView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GestureLockView found = board(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Draws a gesture (points 1-9, row by row) on the screen's lock board with the finger. */
    private static void draw(Activity screen, String gesture) {
        GestureLockView view = board(screen.getWindow().getDecorView());
        // Treats the board as a 3x3 grid of square cells centred in the view and sized by the
        // shorter side. For example, a 900 x 1200 board gives 300-pixel cells and a top margin of
        // (1200 - 900) / 2 = 150.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        // The loop runs one step past the last point. For "1235", i = 0 is DOWN on point 1 and i =
        // 1 to 3 are MOVEs to points 2, 3 and 5. At i = 4, Math.min keeps the index on point 5,
        // which is sent again as the UP.
        for (int i = 0; i <= gesture.length(); i++) {
            // Points are numbered 1 to 9 row by row, so point 5 becomes index 4. That is column 4
            // % 3 = 1 and row 4 / 3 = 1, the centre cell, at x = margin + 1.5 cells.
            int point = gesture.charAt(Math.min(i, gesture.length() - 1)) - '1';
            float x = (view.getWidth() - 3 * cell) / 2 + cell * (point % 3 + 0.5f);
            float y = (view.getHeight() - 3 * cell) / 2 + cell * (point / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == gesture.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Every event carries the same down time and event time, t.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        // Idles 1100 ms so anything the board or screen posts with a delay after the stroke runs
        // before the test checks the result.
        idle(1100);
    }

    /** The shown key of the security keyboard with this label, or null. */
    private static View key(View view, String label) {
        // Matches the label exactly, without trimming, and only on keys currently shown, so keys
        // of a hidden layout are skipped.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown delete key of the security keyboard: the icon key that ends a row of keys. */
    private static View deleteKey(View view) {
        // The delete key has no label to match, so it is found by position: an ImageButton that is
        // the last child of a row holding more than one child.
        if (view instanceof ImageButton && view.isShown()) {
            ViewGroup row = (ViewGroup) view.getParent();
            if (row.getChildCount() > 1 && row.indexOfChild(view) == row.getChildCount() - 1) return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = deleteKey(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the field, which brings up the security keyboard, and types the text on its keys. */
    private static void typeOnKeyboard(Activity screen, int fieldId, String text) {
        EditText field = ((MaterialEditView) screen.findViewById(fieldId)).getEditText();
        // Clearing the field first means the keys typed below make up its whole content.
        type(field, "");
        // A down and an up at (1, 1) make a tap on the field, which is what brings up the screen's
        // security keyboard.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        View keyboard = screen.findViewById(R.id.keyboardView);
        for (char c : text.toCharArray()) {
            String label = String.valueOf(c);
            // If the character's key is not shown, one switch key is pressed first: "123" for a
            // digit, "ABC" otherwise. For "abc123456" on the letter layout, a, b and c go straight
            // in, and the 1 first presses "123".
            if (key(keyboard, label) == null) click(key(keyboard, Character.isDigit(c) ? "123" : "ABC"));
            click(key(keyboard, label));
        }
    }

    private static String dialogTexts() {
        // The list's string form, such as [A, B], serves both as an assertion message and for
        // substring checks across all of the dialog's texts.
        return texts(ShadowDialog.getLatestDialog()).toString();
    }

    /** Types the login password into the latest password dialog and confirms it. */
    private static void confirmPassword(String password) {
        // Acts on whichever dialog opened last, so it must be called right after the click that
        // shows the password dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type((EditText) dialog.findViewById(R.id.dialog_input), password);
        click(dialog.findViewById(R.id.button_confirm));
    }

    /** Logs in on the login page the account tab opens and returns to the main screen. */
    private static void logIn(MainActivity main, String phone, String password) {
        // While no one is logged in, the account tab opens the login page instead of the account.
        click(main.findViewById(R.id.accountTab_ll));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, password);
        click(login.findViewById(R.id.login_btn));
        waitFor("login", login::isFinishing);
        // The main screen only learns of the login through this result, since each activity here
        // is built on its own.
        returnResult(login, main);
    }

    /** Whether the server still answers a logged-in call made with this session cookie. */
    private static boolean sessionAlive(String cookie) {
        // Posts an empty form to the account info call with the cookie. A reply holding
        // "mustLogin":true means the server no longer accepts the session.
        return !post("user/json/account/info.htm", "", cookie).contains("\"mustLogin\":true");
    }

    /**
     * On the single-page form, a code request alone logs no one in, and the device refuses bad
     * passwords before any account exists. A valid form then both creates the user and logs in.
     */
    @Test
    public void registerOnOnePage() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.accountTab_ll));
        LoginActivity login = follow(LoginActivity.class);
        click(login.findViewById(R.id.register_tv));
        RegisterActivity register = follow(RegisterActivity.class);
        String phone = newPhone();
        type(register, R.id.register_mobile_et, phone);
        click(register.findViewById(R.id.getcode_tv));
        waitFor("SMS code", () -> server.lastCode(phone) != null);
        // Backs out after the code is sent, leaving the login page open underneath.
        register.onBackPressed();
        // Asking for a code and leaving logs nobody in: the More tab offers no logout.
        click(main.findViewById(R.id.moreTab_ll));
        assertFalse(texts(main).contains("退出登录"));
        // Registration starts again from the login page that is still open, and the same phone
        // reuses the code already sent.
        click(login.findViewById(R.id.register_tv));
        register = follow(RegisterActivity.class);
        type(register, R.id.register_mobile_et, phone);
        type(register, R.id.register_validcode_et, server.lastCode(phone));
        // Five characters are refused with one toast and ten digits with another, so length and
        // character mix are checked separately. The server still has no user afterwards.
        type(register, R.id.register_password_et, "abc12");
        click(register.findViewById(R.id.register_register_bt));
        assertEquals("密码输入错误", lastToast());
        type(register, R.id.register_password_et, "1234567890");
        click(register.findViewById(R.id.register_register_bt));
        assertEquals("密码不能只用数字、字母或符号中的一种", lastToast());
        assertNull(server.user(phone));

        type(register, R.id.register_password_et, "abc123");
        click(register.findViewById(R.id.register_register_bt));
        waitFor("register", register::isFinishing);
        // Finishing the register page also finishes the login page through its result, and the
        // login page's own result then reaches the main screen.
        returnResult(register, login);
        assertTrue(login.isFinishing());
        returnResult(login, main);

        assertTrue(server.user(phone) != null);
        assertEquals(phone, SessionManager.getInstance().getUsername());
        // The stored token is the session cookie, so the server must accept it for a logged-in
        // call.
        assertTrue(sessionAlive(SessionManager.getInstance().getToken()));
        assertTrue(dialogTexts(), dialogTexts().contains("注册成功"));
        waitFor("account tab", () -> texts(main).contains("总资产(元)"));
    }

    /**
     * Two-page registration: the first page takes phone and captcha and is gated by the agreement,
     * the second takes SMS code and password. A wrong code creates no user, and the right one
     * creates it and opens the success page.
     */
    @Test
    public void registerInTwoSteps() {
        RegisterFirstActivity first = launch(RegisterFirstActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterFirstActivity.class));
        // Waits until the captcha image has loaded, so the server has issued the captcha whose
        // answer lastCaptcha returns.
        waitFor("captcha", () -> ((ImageView) first.findViewById(R.id.liv_captcha).findViewById(R.id.captcha_iv)).getDrawable() != null);
        String phone = newPhone();
        type(first, R.id.liv_username, phone);
        type(first, R.id.liv_captcha, server.lastCaptcha());
        // Next stays disabled, with both fields filled, until the agreement is ticked.
        assertFalse(first.findViewById(R.id.btn_next).isEnabled());
        click(first.findViewById(R.id.register_agreement));
        assertTrue(first.findViewById(R.id.btn_next).isEnabled());
        click(first.findViewById(R.id.btn_next));

        RegisterSecondActivity second = follow(RegisterSecondActivity.class);
        String code = server.lastCode(phone);
        // Picks a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        type(second, R.id.liv_code, code.equals("000000") ? "111111" : "000000");
        type(second, R.id.liv_password, "abc123");
        click(second.findViewById(R.id.btn_register));
        waitFor("refusal", () -> lastToast() != null);
        assertNull(server.user(phone));
        type(second, R.id.liv_code, code);
        click(second.findViewById(R.id.btn_register));

        RegisterSuccessActivity success = follow(RegisterSuccessActivity.class);
        assertTrue(texts(success).toString(), texts(success).contains("充值投资返现10元"));
        assertTrue(server.user(phone) != null);
        assertEquals(phone, SessionManager.getInstance().getUsername());

        // the recharge success page's host (the bank binding page) opens it after the first recharge
        RegisterRechargeSuccessActivity recharged = launch(RegisterRechargeSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterRechargeSuccessActivity.class));
        // Opened on its own, the page loads a bid to suggest; the wait ends once its buy button
        // text appears.
        waitFor("suggested bid", () -> texts(recharged).contains("立即购买"));
    }

    /**
     * A wrong password is refused and stores no token. The right one, typed on the security
     * keyboard, logs in. Logging out and back in still brings the gesture prompt.
     */
    @Test
    public void logIn() {
        String phone = newPhone();
        registerUser(phone, "abc12345");
        MainActivity main = startMain();
        click(main.findViewById(R.id.accountTab_ll));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, "abc12346");
        click(login.findViewById(R.id.login_btn));
        waitFor("refusal", () -> lastToast() != null);
        assertEquals("用户名或密码错误", lastToast());
        // An empty token means the refused login stored no session.
        assertEquals("", SessionManager.getInstance().getToken());

        // Types one character too many on the keyboard and then deletes it. abc123456 without its
        // last 6 is abc12345, which the field must then hold.
        typeOnKeyboard(login, R.id.password_et, "abc123456");
        click(deleteKey(login.findViewById(R.id.keyboardView)));
        assertEquals("abc12345", ((MaterialEditView) login.findViewById(R.id.password_et)).getText().toString());
        click(login.findViewById(R.id.login_btn));
        waitFor("login", login::isFinishing);
        returnResult(login, main);
        waitFor("account tab", () -> texts(main).contains("总资产(元)"));
        assertTrue(sessionAlive(SessionManager.getInstance().getToken()));
        assertEquals(phone, SessionManager.getInstance().getUsername());
        // Waits for the log line that confirms the push alias was set for this user.
        waitFor("push alias", () -> logged("设置消息推送成功"));
        // The server's tip shows at the user's first login only; closing it brings the gesture prompt.
        assertTrue(dialogTexts(), dialogTexts().contains("平台将于本周六凌晨进行系统维护，期间暂停服务。"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(dialogTexts(), dialogTexts().contains("请设置手势密码"));
        // Logs out through the More tab's exit button and its confirm dialog, then waits until the
        // token is cleared.
        click(main.findViewById(R.id.moreTab_ll));
        click(main.findViewById(R.id.exit_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor("logout", () -> SessionManager.getInstance().getToken().isEmpty());
        logIn(main, phone, "abc12345");
        // With no gesture set yet, the prompt comes back at the next login too.
        assertTrue(dialogTexts(), dialogTexts().contains("请设置手势密码"));
    }

    /**
     * Sets a gesture from the prompt after the first login, changes it from account info behind
     * the login password, then turns the lock off. A wrong password leaves the lock on.
     */
    @Test
    public void setChangeAndTurnOffGestureLock() {
        String phone = newPhone();
        registerUser(phone, "abc12345");
        MainActivity main = startMain();
        logIn(main, phone, "abc12345");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(dialogTexts(), dialogTexts().contains("请设置手势密码"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_first));
        GestureEditActivity edit = follow(GestureEditActivity.class);
        // A second drawing that differs is refused with a message. A third that matches the first
        // still completes, so the first drawing is kept across the mismatch.
        draw(edit, "1235");
        draw(edit, "1236");
        assertTrue(texts(edit).contains("与上次绘制不一致，请重新绘制"));
        draw(edit, "1235");
        assertTrue(edit.isFinishing());
        assertEquals("1235", SessionManager.getInstance().getGesturePassword());

        click(main.findViewById(R.id.right_icon));
        AccountInfoActivity info = follow(AccountInfoActivity.class);
        // The info page shows the phone masked, so 13900001234 appears as 139****1234.
        waitFor("account info", () -> texts(info).contains(masked(phone)));
        click(info.findViewById(R.id.account_gesture_lock_edit_ll));
        // Changing the gesture asks for the login password first.
        confirmPassword("abc12345");
        GestureEditActivity change = follow(GestureEditActivity.class);
        assertTrue(texts(change).contains("修改手势密码"));
        // A seven-point gesture drawn twice replaces the stored one.
        draw(change, "7415963");
        draw(change, "7415963");
        returnResult(change, info);
        assertEquals("7415963", SessionManager.getInstance().getGesturePassword());

        click(info.findViewById(R.id.account_gesture_lock_sb));
        // A wrong password gets a toast and the lock stays on. Only the right one turns off both
        // the stored flag and the switch.
        confirmPassword("abc12346");
        assertEquals("密码输入错误", lastToast());
        assertTrue(SessionManager.getInstance().isGestureEnabled());
        click(info.findViewById(R.id.account_gesture_lock_sb));
        confirmPassword("abc12345");
        assertFalse(SessionManager.getInstance().isGestureEnabled());
        assertFalse(((CompoundButton) info.findViewById(R.id.account_gesture_lock_sb)).isChecked());
    }

    /** Setup: a user logged in earlier, with the gesture lock on and the guide seen, as on a later start. */
    private static String userWithGesture(String gesture) {
        // Logs a user in through the app, then stores what an earlier run would have left: the
        // guide marked seen for this version, the lock on, and the gesture.
        String phone = loggedInUser();
        SessionManager.getInstance().setGuideVersion(NfdApplication.getVersionCode());
        SessionManager.getInstance().setGestureEnabled(true);
        SessionManager.getInstance().setGesturePassword(gesture);
        return phone;
    }

    /**
     * At start, the welcome screen sends a gesture-locked user to verification. That screen shows
     * the masked phone and counts down wrong tries, and on success it logs in again and opens the
     * main screen.
     */
    @Test
    public void unlockWithGestureAtStart() {
        String phone = userWithGesture("14789");
        // Kept to show that unlocking gets a new session cookie rather than reusing this one.
        String oldCookie = SessionManager.getInstance().getToken();
        launch(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        GestureVerifyActivity verify = follow(GestureVerifyActivity.class);
        assertTrue(texts(verify).contains(masked(phone)));
        draw(verify, "1478");
        // A drawing one point short counts as one miss and leaves four tries, so five are allowed
        // in all.
        assertTrue(texts(verify).contains("密码错误，还可以再输入4次"));
        draw(verify, "14789");
        MainActivity main = follow(MainActivity.class);
        assertNotEquals(oldCookie, SessionManager.getInstance().getToken());
        assertTrue(sessionAlive(SessionManager.getInstance().getToken()));
        assertTrue(texts(main).contains("首页"));
    }

    /**
     * Five misses lock the gesture and offer the login password instead, and after logging in the
     * gesture is reset. A reset page opened after a re-login can be skipped instead.
     */
    @Test
    public void forgotGesture() {
        String phone = userWithGesture("14789");
        launch(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        GestureVerifyActivity verify = follow(GestureVerifyActivity.class);
        for (int i = 0; i < 5; i++) draw(verify, "123");
        assertTrue(texts(verify).contains("已输错5次，请点此用登录密码登录"));
        click(verify.findViewById(R.id.tip_tv));
        LoginActivity login = follow(LoginActivity.class);
        // The login page arrives with the locked user's phone filled in and login disabled until a
        // password is typed.
        assertEquals(phone, ((MaterialEditView) login.findViewById(R.id.username_et)).getText().toString());
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.password_et, "abc12345");
        click(login.findViewById(R.id.login_btn));
        waitFor("login", login::isFinishing);
        // The verify page takes the login result and moves on to the reset page, whose title shows
        // it is a reset.
        returnResult(login, verify);
        GestureEditActivity edit = follow(GestureEditActivity.class);
        assertTrue(texts(edit).contains("重设手势密码"));
        draw(edit, "3579");
        draw(edit, "3579");
        follow(MainActivity.class);
        assertEquals("3579", SessionManager.getInstance().getGesturePassword());

        // after a re-login the reset can be skipped: the lock goes off and the page closes
        GestureEditActivity skip = launch(GestureEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GestureEditActivity.class).putExtra("resetGesture", true).putExtra("reLogin", true));
        click(skip.findViewById(R.id.skip_tv));
        assertFalse(SessionManager.getInstance().isGestureEnabled());
        assertTrue(skip.isFinishing());
    }

    /**
     * The third-party token arrives as an Intent extra. A wrong password is refused, and the right
     * one stores the token on the server's user record and logs the user in.
     */
    @Test
    public void bindWechat() {
        String phone = newPhone();
        registerUser(phone, "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class);
        intent.putExtra("token", "wx-token-1");
        ThirdLoginActivity bind = launch(ThirdLoginActivity.class, intent);
        type(bind, R.id.accountView, phone);
        type(bind, R.id.passwordView, "abc1234");
        click(bind.findViewById(R.id.bindButton));
        waitFor("refusal", () -> lastToast() != null);
        assertEquals("用户名或密码错误", lastToast());

        type(bind, R.id.passwordView, "abc12345");
        click(bind.findViewById(R.id.bindButton));
        waitFor("bound", bind::isFinishing);
        assertEquals("wx-token-1", server.user(phone).wechatToken);
        assertEquals(phone, SessionManager.getInstance().getUsername());
        assertTrue(sessionAlive(SessionManager.getInstance().getToken()));
    }

    /**
     * The first page takes the phone, and the second takes a fresh code and the new password
     * twice, refusing a mismatch. After the reset, the new password logs in on the login page that
     * stayed open.
     */
    @Test
    public void resetForgottenPassword() {
        String phone = newPhone();
        registerUser(phone, "abc12345");
        MainActivity main = startMain();
        click(main.findViewById(R.id.accountTab_ll));
        LoginActivity login = follow(LoginActivity.class);
        click(login.findViewById(R.id.forgetPassword_tv));
        ResetPasswordFirstActivity first = follow(ResetPasswordFirstActivity.class);
        type(first, R.id.username_et, phone);
        click(first.findViewById(R.id.next_btn));
        ResetPasswordSecondActivity second = follow(ResetPasswordSecondActivity.class);
        // The code left from registration is kept so the wait can tell when the reset code has
        // replaced it.
        String registerCode = server.lastCode(phone);
        click(second.findViewById(R.id.getCode_tv));
        waitFor("reset code", () -> !registerCode.equals(server.lastCode(phone)));
        type(second, R.id.code_et, server.lastCode(phone));
        type(second, R.id.password_et, "new12345");
        type(second, R.id.confirmPassword_et, "new12346");
        click(second.findViewById(R.id.submit_btn));
        assertEquals("两次输入的密码不一致", lastToast());

        type(second, R.id.confirmPassword_et, "new12345");
        click(second.findViewById(R.id.submit_btn));
        waitFor("reset", second::isFinishing);
        // The second page's result finishes the first page too, leaving the login page on top.
        returnResult(second, first);
        assertTrue(first.isFinishing());

        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, "new12345");
        click(login.findViewById(R.id.login_btn));
        waitFor("login with the new password", login::isFinishing);
    }

    /**
     * Logout asks for confirmation, and cancel keeps the session. Confirm clears the token,
     * removes the push alias, ends the server session and returns to the home tab, after which the
     * account tab asks for login again.
     */
    @Test
    public void logOut() {
        String phone = newPhone();
        registerUser(phone, "abc12345");
        MainActivity main = startMain();
        logIn(main, phone, "abc12345");
        // Waits for the alias to be set first, so the later removal line comes from this logout.
        waitFor("push alias", () -> logged("设置消息推送成功"));
        String cookie = SessionManager.getInstance().getToken();
        click(main.findViewById(R.id.moreTab_ll));
        click(main.findViewById(R.id.exit_btn));
        assertTrue(dialogTexts().contains("您确定要退出当前帐号吗？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn));
        assertEquals(cookie, SessionManager.getInstance().getToken());

        click(main.findViewById(R.id.exit_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor("logout", () -> SessionManager.getInstance().getToken().isEmpty());
        waitFor("push alias removed", () -> logged("取消消息推送成功"));
        // The old cookie no longer works on the server, so logout ended the session there and not
        // only on the device.
        assertFalse(sessionAlive(cookie));
        assertTrue(main.isHomeTab());
        click(main.findViewById(R.id.accountTab_ll));
        follow(LoginActivity.class);
    }

    /**
     * Two users log in one after the other on the same device, and only the second user's push
     * alias may remain.
     */
    @Test
    public void loggingInAsAnotherUserDropsThePreviousUsersPushAlias() {
        loggedInUser();
        int first = SessionManager.getInstance().getUserId();
        waitFor("first alias", () -> logged("设置消息推送成功"));
        loggedInUser();
        // Counts the alias-set log lines, so the wait ends only after the second login has set its
        // alias.
        waitFor("second alias", () -> ShadowLog.getLogs().stream().filter(l -> l.msg.contains("设置消息推送成功")).count() == 2);
        PushAgent push = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // removeAlias answering false for the first user's id and true for the current one is how
        // the test sees that only the current alias remains.
        assertFalse(push.removeAlias(first + "", "nfd"));
        assertTrue(push.removeAlias(SessionManager.getInstance().getUserId() + "", "nfd"));
    }
}
