package com.galdevex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.activity.MainActivity;
import com.galdevex.android.adapter.TabItem;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.InputView;
import com.galdevex.android.view.LabelInputView;
import com.galdevex.android.view.LogoInputView;
import com.galdevex.android.view.MaterialEditView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in server
 * (stubs/server), which it reaches through its custom base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));
    protected static StubServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        SessionManager.getInstance().saveInputText(server.baseUrl());
    }

    /** A phone number no other test has used in this run. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** The phone as the app shows it: the middle four digits masked. */
    protected static String masked(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Setup: registers a user on the stand-in server over plain HTTP, the way the app's register page does. */
    protected static void registerUser(String phone, String password) {
        post("user/json/sendMsg.htm", "phone=" + phone + "&type=band&isVoice=0");
        post("pay/json/register.htm", "phone=" + phone + "&password=" + PasswordEncoder.encode(password)
                + "&code=" + server.lastCode(phone));
    }

    /** Setup: a new user, logged in through the app's login page; returns the phone. */
    protected static String loggedInUser() {
        String phone = newPhone();
        registerUser(phone, "abc12345");
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, "abc12345");
        click(login.findViewById(R.id.login_btn));
        waitFor("login", () -> login.isFinishing());
        return phone;
    }

    /** Setup over plain HTTP: logs the user (password abc12345) in; returns the session cookie. */
    private static String login(String phone) {
        try {
            HttpURLConnection c = send("user/json/login.htm", "accountName=" + phone + "&password="
                    + PasswordEncoder.encode("abc12345"), null);
            c.getInputStream().close();
            return c.getHeaderField("Set-Cookie").split(";")[0];
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Setup over plain HTTP as the user: a recharge that binds an ICBC card, marked paid; returns the session cookie. */
    protected static String fund(String phone, int amount) {
        String cookie = login(phone);
        post("pay/lianlian/aPPChargeServlet.htm", "bd=bd&bank_code=ICBC&card_no=6222021234567890128&money_order="
                + amount + "&acct_name=张三&id_no=110101199003071234", cookie);
        server.markPaid(server.lastOrderId(phone));
        return cookie;
    }

    /** A plain POST to the stand-in server (test setup only); returns the body. */
    protected static String post(String path, String form) {
        return post(path, form, null);
    }

    /** The same, as the user of the session cookie. */
    protected static String post(String path, String form, String cookie) {
        try (InputStream in = send(path, form, cookie).getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static HttpURLConnection send(String path, String form, String cookie) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    /** Runs the main looper, delayed tasks included, until the condition holds or 15 s pass. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper run its pending and delayed tasks for the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and brings it up as Android would. */
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor("start of " + cls.getSimpleName(), () -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Starts an activity as the launcher or another app would. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The main screen, on its home tab. */
    protected static MainActivity startMain() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The main screen on its account tab, once the account has loaded. */
    protected static MainActivity accountTab() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.accountTab_ll));
        waitFor("account", () -> texts(main).contains("冻结金额"));
        return main;
    }

    /** Taps the account tab's menu item with this title. */
    protected static void openMenu(MainActivity main, int title) {
        GridView grid = main.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((TabItem) grid.getAdapter().getItem(i)).title.equals(main.getString(title))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + main.getString(title));
    }

    /** The text of the latest toast, plain or shown in the app's own toast layout; null if none. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join("", texts(toast.getView()));
    }

    /** Whether the app has logged a line holding the text. */
    protected static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    protected static void click(View view) {
        view.performClick();
        idle(50);
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        idle(50);
    }

    /** Types into the field with this id, or into the edit text of the app's input view there. */
    protected static void type(Activity screen, int id, String text) {
        View field = screen.findViewById(id);
        type(field instanceof MaterialEditView ? ((MaterialEditView) field).getEditText()
                : field instanceof LogoInputView ? ((LogoInputView) field).getEditText()
                : field instanceof InputView ? ((InputView) field).getEditText()
                : field instanceof LabelInputView ? ((LabelInputView) field).getEditText() : (TextView) field, text);
    }

    /** Clicks the shown view with that text, or the nearest clickable view around it. */
    protected static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("nothing shows " + text + " in " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** Taps the list row that shows the text, as a tap on it would. */
    protected static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    protected static void clickRow(View root, String text) {
        View row = find(root, text);
        if (row == null) throw new AssertionError("no row shows " + text + " in " + texts(root));
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        if (list.getOnItemClickListener() == null) {
            row.performClick();
        } else {
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
        idle(50);
    }

    /** The shown text view whose text is this, or null. */
    protected static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the screen shows, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a dialog shows, in layout order. */
    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts a view (e.g. a toast's) shows, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
