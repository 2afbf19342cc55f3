package com.galdevex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevex.android.activity.LoginActivity;
import com.galdevex.android.data.SessionManager;
import com.galdevex.android.utils.PasswordEncoder;
import com.galdevex.android.view.MaterialEditView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.UncheckedIOException;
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
        ((MaterialEditView) login.findViewById(R.id.username_et)).setText(phone);
        ((MaterialEditView) login.findViewById(R.id.password_et)).setText("abc12345");
        click(login.findViewById(R.id.login_btn));
        waitFor("login", () -> login.isFinishing());
        return phone;
    }

    /** A plain POST to the stand-in server (test setup only); returns the body. */
    protected static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    /** The text of the latest toast, plain or shown in the app's own toast layout; null if none. */
    protected static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return String.join("", texts(toast.getView()));
    }

    protected static void click(View view) {
        view.performClick();
        idle(50);
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
        idle(50);
    }

    /** The texts the screen shows, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts a view (e.g. a dialog's window) shows, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static void collect(View view, List<String> out) {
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
