/*
 * Logs in through the real screens and exercises Main's tabs. It covers Home's employee list with
 * pull-to-refresh, search, paging and client switching, Summary's pay-period and custom-date
 * queries, and Notifications with their badge, read marking and swipe-to-edit. It also covers the
 * Settings and Schedule tabs, the punch fan, back presses and the keyboard hiding the bottom bar.
 * Most tests start from loginAcme, and their checks read the visible list through list, which lays
 * it out twice with a looper idle in between so rows and their bindings appear. Server replies
 * arrive on background threads, so most checks poll through idleUntil, and some read the server's
 * store back to verify sessions and alert counts.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.dortato.supervisor.app.main.activity.MainActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs, from the login on, against the backend stand-in. */
public class MainTabsTest extends AppTestBase {

    @Test
    public void homeListsTheClientsEmployeesRefreshesAndSearches() {
        MainActivity main = loginAcme();
        // The date and time header must show a clock time with two digits on each side of the
        // colon.
        assertTrue(texts(main.findViewById(R.id.dateTimeLayout)).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        List<String> rows = rows(main);
        // Passing rows.toString() as the message prints every row when the check fails; "Emp ID:
        // E1002" and "In" come from an employee row's details.
        assertTrue(rows.toString(), rows.containsAll(List.of("Ana Lopez", "Ben Carter", "Chen Wei", "Emp ID: E1002", "In")));
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.matches("[23]:\\d\\d hrs")));   // Ben punched in 3 h ago

        // find returns only a visible SwipeRefreshLayout under the container, so a hidden one
        // belonging to another tab is skipped.
        SwipeRefreshLayout swipe = find(main.findViewById(R.id.containerFrame), SwipeRefreshLayout.class);
        // After pull, the poll waits for the refresh spinner to stop and for the reloaded page to
        // show again.
        pull(swipe);
        idleUntil(() -> !swipe.isRefreshing() && shows(main, "Chen Wei"));   // the spinner stops when the page is in

        // A name search must narrow the list to the one employee whose name matches.
        search(main, "Ben", () -> shows(main, "Ben Carter"));
        assertFalse(shows(main, "Ana Lopez") || shows(main, "Chen Wei"));
        // The search also matches employee ids: E1003 brings up Chen Wei alone.
        search(main, "E1003", () -> shows(main, "Chen Wei"));
        assertFalse(shows(main, "Ben Carter"));
        // Closing the search must bring the full list back, including both employees who were
        // filtered out.
        main.findViewById(R.id.closeIcon).performClick();
        idleUntil(() -> shows(main, "Ana Lopez") && shows(main, "Ben Carter"));
    }

    @Test
    public void switchingClientFromHomeReloadsMainWithIt() {
        MainActivity main = loginAcme();
        Activity picker = openSwitch(main);   // supdemo sees two clients
        // The picker is checked by simple class name, because the class is not imported here.
        assertEquals("UserClientActivity", picker.getClass().getSimpleName());
        assertTrue(rows(picker).containsAll(List.of("Acme Foods", "Beta Logistics")));
        // Child 1 is the second bound row; choosing it and continuing reloads Main under the other
        // client.
        list(picker).getChildAt(1).performClick();
        picker.findViewById(R.id.actionButton).performClick();
        MainActivity reloaded = (MainActivity) follow(picker);
        // Dana Smith belongs to the new client and Ana Lopez to Acme, so the list must have been
        // replaced, not merged.
        idleUntil(() -> shows(reloaded, "Dana Smith"));
        assertFalse(shows(reloaded, "Ana Lopez"));
        // The session now ends in "/102/1": client 102 with agency 1.
        assertTrue(server.store().sessionOf(token()).endsWith("/102/1"));
    }

    @Test
    public void summaryShowsTheServersHoursPerPayPeriod() {
        MainActivity main = loginAcme();
        click(main, R.id.navigation_summary);
        // click already settles once; the second settle gives the summary reply more time before
        // the department text is read.
        settle();
        assertTrue(screenText(main).contains("Packing"));   // first department preselected
        // Ana's pair yesterday 07:00-15:30 (510 min) is in the current week unless today is Monday.
        boolean monday = LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY;
        // On a Monday yesterday falls in the previous period, so the test picks whichever pay
        // button covers Ana's pair from yesterday.
        main.findViewById(monday ? R.id.lastPayButton : R.id.currentPayButton).performClick();
        idleUntil(() -> shows(main, "Ana Lopez"));
        List<String> rows = rows(main);
        int ana = rows.indexOf("Ana Lopez");
        // The columns after her name are read from offset 3 to 7: 510 minutes is 8 h 30, so the
        // first column reads 08:30, two columns are zero, and the total reads "08:30 hrs".
        assertEquals(List.of("08:30", "00:00", "00:00", "Total paid ", "08:30 hrs"), rows.subList(ana + 3, ana + 8));
        // The other period does not contain the pair, so Ana's row must disappear.
        main.findViewById(monday ? R.id.currentPayButton : R.id.lastPayButton).performClick();
        idleUntil(() -> !shows(main, "Ana Lopez"));
    }

    @Test
    public void notificationsShowTodayAndOlderMarkReadAndClearTheBadge() {
        MainActivity main = loginAcme();
        main.getAppSharedPref().putBoolean("IsNotification", true);   // what a push message leaves
        // The broadcast makes Main read the flag again, and the badge has to show before the tab
        // is opened.
        main.sendBroadcast(new Intent("isAppInBackground"));
        settle();
        ViewGroup item = main.findViewById(R.id.navigation_notification);
        View badge = item.getChildAt(item.getChildCount() - 1);   // added last to the alerts item
        assertEquals(View.VISIBLE, badge.getVisibility());

        click(main, R.id.navigation_notification);
        idleUntil(() -> shows(main, "Chen Wei"));
        List<String> rows = rows(main);
        // Today's section comes first: its header, then the alert's edit label, its message and
        // the employee.
        assertEquals(List.of("Today", "Edit", "Missing punch out", "Ben Carter"), rows.subList(0, 4));
        // The Older header must come after Today's items and before Chen Wei's older alert.
        assertTrue(rows.toString(), rows.indexOf("Older") > 3 && rows.indexOf("Older") < rows.indexOf("Chen Wei"));
        // Opening the tab must mark client 101's alerts as read on the server, and the badge hides
        // after that.
        assertEquals(0, server.store().unreadAlertCount(101));
        assertEquals(View.GONE, badge.getVisibility());

        // A search that matches nothing shows the empty state, "No alerts".
        search(main, "nobody", () -> screenText(main).contains("No alerts"));
        search(main, "Chen", () -> shows(main, "Chen Wei"));   // an older-only reply after an empty one
        assertFalse(shows(main, "Ben Carter"));
        settle();
        // After settling, the empty-state text must be gone, so the reply that holds only older
        // alerts cleared what the empty reply had left.
        assertFalse(screenText(main).contains("No alerts"));
        main.findViewById(R.id.closeIcon).performClick();
        idleUntil(() -> shows(main, "Ben Carter"));

        // The first visible SwipeLayout is the top alert row, Ben Carter's.
        SwipeLayout row = find(list(main), SwipeLayout.class);
        drag(row, 1000, row.getHeight() / 2, 300, row.getHeight() / 2);   // swipe it left
        // Idling a second lets the row finish settling into its open position after the drag.
        idleFor(1000);
        assertEquals(SwipeLayout.Status.Open, row.getOpenStatus());
        row.findViewById(R.id.edit).performClick();
        Intent punches = shadowOf(main).getNextStartedActivity();
        // The edit button must open Punches with header value 4 and the row's employee id.
        assertTrue(punches.getComponent().getClassName().endsWith(".Punches"));
        assertEquals(4, punches.getIntExtra("headerValue", 0));
        assertEquals("E1002", punches.getStringExtra("empId"));
    }

    @Test
    public void settingsTabLoadsTheSupervisorSettingsAndOpensItsScreens() {
        MainActivity main = loginAcme();
        // Both values are reset first, so the checks below pass only if the settings reply writes
        // them again.
        main.getAppSharedPref().putBoolean("isSetDT", false);
        main.getAppSharedPref().putInt("timeFormat", 0);
        click(main, R.id.navigation_settings);
        // isSetDT turns true once the settings have loaded; the server's time format is 2.
        idleUntil(() -> main.getAppSharedPref().getBoolean("isSetDT"));
        assertEquals(2, main.getAppSharedPref().getInt("timeFormat"));
        settle();
        // The supervisor's name from the settings reply is shown on the tab.
        assertTrue(screenText(main).contains("Sam Demo"));
        int[] buttons = {R.id.accountSettingsBtn, R.id.clockSettingsBtn, R.id.languageSettingsBtn, R.id.punchSettingsBtn};
        String[] screens = {".AccountSettingsActivity", ".ClockSettingsActivity", ".LanguageSettingsActivity", ".PunchSettingsActivity"};
        // The two arrays are matched by index; because getNextStartedActivity removes each intent
        // as it is read, every pass sees only the screen its own click opened.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            String started = shadowOf(main).getNextStartedActivity().getComponent().getClassName();
            assertTrue(started, started.endsWith(screens[i]));
        }
    }

    @Test
    public void scheduleTabShowsItsScreen() {
        // supclient has a single client, so logIn lands on Main directly.
        MainActivity main = (MainActivity) logIn("supclient");
        click(main, R.id.navigation_schedule);
        // The Schedule fragment must be attached and resumed, not merely added.
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.schedule.view.ScheduleFragment && f.isResumed()));
        settle();
        assertTrue(screenText(main).contains("Schedule"));
    }

    @Test
    public void punchFanOpensPunchesWithTheMatchingHeaderAndBackTwiceLeaves() {
        MainActivity main = loginAcme();
        // The order matters: the header value is the index plus 1, so punch in is 1, punch out 2,
        // lunch end 3 and lunch start 4.
        int[] buttons = {R.id.punchInTextView, R.id.punchOutTextView, R.id.lunchEndTextView, R.id.lunchStartTextView};
        for (int i = 0; i < buttons.length; i++) {
            // Each fan button is hidden until the fan is opened; the settle at the end of the
            // previous pass lets the fan close again.
            assertEquals(View.GONE, main.findViewById(buttons[i]).getVisibility());
            main.findViewById(R.id.punchesButton).performClick();
            assertEquals(View.VISIBLE, main.findViewById(buttons[i]).getVisibility());
            main.findViewById(buttons[i]).performClick();
            Intent punches = shadowOf(main).getNextStartedActivity();
            assertTrue(punches.getComponent().getClassName().endsWith(".Punches"));
            assertEquals(i + 1, punches.getIntExtra("headerValue", 0));
            settle();   // the fan folds back
        }

        // The first press only shows the double-back toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.double_back_press), ShadowToast.getTextOfLatestToast());
        // Advancing the clock by 2100 ms lets the first press expire, so the next press only arms
        // the exit again.
        idleFor(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());   // the first press had expired
        // A third press within the window closes Main.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void switchWithSeveralRecordsGoesThroughRecordsThenAgencies() {
        // supmulti's first record is preselected, and it has just one client, so submitting
        // without picking goes straight to Main.
        Activity records = logIn("supmulti");   // agency user of Acme; Acme's client user served by two agencies
        records.findViewById(R.id.submitButton).performClick();   // the first record, with its one client
        Activity opened = follow(records);
        assertTrue(opened instanceof MainActivity);
        // That first record gives login 23, client 101 and agency 1.
        assertEquals("23/101/1", server.store().sessionOf(token()));
        MainActivity main = (MainActivity) opened;
        idleUntil(() -> shows(main, "Ana Lopez"));
        Activity change = openSwitch(main);
        assertEquals("ChangeAgencyClient", change.getClass().getSimpleName());
        // Switching with several records opens the record screen, which lists two of them.
        assertEquals(2, list(change).getAdapter().getItemCount());
        // Choosing the second record leads to the agency list, and its second agency row gives the
        // same session 24/101/2 that LoginTest reaches.
        list(change).getChildAt(1).performClick();
        change.findViewById(R.id.submitButton).performClick();
        Activity agencies = follow(change);
        assertTrue(rows(agencies).contains("Northwind Staffing"));
        list(agencies).getChildAt(1).performClick();
        agencies.findViewById(R.id.retryButton).performClick();
        MainActivity reloaded = (MainActivity) follow(agencies);
        idleUntil(() -> shows(reloaded, "Ana Lopez"));
        assertEquals("24/101/2", server.store().sessionOf(token()));
    }

    @Test
    public void summaryCustomDatesNeedBothAndStartNotAfterEnd() {
        MainActivity main = loginAcme();
        click(main, R.id.navigation_summary);
        click(main, R.id.customPayButton);   // its own (empty) reply first
        String both = main.getString(R.string.dates_mandatory), order = main.getString(R.string.from_date_less_than_msg);
        // Searching with neither date set shows the message that both dates are required.
        main.findViewById(R.id.searchWithDate).performClick();
        idleUntil(() -> screenText(main).contains(both));
        // Moving the clock 3 s ahead and settling lets the message hide itself before the next
        // attempt.
        idleFor(3000);
        settle();
        assertFalse(screenText(main).contains(both));   // the message has gone
        // With only the from date set, the same message comes back.
        pickDate(main.findViewById(R.id.fromButton), LocalDate.now().minusDays(1));
        main.findViewById(R.id.searchWithDate).performClick();
        idleUntil(() -> screenText(main).contains(both));
        // Setting both dates to yesterday returns Ana's 08:30 pair.
        pickDate(main.findViewById(R.id.toButton), LocalDate.now().minusDays(1));
        main.findViewById(R.id.searchWithDate).performClick();
        idleUntil(() -> shows(main, "Ana Lopez") && rows(main).contains("08:30 hrs"));   // her pair yesterday
        // An end date before the start date shows the order message; Ana is still listed because
        // no new request replaced the list.
        pickDate(main.findViewById(R.id.toButton), LocalDate.now().minusDays(2));
        main.findViewById(R.id.searchWithDate).performClick();
        idleUntil(() -> screenText(main).contains(order));
        assertTrue(shows(main, "Ana Lopez"));   // nothing was asked
    }

    @Test
    public void homeLoadsTheNextPageAtTheEndUntilTheServerHasNoMore() {
        // Client 102 already has two employees, so adding 60 makes 62, which spans two pages of
        // 50.
        server.store().addWorkers(102, 60);   // Beta Logistics: 62 employees, pages of 50
        MainActivity main = (MainActivity) logIn("supclient");   // straight to Main
        idleUntil(() -> shows(main, "Dana Smith"));
        RecyclerView rv = list(main);
        // Only the first page of 50 is loaded at first.
        assertEquals(50, rv.getAdapter().getItemCount());
        assertFalse(shows(main, "Worker 1065"));
        // Scrolling far past the end reaches the last row, and that is what asks the server for
        // the next page.
        rv.scrollBy(0, 100_000);   // to the end of the list
        // The count rising to 62 shows that the second page was appended; the count cannot go past
        // 62 because the server has no more.
        idleUntil(() -> rv.getAdapter().getItemCount() == 62);
        idleUntil(() -> {
            // Each poll scrolls again, because list lays the view out afresh and the worker's row
            // has to be bound at the bottom.
            list(main).scrollBy(0, 100_000);
            return shows(main, "Worker 1065");
        });
    }

    @Test
    public void keyboardHidesTheBottomBarAndResumeWithoutABadgeHolds() {
        MainActivity main = loginAcme();
        View bar = main.findViewById(R.id.customBottomBar), fan = main.findViewById(R.id.punchesButton);
        View root = main.getWindow().getDecorView();
        int height = root.getHeight();
        // Laying the root out 2000 px taller and firing a global layout makes Main's layout
        // listener react as if the keyboard had opened, hiding the bar and the fan.
        root.layout(0, 0, root.getWidth(), height + 2000);   // the keyboard covers the lower part of the window
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, fan.getVisibility());
        // Going back to the original height and firing the listener again starts the bar's delayed
        // return.
        root.layout(0, 0, root.getWidth(), height);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        idleFor(500);   // the bar comes back 500 ms later
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, fan.getVisibility());

        // With the badge removed, calling onResume must complete without throwing; reaching the
        // end of the method is the check.
        main.setNotificationBadge(null);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }

    // ---------------------------------------------------------------- helpers

    /** supdemo keeps the preselected first client, Acme Foods (101), and lands on Home. */
    private MainActivity loginAcme() {
        Activity picker = logIn("supdemo");
        // The picker preselects the first client, so tapping continue keeps Acme Foods.
        picker.findViewById(R.id.actionButton).performClick();
        MainActivity main = (MainActivity) follow(picker);
        // The wait for Chen Wei ensures Home's first page is in before the test goes on.
        idleUntil(() -> shows(main, "Chen Wei"));
        return main;
    }

    private Activity openSwitch(MainActivity main) {
        View switchAgency = main.findViewById(R.id.switchAgency);
        // The switch button becomes visible only after Main has loaded, so it is tapped only once
        // it shows.
        idleUntil(() -> switchAgency.getVisibility() == View.VISIBLE);
        switchAgency.performClick();
        return follow(main);
    }

    /** The shown list, laid out with its rows bound (rows come on one pass, their bindings on the next frame). */
    private static RecyclerView list(Activity a) {
        // Only the first visible RecyclerView under the content is used.
        RecyclerView rv = find(a.findViewById(android.R.id.content), RecyclerView.class);
        for (int pass = 0; pass < 2; pass++) {
            // The 4000 px height binds more rows than the default 1920; the second pass after a 50
            // ms idle lets rows added on the first pass bind their text.
            layOut(rv, 4000);
            idleFor(50);
        }
        return rv;
    }

    private static List<String> rows(Activity a) {
        return texts(list(a));
    }

    private static boolean shows(Activity a, String text) {
        // Only the list's rows are checked, not the rest of the screen.
        return rows(a).contains(text);
    }

    /** The screen's texts joined by "|"; callers settle the screen first where a poll does not. */
    private static String screenText(Activity a) {
        return String.join("|", shown(a));
    }

    /** The first visible view of the type (it may sit in a hidden group). */
    private static <T extends View> T find(View v, Class<T> type) {
        // If nothing matches, first returns null and the cast passes that null through.
        return type.cast(first(v, x -> type.isInstance(x) && x.getVisibility() == View.VISIBLE));
    }

    /** Types into the header's search box and taps search, then waits for what the reply shows. */
    private static void search(Activity main, String text, BooleanSupplier shown) {
        ((EditText) main.findViewById(R.id.searchBox)).setText(text);
        // Tapping search sends the query at once.
        main.findViewById(R.id.searchText).performClick();
        // Idling 900 ms also lets the search triggered by the typing pause fire, so both replies
        // come in before the wait starts.
        idleFor(900);   // and the typing pause's own search
        settle();
        idleUntil(shown);
    }

    private static void pickDate(View button, LocalDate d) {
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the month value is reduced by 1.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the dialog tells its listener through a message
    }

    private static void drag(View v, int x0, int y0, int x1, int y1) {
        long t = SystemClock.uptimeMillis();
        // The gesture is a down event, ten moves at 20 ms steps along a straight line, then an up
        // at 250 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int k = 1; k <= 10; k++) {
            // For the swipe from x 1000 to 300, each step moves x by 70 px: 930, 860, and so on
            // down to 300.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * k / 10f, y0 + (y1 - y0) * k / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Pulls the list down. The refresh starts at the end of the spinner's animation, which runs only as
     * frames are drawn (none are under Robolectric), so the listener the layout holds is told as it would be.
     */
    private static void pull(SwipeRefreshLayout swipe) {
        // The drag from y 50 to 1500 is long enough to set the layout refreshing, which the next
        // line checks.
        drag(swipe, 500, 50, 500, 1500);
        assertTrue(swipe.isRefreshing());
        try {
            // mListener is a private field of the library class; if it is absent, the reflective
            // lookup throws and the test fails with an AssertionError.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
