package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ListFooterBinding;
import app.databinding.SupervisorHomeBindingBase;
import app.databinding.TimeCardFragmentBindingImpl;
import app.punch.presenter.TimePairPresenter;
import app.ui.BaseBindingActivity;
import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;

/** An employee's timecards, deleting a time pair by swiping it, editing a time pair. */
public class TimecardTest extends AppTestBase {
    /**
     * English month abbreviation, two-digit day and four-digit year; Locale.ENGLISH keeps the
     * month text independent of the JVM's default locale.
     */
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);

    @Test
    public void timecardListsPairsAndSwipeDeletesAnEditablePairAfterYes() {
        // supdemo must confirm client 101 on the picker first; see login.
        Activity tc = openTimecard(login("supdemo"), "Ben Carter");
        TimeCardFragmentBindingImpl b = binding(tc);
        List<String> onScreen = shown(tc);
        // Passing the shown texts as the message prints them when the check fails.
        assertTrue(onScreen.toString(), onScreen.contains("Ben Carter") && onScreen.contains("Emp ID: E1002") && onScreen.contains(week(0)));
        // The first period shown is the current week, and the previous arrow is off there; next
        // steps to older periods, as the period arrows test shows.
        assertFalse(b.prevButton.isClickable());
        assertTrue(shown(toPairs(tc)).contains("Regular"));

        // Marking the loaded pair not editable must make the swipe open nothing, which the
        // unchanged latest dialog proves.
        presenter(tc).timePairResponse.get(0).getTimePairs().get(0).setIsEditable(false);
        Dialog before = ShadowDialog.getLatestDialog();
        swipe(tc);
        assertSame(before, ShadowDialog.getLatestDialog());
        ((PunchDetailsActivity) tc).onRefresh();   // pull to refresh reloads the pair (editable again)
        // The refresh clears and reloads the pairs, so the check waits until the list is filled
        // again.
        idleUntil(() -> !presenter(tc).timePairResponse.isEmpty());
        assertTrue(shown(tc).contains("Regular"));

        swipe(tc);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Do you want to delete this time pair?"));
        dialog.findViewById(R.id.noOption).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // No closes the dialog and leaves worker 1002's one pair on the server.
        assertEquals(1, server.store().timePairCount(1002));

        swipe(tc);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesOption).performClick();
        // Yes deletes on the server first; only then is the list checked.
        idleUntil(() -> server.store().timePairCount(1002) == 0);
        // Layout runs inside the wait because RecyclerView children change only when it lays out
        // again.
        idleUntil(() -> { layOut(decor(tc)); return b.recyclerView.getChildCount() == 0; });
        assertFalse(shown(tc).contains("Regular"));
    }

    @Test
    public void editChangesPunchTimeAndTypeAndTimecardShowsIt() {
        Activity tc = toPairs(openTimecard(login("supdemo"), "Ana Lopez"));
        Activity edit = openEdit(tc);
        // Ana's seeded pair is dated yesterday, 07:00 to 15:30, which gives 08:30 hours.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        List<String> onScreen = shown(edit);
        assertTrue(onScreen.toString(), onScreen.contains(LABEL.format(yesterday)) && onScreen.contains("08:30")
                && onScreen.contains(yesterday.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                && onScreen.contains("07:00") && onScreen.contains("15:30"));

        // Moves the out punch to 17:00 in a 24-hour picker, then sets its type to lunch start.
        pickTime(edit, 17, 0, true);
        pickType(edit, 1);
        save(edit);
        idleUntil(() -> "Punch updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // 07:00 to the new 17:00 gives 10:00 hours.
        assertTrue(shown(edit).contains("10:00"));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tc);   // back on the timecard
        idleUntil(() -> shown(tc).contains("17:00"));
        onScreen = shown(tc);
        // The edited pair now carries the * mark and the 10:00 total.
        assertTrue(onScreen.toString(), onScreen.contains("*Regular") && onScreen.contains("10:00"));
    }

    @Test
    public void editRefusesTypeWithoutTimeAndNoChangeAndSavesA12HourTime() throws Exception {
        Activity main = login("supclient");
        // Type 1 at 06:00 today gives Dana an open pair, in punch only, so the edit screen shows
        // an out row still to fill.
        punch(1004, 1, LocalDate.now() + "T06:00:00");
        // timeFormat 1 must make the time picker open in 12-hour view, which pickTime checks with
        // is24 false.
        prefs().putInt("timeFormat", 1);
        Activity edit = openEdit(openTimecard(main, "Dana Smith"));

        // Saving before any change is refused with a toast.
        save(edit);
        assertEquals("Nothing has changed", ShadowToast.getTextOfLatestToast());
        // A type chosen without a time is refused as well.
        pickType(edit, 0);
        save(edit);
        assertEquals("Please select a punch type and a punch time", ShadowToast.getTextOfLatestToast());

        pickTime(edit, 14, 30, false);
        save(edit);
        idleUntil(() -> "Punch updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The out punch closes the pair: 06:00 to 14:30 gives 08:30 hours, and worker 1004 has no
        // open pair left.
        assertEquals(0, server.store().openPairCount(1004));
        assertTrue(shown(edit).contains("08:30"));
    }

    @Test
    public void periodArrowsMoveBetweenPeriodsAndStopAtTheEnds() throws Exception {
        Activity main = login("supclient");
        // Seven days back always falls in last week's Monday-to-Sunday period, so Eli gets a
        // second, older timecard holding an 08:00 to 16:00 pair.
        LocalDate old = LocalDate.now().minusDays(7);
        punch(1005, 1, old + "T08:00:00");
        punch(1005, 2, old + "T16:00:00");
        Activity tc = openTimecard(main, "Eli Brown");
        TimeCardFragmentBindingImpl b = binding(tc);
        assertTrue(shown(tc).contains(week(0)));
        assertFalse(b.prevButton.isClickable());
        assertTrue(b.nextButton.isClickable());

        // Next moves to the older period, week(1), whose 16:00 out punch appears; with no period
        // older than that, next turns off and previous turns on.
        b.nextButton.performClick();
        idleUntil(() -> shown(tc).contains("16:00"));
        assertTrue(shown(tc).contains(week(1)));
        assertFalse(b.nextButton.isClickable());
        assertTrue(b.prevButton.isClickable());
        // Previous returns to the current week, whose timecard lacks the 16:00 punch.
        b.prevButton.performClick();
        idleUntil(() -> !shown(tc).contains("16:00"));
        assertTrue(shown(tc).contains(week(0)));
        assertFalse(b.prevButton.isClickable());

        // The intent a Summary row builds: its timecard (the last period) is preselected, and next stays off.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), PunchDetailsActivity.class)
                .putExtra("empIdWn", 5005).putExtra("idWorker", 1005).putExtra("nameEmp", "Eli Brown")
                .putExtra("codeEmp", "Emp ID: E1005").putExtra("imageEmp", "")
                .putExtra("idTimeCard", (int) presenter(tc).timeCards.get(1).getWorkTimecardId());
        // Launched directly with the row's extras, as a Summary row would open it.
        Activity summary = launch(PunchDetailsActivity.class, row);
        idleUntil(() -> shown(summary).contains("16:00"));
        assertFalse(binding(summary).nextButton.isClickable());
        assertTrue(binding(summary).prevButton.isClickable());
        ((PunchDetailsActivity) summary).onRefresh();
        // The refresh must keep the preselected period instead of going back to the current week,
        // so 16:00 is still shown.
        idleUntil(() -> shown(summary).contains("16:00"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in through the app; supdemo takes client 101, preselected on the picker. */
    private Activity login(String user) {
        Activity next = logIn(user);
        // Other users are returned as logIn left them; supdemo's client picker is confirmed with
        // its footer button, keeping the preselected client.
        if (!user.equals("supdemo")) return next;
        ((ListFooterBinding) ((BaseBindingActivity<?, ?>) next).getDataBinding()).actionButton.performClick();
        return follow(next);
    }

    /** Taps the employee's card on Home. */
    private Activity openTimecard(Activity main, String name) {
        // Waits, laying out on each try, until the employee's name is shown, since the cards
        // appear only after Home has loaded.
        idleUntil(() -> { layOut(decor(main)); return text(decor(main), name) != null; });
        clickUp(text(decor(main), name));
        Activity tc = follow(main);
        // A selected timecard together with a cleared progress dialog marks the end of the first
        // load.
        idleUntil(() -> presenter(tc).selectedTimecardId.get() != 0 && presenter(tc).progressDialogUtils.dialog == null);
        settle();
        layOut(decor(tc));
        return tc;
    }

    /** On a Monday the seeded pairs lie in last week's period: steps there with the next arrow. */
    private static Activity toPairs(Activity tc) {
        // Stops once pairs appear or next is off, so an employee with no pairs in any period does
        // not loop forever.
        while (presenter(tc).timePairResponse.isEmpty() && binding(tc).nextButton.isClickable()) {
            binding(tc).nextButton.performClick();
            idleUntil(() -> presenter(tc).progressDialogUtils.dialog == null);
        }
        layOut(decor(tc));
        return tc;
    }

    /** Taps the first time pair. */
    private Activity openEdit(Activity tc) {
        // The first shown text ending in Regular is the first pair; clickUp taps its clickable
        // row.
        clickUp(text(binding(tc).recyclerView, "Regular"));
        Activity edit = follow(tc);
        // Two entries, the in and the out punch, mark the edit screen as loaded.
        idleUntil(() -> ((PunchDetailEditActivity) edit).getViewModel().punchDetailsList.size() == 2);
        settle();
        layOut(decor(edit));
        return edit;
    }

    /** What ItemTouchHelper does once the first pair is swiped left: its callback's onSwiped with the row's holder. */
    private static void swipe(Activity tc) {
        layOut(decor(tc));
        // The pairs list is a nested RecyclerView inside the first timecard row; first finds it
        // among that row's shown descendants.
        RecyclerView pairs = (RecyclerView) first(binding(tc).recyclerView.getChildAt(0), v -> v instanceof RecyclerView && v.isShown());
        try {
            // ItemTouchHelper keeps its callback in the private mCallback field; the helper is
            // taken to be the list's last item decoration.
            Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
            f.setAccessible(true);
            Object helper = pairs.getItemDecorationAt(pairs.getItemDecorationCount() - 1);
            ((ItemTouchHelper.Callback) f.get(helper)).onSwiped(pairs.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        } catch (ReflectiveOperationException e) {
            // A missing field or failed access fails the test instead of being ignored.
            throw new AssertionError(e);
        }
        settle();
    }

    /** Taps the out punch's time, keeps the offered date (a day either side allowed), sets the time. */
    private static void pickTime(Activity edit, int hour, int minute, boolean is24) {
        outRow(edit).findViewById(R.id.llPunchTime).performClick();
        settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker spans exactly 2 × 86,400,000 ms, one day either side of the offered date.
        assertEquals(2 * 86400000L, date.getDatePicker().getMaxDate() - date.getDatePicker().getMinDate());
        // Accepting the date unchanged opens the time picker next.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's 24-hour mode must match the expected time format.
        assertEquals(is24, shadowOf(time).getIs24HourView());
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the out punch's type and chooses entry `value` on the bottom sheet (0 out, 1 lunch start). */
    private static void pickType(Activity edit, int value) {
        outRow(edit).findViewById(R.id.punchType).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(value);
        sheet.findViewById(R.id.okText).performClick();
        settle();
    }

    private static View outRow(Activity edit) {
        layOut(decor(edit));
        // Row 1 is the out punch and row 0 the in punch; layout runs first so the child exists.
        return ((SupervisorHomeBindingBase) ((PunchDetailEditActivity) edit).getDataBinding()).recyclerView.getChildAt(1);
    }

    private static void save(Activity edit) {
        ((SupervisorHomeBindingBase) ((PunchDetailEditActivity) edit).getDataBinding()).submitButton.performClick();
        // Settling lets the submit's toast and request be processed before the caller checks them.
        settle();
    }

    /** Seeds a set-time punch for a worker of the logged-in client through the server's punch call, with the app's token. */
    private static void punch(int worker, int type, String at) throws Exception {
        RequestBody data = RequestBody.create(MediaType.parse("application/json"), "{\"WorkerIds\":[" + worker
                + "],\"PunchType\":" + type + ",\"PunchDateType\":2,\"DepartmentId\":-1,\"PunchDateTime\":\"" + at + "\"}");
        // execute runs on the test thread, so the punch is stored before the caller opens a
        // screen.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "SuperVisorPunch/AddSuperVisorPunch")
                .header("AuthToken", token()).post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("data", null, data).build()).build()).execute().close();
    }

    private static TimePairPresenter presenter(Activity tc) { return ((PunchDetailsActivity) tc).getViewModel(); }

    private static TimeCardFragmentBindingImpl binding(Activity tc) {
        return (TimeCardFragmentBindingImpl) ((PunchDetailsActivity) tc).getDataBinding();
    }

    private static String week(int back) {
        // with(MONDAY) stays inside the Monday-to-Sunday week, so on a Sunday it moves six days
        // back; back 1 gives the previous week's Monday and its Sunday six days later.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(back);
        return LABEL.format(monday) + " - " + LABEL.format(monday.plusDays(6));
    }

    /** The first shown text ending with `text` ("*Regular" marks an edited or app-punched pair). */
    private static View text(View root, String text) {
        // Gives null when nothing matches, which the wait in openTimecard relies on.
        return first(root, v -> v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().endsWith(text));
    }

    private static void clickUp(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
