/*
 * Drives the account, security, feedback, contact, update and help screens under Robolectric. Each
 * test either walks from the main screen or launches an activity with an explicit intent, types
 * and clicks, then checks both what the screens show and what the test server recorded for the
 * user. Most tests start from loggedInUser, whose returned phone keys server.user, so stored
 * passwords can be compared with the lower-cased PasswordEncoder output. Outcomes that depend on a
 * request finishing are polled with waitFor rather than asserted at once. The two web tests share
 * assertSessionCookieFor to check the WebView's cookies.
 */
package com.galdevex.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import java.util.Arrays;

import com.galdevex.android.JobTest;
import com.galdevex.android.R;
import com.galdevex.android.activity.AccountInfoActivity;
import com.galdevex.android.activity.AccountSetActivity;
import com.galdevex.android.activity.ContactUsActivity;
import com.galdevex.android.activity.CustomFeedbackActivity;
import com.galdevex.android.activity.FeedbackActivity;
import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.activity.PasswordUpdateActivity;
import com.galdevex.android.activity.PhoneUpdateActivity;
import com.galdevex.android.activity.RechargeActivity;
import com.galdevex.android.activity.TradePasswordSetActivity;
import com.galdevex.android.activity.TradePasswordUpdateActivity;
import com.galdevex.android.activity.WebViewActivity;
import com.galdevex.android.application.NfdApplication;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.fragment.SafetyFragment;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.ConfirmDialog;
import com.galdevex.android.view.WechatImageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account settings, passwords, phone, feedback, contact, share, web pages and updates. */
public class SettingsJobsTest extends JobTest {

    /** Main › account tab › settings icon: the account info screen, loaded. */
    private static AccountInfoActivity openAccountInfo() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.accountTab_ll));
        click(main.findViewById(R.id.right_icon));
        AccountInfoActivity info = follow(AccountInfoActivity.class);
        // Tests read texts(info) straight after this returns, so the helper waits for the content
        // view to become visible, which marks the account data as loaded.
        waitFor("account info", () -> info.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        return info;
    }

    @Test
    public void accountInfoShowsTheAccountAndOffersVerification() {
        String phone = loggedInUser();
        AccountInfoActivity info = openAccountInfo();
        // The phone must appear masked, beside the two status labels; the message lists every text
        // found, so a failure shows what the screen held instead.
        assertTrue(texts(info).toString(), texts(info).containsAll(Arrays.asList(masked(phone), "立即认证", "未绑定")));
        // The ID-card row opens a dialog rather than a new screen, so the check reads the latest
        // dialog's texts.
        click(info.findViewById(R.id.account_iccard_rl));
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("绑定银行卡，即可完成实名"));
    }

    @Test
    public void changeLoginPassword() {
        String phone = loggedInUser();
        AccountInfoActivity info = openAccountInfo();
        click(info.findViewById(R.id.account_password_ll));
        PasswordUpdateActivity screen = follow(PasswordUpdateActivity.class);
        // Submit starts disabled and only enables once the fields hold text.
        assertFalse(screen.findViewById(R.id.submit_btn).isEnabled());
        type(screen, R.id.old_et, "abc12345");
        type(screen, R.id.new_et, "xyz98765");
        // The confirmation differs from the new password only in its last character, so the screen
        // refuses locally with a toast and the server's password stays unchanged.
        type(screen, R.id.cnew_et, "xyz98764");
        click(screen.findViewById(R.id.submit_btn));
        assertEquals("请确认两次输入的新密码一致", lastToast());
        type(screen, R.id.cnew_et, "xyz98765");
        click(screen.findViewById(R.id.submit_btn));
        // The screen finishing is the only success signal the test can see.
        waitFor("password changed", screen::isFinishing);
        // The server keeps the lower-cased encoded form, so the expected value is built the same
        // way.
        assertEquals(PasswordEncoder.encode("xyz98765").toLowerCase(), server.user(phone).password);
    }

    @Test
    public void setTradePassword() {
        String phone = loggedInUser();
        // Opened directly rather than through account info; the logged-in session is all it needs.
        TradePasswordSetActivity screen = launch(TradePasswordSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradePasswordSetActivity.class));
        type(screen, R.id.newPasswordView, "135790");
        click(screen.findViewById(R.id.submitButton));
        // Only the new password is filled, so the empty confirmation is refused before any
        // request.
        assertEquals("确认支付密码不能为空", lastToast());
        type(screen, R.id.confirmPasswordView, "135790");
        click(screen.findViewById(R.id.submitButton));
        waitFor("trade password set", screen::isFinishing);
        assertEquals(PasswordEncoder.encode("135790").toLowerCase(), server.user(phone).tradePassword);
    }

    @Test
    public void changeTradePassword() {
        String phone = loggedInUser();
        // Seeds the server record with the encoded old trade password, giving the old-password
        // check something to compare against.
        server.user(phone).tradePassword = PasswordEncoder.encode("135790").toLowerCase();
        TradePasswordUpdateActivity screen = launch(TradePasswordUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradePasswordUpdateActivity.class));
        // 135791 is one digit off the seeded 135790, so the server refuses; the refusal toast
        // arrives only after the reply, hence waitFor.
        type(screen, R.id.oldPasswordView, "135791");
        type(screen, R.id.newPasswordView, "246802");
        type(screen, R.id.confirmPasswordView, "246802");
        click(screen.findViewById(R.id.submitButton));
        waitFor("refusal", () -> "原交易密码错误".equals(lastToast()));
        // Only the old password is retyped; the new and confirm fields still hold 246802.
        type(screen, R.id.oldPasswordView, "135790");
        click(screen.findViewById(R.id.submitButton));
        waitFor("trade password changed", screen::isFinishing);
        assertEquals(PasswordEncoder.encode("246802").toLowerCase(), server.user(phone).tradePassword);
    }

    @Test
    public void changePhoneWithCodesToOldThenNewPhone() {
        String phone = loggedInUser();
        AccountInfoActivity info = openAccountInfo();
        click(info.findViewById(R.id.account_phone_ll));
        PhoneUpdateActivity old = follow(PhoneUpdateActivity.class);
        click(old.findViewById(R.id.contactUs_tv));
        // The contact link starts a dial intent, read back with nextStarted.
        assertEquals("tel:400-000-0000", nextStarted().getDataString());
        // The code last recorded for this phone, if any, is remembered so the wait below can tell
        // when a fresh one is sent.
        String registerCode = server.lastCode(phone);
        click(old.findViewById(R.id.get_code_tv));
        waitFor("code to the old phone", () -> !registerCode.equals(server.lastCode(phone)));
        // Types a code certain to be wrong: 111111 if the real code is 000000, otherwise 000000.
        type(old, R.id.code_et, "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        click(old.findViewById(R.id.login_btn));
        waitFor("wrong code refused", () -> "验证码错误".equals(lastToast()));
        type(old, R.id.code_et, server.lastCode(phone));
        click(old.findViewById(R.id.login_btn));
        // The correct code leads to a second PhoneUpdateActivity, this time for entering the new
        // number.
        PhoneUpdateActivity next = follow(PhoneUpdateActivity.class);
        String newPhone = newPhone();
        type(next, R.id.mobile_et, newPhone);
        click(next.findViewById(R.id.get_code_tv));
        // The new phone had no code before, so any non-null code means one was sent.
        waitFor("code to the new phone", () -> server.lastCode(newPhone) != null);
        type(next, R.id.code_et, server.lastCode(newPhone));
        click(next.findViewById(R.id.login_btn));
        waitFor("phone changed", next::isFinishing);
        assertEquals("修改成功", lastToast());
        // The user record is now found under the new phone.
        assertEquals(newPhone, server.user(newPhone).phone);
        // The account info screen opened earlier is still alive and must refresh to show the new
        // number masked.
        waitFor("account info shows the new phone", () -> texts(info).contains(masked(newPhone)));
    }

    @Test
    public void updateFromMoreDownloadsTheNewApk() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.moreTab_ll));
        // the version shown, in the app's string from the aapt-built package
        assertTrue(texts(main).contains(main.getString(R.string.current_version, NfdApplication.getVersionName())));
        // Makes the server report a version above the app's so the update row offers an upgrade;
        // the finally block puts it back to 1.0, 1.0.
        server.setVersion("1.1", "1.0");
        try {
            click(main.findViewById(R.id.updateLay));
            waitFor("upgrade offer", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(texts(offer).contains("检查到新的版本，是否确定升级?"));
            click(offer.findViewById(R.id.cancel_btn));
            // Cancelling the offer starts nothing.
            assertTrue(nextStarted() == null);
            click(main.findViewById(R.id.updateLay));
            // The new dialog must differ from the first one, or the wait could pass on the
            // dismissed offer.
            waitFor("upgrade offer again", () -> ShadowDialog.getLatestDialog() != offer
                    && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
            Intent[] install = new Intent[1];
            // The one-slot array lets the lambda keep the intent it polled; the installer starts
            // only once the download has finished.
            waitFor("installer", () -> (install[0] = nextStarted()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // handed over as content the installer may read, not as a file path
            assertEquals("content", install[0].getData().getScheme());
            // The installer is granted read access to that content URI.
            assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Querying the content URI proves the downloaded file exists and has a positive size.
            try (Cursor apk = main.getContentResolver().query(install[0].getData(), null, null, null, null)) {
                assertTrue(apk.moveToFirst());
                assertTrue(apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)) > 0);
            }
        } finally {
            // Restored even when an assertion fails, so later tests see no update offer.
            server.setVersion("1.0", "1.0");
        }
    }

    @Test
    public void accountSettingsShowTheAccountAndLogOut() {
        String phone = loggedInUser();
        AccountSetActivity screen = launch(AccountSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSetActivity.class));
        waitFor("account", () -> texts(screen).contains(masked(phone)));
        click(screen.findViewById(R.id.account_exit_btn));
        // Cancelling the confirmation keeps the screen open.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn));
        assertFalse(screen.isFinishing());
        click(screen.findViewById(R.id.account_exit_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        waitFor("logged out", screen::isFinishing);
        // Logging out clears the token to an empty string.
        assertEquals("", SessionManager.getInstance().getToken());
        // Checks the exact result code the screen sets on logout.
        assertEquals(10005, shadowOf(screen).getResultCode());
    }

    @Test
    public void feedbackIsKeptInTheConversation() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.moreTab_ll));
        click(main.findViewById(R.id.feedbackLay));
        CustomFeedbackActivity screen = follow(CustomFeedbackActivity.class);
        // Sending with an empty field must not add a message.
        click(screen.findViewById(R.id.sendButton));
        // nanoTime makes the text unique, so feedback sent on an earlier run cannot satisfy the
        // checks.
        String words = "提现到账能再快一点吗 " + System.nanoTime();
        assertFalse(texts(screen).contains(words));
        type((TextView) screen.findViewById(R.id.contentEt), words);
        click(screen.findViewById(R.id.sendButton));
        // The message shows in the conversation as soon as it is sent, with no wait.
        assertTrue(texts(screen).toString(), texts(screen).contains(words));
        // A separate FeedbackActivity shows the same message, so it is kept beyond the screen that
        // sent it.
        FeedbackActivity other = launch(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        assertTrue(texts(other).toString(), texts(other).contains(words));
    }

    @Test
    public void contactUsByHotlineWechatAndCopy() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.moreTab_ll));
        click(main.findViewById(R.id.serviceHotlineLay));
        // The More tab's hotline row dials straight away, with no confirmation dialog.
        Intent dial = nextStarted();
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(main.findViewById(R.id.wechatCodeLay));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WechatImageDialog);

        ContactUsActivity contact = launch(ContactUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class));
        click(contact.findViewById(R.id.contactus_rl_service_phone));
        // On the contact screen the phone row asks first; cancelling starts nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancelMsk));
        assertTrue(nextStarted() == null);
        click(contact.findViewById(R.id.contactus_rl_service_phone));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirmMsk));
        Intent call = nextStarted();
        // ACTION_DIAL opens the dialer with the number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // logged searches the captured log output for the analytics event line.
        assertTrue("analytics hears the tap", logged("onEvent L18"));
        click(contact.findViewById(R.id.contactus_rl_wechat_switch));
        // Confirming the WeChat dialog copies the official account name; the clipboard must hold
        // exactly the string resource.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirmMsk));
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(contact.getString(R.string.title_officialWechat), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void webPageOpensAppScreensThroughTheBridgeAfterLogin() {
        // A registered user who is not logged in, so the bridge request has to pass through login
        // first.
        String phone = newPhone();
        registerUser(phone, "abc12345");
        MainActivity main = startMain();
        click(main.findViewById(R.id.moreTab_ll));
        click(main.findViewById(R.id.helpLay));
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals(server.baseUrl() + "withme/helpCenter.html?from=android", shadowOf(web).getLastLoadedUrl());
        // The page reaches the app through the JavaScript interface registered under "native".
        Object bridge = shadowOf(web).getJavascriptInterface("native");
        try {
            // The bridge class is only known at run time, so openPage is found by reflection;
            // setAccessible lets the call through even when that class is not public.
            java.lang.reflect.Method openPage = bridge.getClass().getMethod("openPage", String.class);
            openPage.setAccessible(true);
            openPage.invoke(bridge, "recharge");
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is reported as a test failure.
            throw new AssertionError(e);
        }
        // Gives posted work 50 ms to run so the bridge's request can start an activity.
        idle(50);
        // Not logged in, the page starts login for a result instead of the recharge screen.
        Intent loginIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        LoginActivity login = launch(LoginActivity.class, loginIntent);
        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, "abc12345");
        click(login.findViewById(R.id.login_btn));
        waitFor("login", login::isFinishing);
        // Robolectric does not route results between activities, so the login's code and intent
        // are handed back to the page by hand.
        shadowOf(page).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // With the result in, the page goes on to the recharge screen it was asked for.
        follow(RechargeActivity.class);
        // The page's web view must now carry the session cookie for the URL it last loaded.
        assertSessionCookieFor(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void safetyPageLoadsWithTheSession() {
        loggedInUser();
        // A plain FragmentActivity hosts the fragment; commitNow builds its view at once so the
        // web view can be looked up next.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SafetyFragment()).commitNow();
        WebView web = (WebView) host.findViewById(R.id.wv_webView);
        assertEquals(server.baseUrl() + "html_safty/safe_sure.html", shadowOf(web).getLastLoadedUrl());
        assertSessionCookieFor(shadowOf(web).getLastLoadedUrl());
    }

    private static void assertSessionCookieFor(String url) {
        String cookie = CookieManager.getInstance().getCookie(url);
        // Only the first name=value pair of the session cookie is matched, e.g. "SID=abc; Path=/"
        // gives "SID=abc". A null cookie fails with the message "null".
        assertTrue(String.valueOf(cookie), cookie != null && cookie.contains(SessionManager.getInstance().getCookie().split(";")[0]));
    }

}
