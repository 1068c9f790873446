package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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

import androidx.test.platform.app.InstrumentationRegistry;

import app.databinding.AbstractLoginBinding;
import app.databinding.ListFooterBinding;
import app.databinding.PunchListBinding;
import app.databinding.SupervisorHomeBindingBase;
import app.databinding.TimeCardFragmentBindingImpl;
import app.punch.presenter.TimePairPresenter;
import app.ui.BaseBindingActivity;
import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;

public class TimecardTest extends AppTestBase {
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH);

    @Test
    public void timecardListsPairsAndSwipeDeletesAPairAfterYes() {
        Activity tc = openTimecard(login("supdemo"), "Ben Carter");
        TimeCardFragmentBindingImpl b = binding(tc);
        List<String> shown = texts(tc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ben Carter") && shown.contains("Emp ID: E1002") && shown.contains("Regular"));
        assertTrue(shown.toString(), shown.contains(week(0)));
        assertFalse(b.prevButton.isClickable());
        assertFalse(b.nextButton.isClickable());

        swipe(b, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Do you want to delete this time pair?"));
        dialog.findViewById(R.id.noOption).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(1, server.store().timePairCount(1002));

        swipe(b, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesOption).performClick();
        idleUntil(() -> server.store().timePairCount(1002) == 0);
        idleUntil(() -> { layout(b.getRoot()); return b.recyclerView.getChildCount() == 0; });
        ((PunchDetailsActivity) tc).onRefresh();
        settle();
        assertFalse(texts(tc.getWindow().getDecorView()).contains("Regular"));
    }

    @Test
    public void swipingAPairThatIsNotEditableDeletesNothing() {
        Activity tc = openTimecard(login("supdemo"), "Ana Lopez");
        presenter(tc).timePairResponse.get(0).getTimePairs().get(0).setIsEditable(false);
        Dialog before = ShadowDialog.getLatestDialog();
        swipe(binding(tc), 0);
        settle();
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertEquals(1, server.store().timePairCount(1001));
    }

    @Test
    public void editChangesPunchTimeAndTypeAndTimecardShowsIt() {
        Activity tc = openTimecard(login("supdemo"), "Ana Lopez");
        Activity edit = openEdit(tc);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        List<String> shown = texts(edit.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(LABEL.format(yesterday)) && shown.contains("08:30")
                && shown.contains(yesterday.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH))
                && shown.contains("07:00") && shown.contains("15:30"));

        pickTime(edit, 1, 17, 0);
        pickType(edit, 1, 1);
        save(edit);
        idleUntil(() -> "Punch updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(edit.getWindow().getDecorView()).contains("10:00"));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(tc);
        idleUntil(() -> texts(tc.getWindow().getDecorView()).contains("17:00"));
        shown = texts(tc.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("*Regular") && shown.contains("10:00"));
    }

    @Test
    public void editRefusesTypeWithoutTimeAndNoChangeAndSavesA12HourTime() throws Exception {
        Activity main = login("supclient");
        LocalDate today = LocalDate.now();
        punch(1004, 1, today + "T06:00:00");
        ((DortaToApp) RuntimeEnvironment.getApplication()).appSharedPref.putInt("timeFormat", 1);
        Activity edit = openEdit(openTimecard(main, "Dana Smith"));

        save(edit);
        assertEquals("Nothing has changed", ShadowToast.getTextOfLatestToast());
        pickType(edit, 1, 0);
        save(edit);
        assertEquals("Please select a punch type and a punch time", ShadowToast.getTextOfLatestToast());

        pickTime(edit, 1, 14, 30);
        save(edit);
        idleUntil(() -> "Punch updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store().openPairCount(1004));
        assertTrue(texts(edit.getWindow().getDecorView()).contains("08:30"));
    }

    @Test
    public void periodArrowsMoveBetweenPeriodsAndStopAtTheEnds() throws Exception {
        Activity main = login("supclient");
        LocalDate old = LocalDate.now().minusDays(7);
        punch(1005, 1, old + "T08:00:00");
        punch(1005, 2, old + "T16:00:00");
        Activity tc = openTimecard(main, "Eli Brown");
        TimeCardFragmentBindingImpl b = binding(tc);
        assertTrue(texts(b.getRoot()).contains(week(0)));
        assertFalse(b.prevButton.isClickable());
        assertTrue(b.nextButton.isClickable());

        b.nextButton.performClick();
        idleUntil(() -> texts(tc.getWindow().getDecorView()).contains("16:00"));
        assertTrue(texts(b.getRoot()).contains(week(1)));
        assertFalse(b.nextButton.isClickable());
        assertTrue(b.prevButton.isClickable());
        b.prevButton.performClick();
        idleUntil(() -> !texts(tc.getWindow().getDecorView()).contains("16:00"));
        assertTrue(texts(b.getRoot()).contains(week(0)));
        assertFalse(b.prevButton.isClickable());

        // From a Summary row: the row's timecard (the last period) is preselected, and next stays off.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), PunchDetailsActivity.class)
                .putExtra("empIdWn", 5005).putExtra("idWorker", 1005).putExtra("nameEmp", "Eli Brown")
                .putExtra("codeEmp", "Emp ID: E1005").putExtra("imageEmp", "")
                .putExtra("idTimeCard", (int) presenter(tc).timeCards.get(1).getWorkTimecardId());
        Activity fromSummary = launch(PunchDetailsActivity.class, row);
        idleUntil(() -> texts(fromSummary.getWindow().getDecorView()).contains("16:00"));
        assertFalse(binding(fromSummary).nextButton.isClickable());
        assertTrue(binding(fromSummary).prevButton.isClickable());
        ((PunchDetailsActivity) fromSummary).onRefresh();
        idleUntil(() -> texts(fromSummary.getWindow().getDecorView()).contains("16:00"));
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in through the app; supdemo picks client 101 (preselected) on the picker. */
    private Activity login(String user) {
        Activity login = follow(launchApp());
        AbstractLoginBinding b = (AbstractLoginBinding) ((BaseBindingActivity<?, ?>) login).getDataBinding();
        b.emailInput.setText(user);
        b.passwordInput.setText("Demo1234");
        b.loginButton.performClick();
        Activity next = follow(login);
        if (user.equals("supdemo")) {
            ((ListFooterBinding) ((BaseBindingActivity<?, ?>) next).getDataBinding()).actionButton.performClick();
            next = follow(next);
        }
        return next;
    }

    private Activity openTimecard(Activity main, String name) {
        View root = main.getWindow().getDecorView();
        idleUntil(() -> { layout(root); return find(root, name) != null; });
        clickUp(find(root, name));
        Activity tc = follow(main);
        idleUntil(() -> presenter(tc).selectedTimecardId.get() != 0 && presenter(tc).progressDialogUtils.dialog == null);
        settle();
        layout(tc.getWindow().getDecorView());
        return tc;
    }

    private Activity openEdit(Activity tc) {
        clickUp(find(dayRow(binding(tc), 0), "Regular"));
        Activity edit = follow(tc);
        idleUntil(() -> { layout(edit.getWindow().getDecorView()); return ((PunchDetailEditActivity) edit).getViewModel().punchDetailsList.size() == 2; });
        settle();
        layout(edit.getWindow().getDecorView());
        return edit;
    }

    private static TimePairPresenter presenter(Activity tc) { return ((PunchDetailsActivity) tc).getViewModel(); }

    private static TimeCardFragmentBindingImpl binding(Activity tc) { return (TimeCardFragmentBindingImpl) ((PunchDetailsActivity) tc).getDataBinding(); }

    private static String week(int back) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(back);
        return LABEL.format(monday) + " - " + LABEL.format(monday.plusDays(6));
    }

    private static View dayRow(PunchListBinding b, int day) {
        layout(b.getRoot());
        return b.recyclerView.getChildAt(day);
    }

    /** What ItemTouchHelper does once a row is swiped left: its callback's onSwiped with the row's holder. */
    private static void swipe(PunchListBinding b, int pair) {
        RecyclerView pairs = firstRecycler(dayRow(b, 0));
        try {
            Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
            f.setAccessible(true);
            ItemTouchHelper helper = (ItemTouchHelper) pairs.getItemDecorationAt(pairs.getItemDecorationCount() - 1);
            ((ItemTouchHelper.Callback) f.get(helper)).onSwiped(pairs.findViewHolderForAdapterPosition(pair), ItemTouchHelper.LEFT);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    private static View punchRow(Activity edit, int row) {
        layout(edit.getWindow().getDecorView());
        return ((SupervisorHomeBindingBase) ((PunchDetailEditActivity) edit).getDataBinding()).recyclerView.getChildAt(row);
    }

    /** Taps the punch time, keeps the offered date, and sets the time on the time picker. */
    private static void pickTime(Activity edit, int row, int hour, int minute) {
        punchRow(edit, row).findViewById(R.id.llPunchTime).performClick();
        settle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the punch type and chooses entry `value` on the bottom sheet. */
    private static void pickType(Activity edit, int row, int value) {
        punchRow(edit, row).findViewById(R.id.punchType).performClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(value);
        sheet.findViewById(R.id.okText).performClick();
        settle();
    }

    private static void save(Activity edit) {
        ((SupervisorHomeBindingBase) ((PunchDetailEditActivity) edit).getDataBinding()).submitButton.performClick();
        settle();
    }

    /** Seeds a punch for a worker of the logged-in client through the server's punch call, with the app's token. */
    private static void punch(int worker, int type, String at) throws Exception {
        String token = ((DortaToApp) RuntimeEnvironment.getApplication()).appSharedPref.getString("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
        RequestBody data = RequestBody.create(MediaType.parse("application/json"), "{\"WorkerIds\":[" + worker
                + "],\"PunchType\":" + type + ",\"PunchDateType\":2,\"DepartmentId\":-1,\"PunchDateTime\":\"" + at + "\"}");
        Request r = new Request.Builder().url(server.baseUrl() + "SuperVisorPunch/AddSuperVisorPunch").header("AuthToken", token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", null, data).build()).build();
        new OkHttpClient().newCall(r).execute().close();
    }

    private static RecyclerView firstRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void layout(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layout(((ViewGroup) v).getChildAt(i));
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void clickUp(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
