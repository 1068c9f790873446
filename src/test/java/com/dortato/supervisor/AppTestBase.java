package com.dortato.supervisor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.datetime.PrefHelper;
import backend.BackendServer;
import com.dortato.supervisor.account.activities.LoginActivity;

/** Starts the backend stand-in, points the app's base-URL setting at it, and drives screens as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The preference key the app keeps its session token under. */
    protected static final String TOKEN = "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==";

    protected static BackendServer server;
    /** The screens started, oldest first; closed after each test. */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    /** Whether a finished screen is stopped and destroyed once the next one is up, as Android does. */
    private final boolean stopFinished;

    protected AppTestBase() {
        this(false);
    }

    protected AppTestBase(boolean stopFinished) {
        this.stopFinished = stopFinished;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("supervisor.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("supervisor.baseUrl");
        server.stop();
    }

    /** What the host does before any screen: Firebase's init provider runs (Robolectric installs no providers). */
    @Before
    public void startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
    }

    /** Starts the app from its launcher entry, as Android does. */
    protected Activity launchApp() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(SplashActivity.class, intent);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) {
            try { c.pause().stop().destroy(); } catch (RuntimeException ignored) { }
        }
    }

    /** Runs what the main looper has due in the next `ms` milliseconds. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper while the app's background calls run, until the condition holds (10 s at most). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idleFor(15);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try { Thread.sleep(15); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets pending calls finish: idles for a short while. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            idleFor(15);
            try { Thread.sleep(15); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        if (stopFinished) {
            for (ActivityController<?> s : new ArrayList<>(controllers)) {
                if (s.get().isFinishing()) { s.pause().stop().destroy(); controllers.remove(s); }
            }
        }
        controllers.add(c);
        return c.get();
    }

    /** Starts the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for `from` to start another activity and starts it as Android would. */
    protected Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Follows `from` to the screen it starts and lets that screen settle. */
    protected Activity next(Activity from) {
        Activity a = follow(from);
        settle();
        return a;
    }

    /** Taps the button on `from` and returns the screen it opens, settled. */
    protected Activity open(Activity from, int button) {
        from.findViewById(button).performClick();
        return next(from);
    }

    /** Taps the view and lets the screen settle; returns the screen. */
    protected static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return a;
    }

    /** Types the login and password into the login screen, sets remember me and taps Login. */
    protected static void logIn(Activity login, String id, String password, boolean remember) {
        LoginActivity.bindingOf((LoginActivity) login).emailInput.setText(id);
        LoginActivity.bindingOf((LoginActivity) login).passwordInput.setText(password);
        CheckBox rememberMe = login.findViewById(R.id.rememberMeCB);
        if (rememberMe.isChecked() != remember) rememberMe.performClick();
        login.findViewById(R.id.loginButton).performClick();
    }

    /** Starts the app, logs in with the demo password through Login, returns the screen that opens next. */
    protected Activity logIn(String user, boolean remember) {
        Activity login = follow(launchApp());
        logIn(login, user, "Demo1234", remember);
        return follow(login);
    }

    protected Activity logIn(String user) {
        return logIn(user, false);
    }

    protected static PrefHelper prefs() {
        return ((DortaToApp) RuntimeEnvironment.getApplication()).appSharedPref;
    }

    /** The session token the app stored. */
    protected static String token() {
        return prefs().getString(TOKEN);
    }

    protected static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Every text the screen shows. */
    protected static List<String> shown(Activity a) {
        return texts(decor(a));
    }

    /** Measures and lays out every list at or under `v` at 1080 x 1920 px, so the lists bind their rows. */
    protected static void layOut(View v) {
        layOut(v, 1920);
    }

    protected static void layOut(View v, int height) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, height);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i), height);
    }

    /** The first view at or under `v`, depth first, that matches; hidden ones too, unless the test asks isShown(). */
    protected static View first(View v, Predicate<View> p) {
        if (v == null) return null;
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = first(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /** Every text shown under the view, for assertions and the start command. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }
}
