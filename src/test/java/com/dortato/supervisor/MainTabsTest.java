package com.dortato.supervisor;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.dortato.supervisor.account.activities.UserClientActivity;
import com.dortato.supervisor.app.main.activity.MainActivity;
import com.dortato.supervisor.app.punches.activities.Punches;
import com.google.android.material.textfield.TextInputLayout;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6-9 and the rest of the main screen, from the login on, against the backend stand-in. */
public class MainTabsTest extends AppTestBase {

    // ---------------------------------------------------------------- helpers

    private Activity login(String user) {
        Activity login = follow(launchApp());
        ((TextInputLayout) login.findViewById(R.id.input_layout_email)).getEditText().setText(user);
        ((TextInputLayout) login.findViewById(R.id.input_layout_password)).getEditText().setText("Demo1234");
        login.findViewById(R.id.loginButton).performClick();
        return follow(login);
    }

    /** supdemo picks its first client, Acme Foods (101), and lands on Main's Home tab. */
    private MainActivity loginAcme() {
        Activity picker = login("supdemo");
        picker.findViewById(R.id.actionButton).performClick();
        MainActivity main = (MainActivity) follow(picker);
        idleUntil(() -> shows(main, "Chen Wei"));
        return main;
    }

    private void tab(Activity main, int id) {
        main.findViewById(id).performClick();
        settle();
    }

    /** The list of the shown tab (or screen), laid out with its rows bound. */
    private static RecyclerView list(Activity a) {
        RecyclerView rv = find(a.findViewById(android.R.id.content), RecyclerView.class);
        for (int pass = 0; pass < 2; pass++) {   // rows come on the first pass, their bindings on the next frame
            rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return rv;
    }

    private static List<String> rows(Activity a) {
        return texts(list(a));
    }

    private static boolean shows(Activity a, String text) {
        return rows(a).contains(text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return (T) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    private static void search(Activity main, String text) {
        ((EditText) main.findViewById(R.id.searchBox)).setText(text);
        main.findViewById(R.id.searchText).performClick();
        settle();
    }

    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i;
    }

    private static void pickDate(View button, LocalDate d) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static String screenText(Activity a) {
        settle();
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void homeListsTheClientsEmployeesRefreshesAndSearches() {
        MainActivity main = loginAcme();
        String header = String.join("|", texts(main.findViewById(R.id.dateTimeLayout)));
        assertTrue(header, header.matches(".*\\d\\d:\\d\\d.*"));
        List<String> rows = rows(main);
        assertTrue(rows.toString(), rows.containsAll(List.of("Ana Lopez", "Ben Carter", "Chen Wei", "Emp ID: E1002")));
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.matches("[23]:\\d\\d hrs")));   // Ben's open pair, 3 h ago

        SwipeRefreshLayout swipe = find(main.findViewById(R.id.containerFrame), SwipeRefreshLayout.class);
        int calls = server.requestCount();
        pull(swipe);
        idleUntil(() -> !swipe.isRefreshing() && shows(main, "Chen Wei"));
        assertTrue(server.requestCount() >= calls + 3);   // client time, page 1, users list

        search(main, "Ben");
        assertTrue(shows(main, "Ben Carter"));
        assertFalse(shows(main, "Ana Lopez") || shows(main, "Chen Wei"));
        search(main, "E1003");
        assertTrue(shows(main, "Chen Wei"));
        assertFalse(shows(main, "Ben Carter"));
        main.findViewById(R.id.closeIcon).performClick();
        idleUntil(() -> shows(main, "Ana Lopez") && shows(main, "Ben Carter"));
    }

    @Test
    public void switchingClientFromHomeReloadsMainWithIt() {
        MainActivity main = loginAcme();
        View switchAgency = main.findViewById(R.id.switchAgency);
        idleUntil(() -> switchAgency.getVisibility() == View.VISIBLE);   // supdemo sees two clients
        assertEquals(View.VISIBLE, switchAgency.getVisibility());   // supdemo sees two clients
        switchAgency.performClick();
        Activity picker = follow(main);
        assertTrue(picker instanceof UserClientActivity);
        List<String> clients = rows(picker);
        assertTrue(clients.toString(), clients.containsAll(List.of("Acme Foods", "Beta Logistics")));

        RecyclerView rv = list(picker);
        rv.getChildAt(1).performClick();
        settle();
        picker.findViewById(R.id.actionButton).performClick();
        Activity reloaded = follow(picker);
        assertTrue(reloaded instanceof MainActivity);
        idleUntil(() -> shows(reloaded, "Dana Smith"));
        assertFalse(shows(reloaded, "Ana Lopez"));
        assertTrue(server.store().sessionOf(token(reloaded)).endsWith("/102/1"));
    }

    @Test
    public void switchingWithSeveralUserRecordsGoesThroughTheRecordsAndAgencies() {
        Activity records = login("supmulti");   // two records: agency user of Acme, Acme's user served by two agencies
        records.findViewById(R.id.submitButton).performClick();   // the first record, its one client
        MainActivity main = (MainActivity) follow(records);
        View switchAgency = main.findViewById(R.id.switchAgency);
        idleUntil(() -> switchAgency.getVisibility() == View.VISIBLE);
        switchAgency.performClick();
        Activity change = follow(main);
        assertEquals("ChangeAgencyClient", change.getClass().getSimpleName());
        RecyclerView rv = list(change);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        settle();
        change.findViewById(R.id.submitButton).performClick();
        Activity agencies = follow(change);
        assertTrue(rows(agencies).contains("Northwind Staffing"));
        list(agencies).getChildAt(1).performClick();
        settle();
        agencies.findViewById(R.id.retryButton).performClick();
        Activity reloaded = follow(agencies);
        assertTrue(reloaded instanceof MainActivity);
        idleUntil(() -> shows(reloaded, "Ana Lopez"));
        assertEquals("24/101/2", server.store().sessionOf(token(reloaded)));
    }

    @Test
    public void summaryShowsTheServersHoursPerPayPeriod() {
        MainActivity main = loginAcme();
        tab(main, R.id.navigation_summary);
        assertTrue(screenText(main).contains("Packing"));   // first department preselected
        // Ana's closed pair yesterday 07:00-15:30 (510 min) lies in the current week unless today is Monday.
        boolean monday = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY;
        main.findViewById(monday ? R.id.lastPayButton : R.id.currentPayButton).performClick();
        idleUntil(() -> shows(main, "Ana Lopez"));
        List<String> rows = rows(main);
        int ana = rows.indexOf("Ana Lopez");
        assertEquals(List.of("08:30", "00:00", "00:00"), rows.subList(ana + 3, ana + 6));
        assertTrue(rows.contains("08:30 hrs"));

        main.findViewById(monday ? R.id.currentPayButton : R.id.lastPayButton).performClick();
        idleUntil(() -> !shows(main, "Ana Lopez"));

        main.findViewById(R.id.customPayButton).performClick();
        settle();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDate(main.findViewById(R.id.fromButton), yesterday);
        pickDate(main.findViewById(R.id.toButton), yesterday);
        main.findViewById(R.id.searchWithDate).performClick();
        idleUntil(() -> shows(main, "Ana Lopez"));
        assertTrue(rows(main).contains("08:30 hrs"));
    }

    @Test
    public void notificationsShowTodayAndOlderMarkReadAndClearTheBadge() {
        MainActivity main = loginAcme();
        main.getAppSharedPref().putBoolean("IsNotification", true);   // what a push message leaves
        main.sendBroadcast(new Intent("isAppInBackground"));
        settle();
        View badge = badge(main);
        assertEquals(View.VISIBLE, badge.getVisibility());

        tab(main, R.id.navigation_notification);
        idleUntil(() -> shows(main, "Chen Wei"));
        List<String> rows = rows(main);
        assertTrue(rows.toString(), rows.indexOf("Today") < rows.indexOf("Ben Carter"));
        assertTrue(rows.toString(), rows.indexOf("Ben Carter") < rows.indexOf("Older"));
        assertTrue(rows.toString(), rows.indexOf("Older") < rows.indexOf("Chen Wei"));
        assertTrue(rows.contains("Missing punch out"));
        assertEquals(0, server.store().unreadAlertCount(101));
        assertEquals(View.GONE, badge.getVisibility());

        search(main, "Chen");
        assertFalse(shows(main, "Ben Carter"));
        assertTrue(shows(main, "Chen Wei"));
        main.findViewById(R.id.closeIcon).performClick();
        idleUntil(() -> shows(main, "Ben Carter"));

        SwipeLayout row = find(list(main), SwipeLayout.class);
        swipeLeft(row);
        assertEquals(SwipeLayout.Status.Open, row.getOpenStatus());
        row.findViewById(R.id.edit).performClick();
        Intent punches = next(main);
        assertEquals(Punches.class.getName(), punches.getComponent().getClassName());
        assertEquals(4, punches.getIntExtra("headerValue", 0));
        assertEquals("E1002", punches.getStringExtra("empId"));
    }

    @Test
    public void settingsTabLoadsTheSupervisorSettingsAndOpensItsScreens() {
        MainActivity main = loginAcme();
        main.getAppSharedPref().putBoolean("isSetDT", false);
        main.getAppSharedPref().putInt("timeFormat", 0);
        tab(main, R.id.navigation_settings);
        idleUntil(() -> main.getAppSharedPref().getBoolean("isSetDT"));
        assertEquals(2, main.getAppSharedPref().getInt("timeFormat"));
        assertTrue(screenText(main).contains("Sam Demo"));
        int[] buttons = {R.id.accountSettingsBtn, R.id.clockSettingsBtn, R.id.languageSettingsBtn, R.id.punchSettingsBtn};
        String[] screens = {"AccountSettingsActivity", "ClockSettingsActivity", "LanguageSettingsActivity", "PunchSettingsActivity"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            String cls = next(main).getComponent().getClassName();
            assertTrue(cls, cls.endsWith(screens[i]));
        }
    }

    @Test
    public void punchFanOpensPunchesWithTheMatchingHeader() {
        MainActivity main = loginAcme();
        int[] buttons = {R.id.punchInTextView, R.id.punchOutTextView, R.id.lunchEndTextView, R.id.lunchStartTextView};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(View.GONE, main.findViewById(buttons[i]).getVisibility());
            main.findViewById(R.id.punchesButton).performClick();
            assertEquals(View.VISIBLE, main.findViewById(buttons[i]).getVisibility());
            main.findViewById(buttons[i]).performClick();
            Intent punches = next(main);
            assertEquals(Punches.class.getName(), punches.getComponent().getClassName());
            assertEquals(i + 1, punches.getIntExtra("headerValue", 0));
            settle();   // the fan folds back
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = loginAcme();
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_back_press), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());   // the first press expired
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void summaryCustomDatesNeedBothAndStartNotAfterEnd() {
        MainActivity main = loginAcme();
        tab(main, R.id.navigation_summary);
        main.findViewById(R.id.customPayButton).performClick();
        settle();
        main.findViewById(R.id.searchWithDate).performClick();
        assertTrue(screenText(main).contains(main.getString(R.string.dates_mandatory)));
        LocalDate today = LocalDate.now();
        pickDate(main.findViewById(R.id.fromButton), today);
        main.findViewById(R.id.searchWithDate).performClick();
        assertTrue(screenText(main).contains(main.getString(R.string.dates_mandatory)));
        pickDate(main.findViewById(R.id.toButton), today.minusDays(2));
        int calls = server.requestCount();
        main.findViewById(R.id.searchWithDate).performClick();
        assertTrue(screenText(main).contains(main.getString(R.string.from_date_less_than_msg)));
        assertEquals(calls, server.requestCount());
    }

    @Test
    public void alertsEmptyStateFollowsTheReply() {
        MainActivity main = loginAcme();
        tab(main, R.id.navigation_notification);
        idleUntil(() -> shows(main, "Chen Wei"));
        search(main, "nobody");
        assertFalse(shows(main, "Chen Wei"));
        assertTrue(screenText(main).contains("No alerts"));
        search(main, "Chen");   // older alerts only
        assertTrue(shows(main, "Chen Wei"));
        assertFalse(rows(main).contains("Today"));
        assertFalse(screenText(main).contains("No alerts"));
    }

    @Test
    public void homeAsksNoFurtherPageWhenTheServerHasNone() {
        MainActivity main = loginAcme();
        RecyclerView rv = list(main);
        int calls = server.requestCount();
        rv.scrollBy(0, 500);
        settle();
        assertEquals(calls, server.requestCount());
    }

    // ---------------------------------------------------------------- small helpers for the app's own state

    private static String token(Activity a) {
        return ((MainActivity) a).getAppSharedPref().getString("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
    }

    private static View badge(MainActivity main) {
        ViewGroup item = main.findViewById(R.id.navigation_notification);
        return item.getChildAt(item.getChildCount() - 1);   // the badge is added last to the alerts item
    }

    private static void swipeLeft(SwipeLayout row) {
        long t = SystemClock.uptimeMillis();
        int y = row.getHeight() / 2;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 950; x >= 300; x -= 50) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + (1000 - x), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 300, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pull(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
        for (int y = 100; y <= 1500; y += 100) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, 500, 1500, 0));
        // The refresh starts at the end of the spinner's animation, which runs only as frames are drawn
        // (none are under Robolectric): the listener the layout holds is told as the animation would.
        assertTrue(swipe.isRefreshing());
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
