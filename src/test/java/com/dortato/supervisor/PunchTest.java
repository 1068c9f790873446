package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.app.main.activity.MainActivity;
import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity;
import com.dortato.supervisor.app.punches.activities.EmployeePunchActivity;
import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.textfield.TextInputLayout;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.EmployeeSelectBinding;
import app.databinding.PunchStatusBinding;
import app.selection.adapter2.PunchPhotoAdapter;
import app.selection.adapter2.SelectEmployeeAdapter;
import app.selection.adapter2.ShiftsAdapter;

/** Jobs 10 and 11: punch employees from Main's punch buttons, without and with a photo. */
public class PunchTest extends AppTestBase {
    private static final int DANA = 1004, ELI = 1005;

    /** The account's settings for this test (shared store): photo/location/geofence, all modes, replies "Success". */
    private static void settings(boolean picture, boolean location, boolean geo, double[]... fences) {
        server.store().setPunchModes("supclient", true, true, true);
        server.store().setPunchChecks("supclient", picture, location, geo, fences);
        server.store().setPunchMessage("Success");
    }

    /** Login as supclient, then Main's punch fan → the given punch button → Punches. */
    private Activity punches(int button) {
        Activity login = follow(launchApp());
        ((TextInputLayout) login.findViewById(R.id.input_layout_email)).getEditText().setText("supclient");
        ((TextInputLayout) login.findViewById(R.id.input_layout_password)).getEditText().setText("Demo1234");
        login.findViewById(R.id.loginButton).performClick();
        Activity main = follow(login);
        settle();
        main.findViewById(R.id.punchesButton).performClick();
        main.findViewById(button).performClick();
        return next(main);
    }

    private Activity next(Activity from) {
        Activity a = follow(from);
        settle();
        return a;
    }

    private static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return a;
    }

    private static List<String> shown(Activity a) {
        View root = a.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return texts(root);
    }

    private static EmployeeSelectBinding sel(Activity select) {
        shown(select);
        return SelectEmployeeActivity.getBinding((SelectEmployeeActivity) select);
    }

    private static void pick(Activity select, int row) {
        RecyclerView r = sel(select).recyclerView;
        System.out.println("DBG3 " + row + " " + r.getAdapter().getItemCount() + " " + r.getChildCount() + " h=" + r.getHeight() + " lr=" + r.isLayoutRequested() + " " + r.findViewHolderForAdapterPosition(row) + " c1=" + (r.getChildCount() > 1 ? r.getChildAdapterPosition(r.getChildAt(1)) : -9) + " vis=" + r.getVisibility());
        ((SelectEmployeeAdapter.EmployeeHolder) sel(select).recyclerView.findViewHolderForAdapterPosition(row)).adapterBinding.headerLayout.performClick();
        settle();
    }

    /** Punches (punch in, actual time) → Done → select the rows → Submit → the punch screen. */
    private Activity selectAndSubmit(int... rows) {
        Activity select = next(click(click(punches(R.id.punchInTextView), R.id.firstLayout), R.id.doneButton));
        System.out.println("DBG2 " + sel(select).recyclerView.getAdapter().getItemCount() + " " + sel(select).recyclerView.getChildCount() + sel(select).recyclerView.getHeight());
        for (int row : rows) pick(select, row);
        sel(select).submitButton.performClick();
        return next(select);
    }

    /** What the host does: the location provider reports a fix to the callback the screen registered. */
    private static void fix(Activity cam, double lat, double lon) throws Exception {
        Field f = EmployeeCameraPunchActivity.class.getDeclaredField("locationCallback");
        f.setAccessible(true);
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lon);
        ((LocationCallback) f.get(cam)).onLocationResult(LocationResult.create(List.of(l)));
    }

    /** Taps the row's camera icon; the host's camera app writes a 1600x1200 JPEG to the Uri it got and answers OK. */
    private static void photo(Activity cam, int row) throws Exception {
        RecyclerView rv = cam.findViewById(R.id.employeesRecyclerView);
        shown(cam);
        ((PunchPhotoAdapter.PhotoHolder) rv.findViewHolderForAdapterPosition(row)).adapterBinding.iconView.performClick();
        ShadowActivity.IntentForResult shot;
        do shot = shadowOf(cam).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction()));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out).write(jpeg.toByteArray());
        shadowOf(cam).receiveResult(shot.intent, Activity.RESULT_OK, null);
        settle();
    }

    /** The host grants the camera, storage and location permissions and has a camera app. */
    private static void hostCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void punchInFromMainIsStoredAndShownOnHome() {
        settings(false, false, false);
        int pairs = server.store().timePairCount(DANA), open = server.store().openPairCount(DANA);
        Activity punches = punches(R.id.punchInTextView);
        assertTrue(shown(punches).contains("Punch In"));
        Activity select = next(click(click(punches, R.id.firstLayout), R.id.doneButton));
        assertTrue(shown(select).containsAll(List.of("Actual Time", "Dana Smith", "Eli Brown")));
        assertEquals(View.GONE, sel(select).submitButton.getVisibility());
        pick(select, 0);
        sel(select).submitButton.performClick();
        Activity punch = next(select);
        assertEquals(EmployeePunchActivity.class, punch.getClass());
        assertTrue(shown(punch).contains("Dana Smith"));
        assertFalse(shown(punch).contains("Eli Brown"));
        punch.findViewById(R.id.punchButton).performClick();
        Activity main = next(punch);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(punch.isFinishing());
        assertEquals(pairs + 1, server.store().timePairCount(DANA));
        assertEquals(open + 1, server.store().openPairCount(DANA));
        String in = (String) server.store().lastPair(DANA).get("In");
        assertTrue(shown(main).containsAll(List.of("Dana Smith", "In", in.substring(11, 16))));
    }

    @Test
    public void punchScreenOffersAllowedModesShiftsDepartmentsAndOneDayEachWay() {
        settings(false, false, false);
        server.store().setPunchModes("supclient", false, true, true);
        Activity punches = punches(R.id.punchOutTextView);
        assertTrue(shown(punches).contains("Punch Out"));
        assertEquals(View.GONE, punches.findViewById(R.id.firstLayout).getVisibility());
        assertEquals(View.VISIBLE, punches.findViewById(R.id.copyShiftLayout).getVisibility());
        RecyclerView shifts = click(punches, R.id.copyShiftButton).findViewById(R.id.copyShiftRecyclerView);
        assertTrue(shown(punches).containsAll(List.of("Standard", "08:00", "17:00")));
        click(punches, R.id.doneButton);
        assertNull(shadowOf(punches).getNextStartedActivity());
        ((ShiftsAdapter.ShiftHolder) shifts.findViewHolderForAdapterPosition(0)).adapterBinding.rootLayout.performClick();
        Intent copy = shadowOf(click(punches, R.id.doneButton)).getNextStartedActivity();
        assertEquals(3, copy.getIntExtra("shiftType", 0));
        assertEquals(3, copy.getIntExtra("shiftId", 0));
        assertEquals("Standard", copy.getStringExtra("timeShiftType"));

        Dialog sheet = ShadowDialog.getLatestDialog();
        click(punches, R.id.departmentButton);
        assertFalse(sheet == (sheet = ShadowDialog.getLatestDialog()));
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(1);
        sheet.findViewById(R.id.okText).performClick();
        assertTrue(shown(punches).contains("Office"));

        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.ENGLISH);
        click(click(click(punches, R.id.setDateTimeButton), R.id.previousDateButton), R.id.previousDateButton);
        assertTrue(shown(punches).contains(day.format(LocalDate.now().minusDays(1))));
        click(click(click(punches, R.id.nextDateButton), R.id.nextDateButton), R.id.nextDateButton);
        assertTrue(shown(punches).contains(day.format(LocalDate.now().plusDays(1))));
        click(click(punches, R.id.previousDateButton), R.id.previousDateButton);
        TimePicker time = punches.findViewById(R.id.timePicker);
        time.setHour(9);
        time.setMinute(30);
        Activity select = next(click(punches, R.id.doneButton));
        assertTrue(shown(select).containsAll(List.of("Set Time", "Office", "Eli Brown")));
        assertFalse(shown(select).contains("Dana Smith"));
        click(select, R.id.optionsButton);
        sel(select).submitButton.performClick();
        Activity punch = next(select);
        assertTrue(shown(punch).contains("Punch Out"));
        assertEquals(MainActivity.class, next(click(punch, R.id.punchButton)).getClass());
        Map<String, Object> pair = server.store().lastPair(ELI);
        assertTrue(((String) pair.get("Out")).startsWith(LocalDate.now().minusDays(1) + "T09:30"));
        assertEquals(1022, pair.get("DepartmentId"));
    }

    @Test
    public void employeeSelectionPagesSearchesByNameOrIdAndSelectsAll() {
        settings(false, false, false);
        server.store().addWorkers(102, 50);
        int eli = server.store().timePairCount(ELI), last = server.store().timePairCount(1055);
        Activity select = next(click(click(punches(R.id.lunchEndTextView), R.id.firstLayout), R.id.doneButton));
        EmployeeSelectBinding b = sel(select);
        assertEquals(50, b.recyclerView.getAdapter().getItemCount());
        b.recyclerView.scrollBy(0, 100000);
        settle();
        assertEquals(52, b.recyclerView.getAdapter().getItemCount());
        assertTrue(shown(select).contains("Worker 1055"));
        for (String[] search : new String[][] {{"eli", "Eli Brown"}, {"E1004", "Dana Smith"}}) {
            b.searchInput.setText(search[0]);
            b.icon.performClick();
            settle();
            assertEquals(1, b.recyclerView.getAdapter().getItemCount());
            assertTrue(shown(select).contains(search[1]));
        }
        b.searchInput.setText("");
        b.icon.performClick();
        settle();
        click(select, R.id.optionsButton);
        sel(select).recyclerView.scrollBy(0, 100000);
        settle();
        b.submitButton.performClick();
        Activity punch = next(select);
        assertEquals(52, ((RecyclerView) punch.findViewById(R.id.employeesRecyclerView)).getAdapter().getItemCount());
        next(click(punch, R.id.punchButton));
        assertEquals(eli + 1, server.store().timePairCount(ELI));
        assertEquals(last + 1, server.store().timePairCount(1055));
    }

    @Test
    public void punchWithNobodySelectedShowsTheServersMessageAndStays() {
        settings(false, false, false);
        Activity select = next(click(click(punches(R.id.lunchStartTextView), R.id.firstLayout), R.id.doneButton));
        assertEquals(View.GONE, sel(select).submitButton.getVisibility());
        click(click(select, R.id.optionsButton), R.id.optionsButton);
        assertEquals(View.VISIBLE, sel(select).submitButton.getVisibility());
        sel(select).submitButton.performClick();
        Activity punch = next(select);
        assertFalse(shown(punch).contains("Dana Smith"));
        click(punch, R.id.punchButton);
        assertEquals("Please select at least one employee.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(punch).getNextStartedActivity());
        assertFalse(punch.isFinishing());
    }

    @Test
    public void cameraPunchUploadsTheResizedPhotoWithTheLocation() throws Exception {
        settings(true, true, true, new double[] {41.0, 2.0, 100});
        hostCamera();
        Activity cam = selectAndSubmit(0);
        assertEquals(EmployeeCameraPunchActivity.class, cam.getClass());
        assertTrue(shown(cam).containsAll(List.of("Punch In", "Dana Smith")));
        int pairs = server.store().timePairCount(DANA);
        fix(cam, 41.0003, 2.0002);
        photo(cam, 0);
        assertEquals(pairs + 1, server.store().timePairCount(DANA));
        Map<String, Object> pair = server.store().lastPair(DANA);
        assertEquals("41.0003", pair.get("Latitude"));
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream((byte[]) pair.get("Image")));
        assertEquals(700, uploaded.getWidth());
        assertEquals(525, uploaded.getHeight());
        assertEquals(MainActivity.class, next(cam).getClass());
        assertTrue(cam.isFinishing());
    }

    @Test
    public void cameraPunchNeedsAFixInsideTheFenceAndMarksTheRowWhenTheServerSaysMore() throws Exception {
        settings(true, true, true, new double[] {41.0, 2.0, 100});
        server.store().setPunchMessage("Punch saved, pending review");
        hostCamera();
        Activity cam = selectAndSubmit(0, 1);
        int pairs = server.store().timePairCount(ELI);
        photo(cam, 1);
        assertEquals("Please check your location settings", ShadowToast.getTextOfLatestToast());
        fix(cam, 41.01, 2.0);
        photo(cam, 1);
        assertEquals("You are not within the company location", ShadowToast.getTextOfLatestToast());
        assertEquals(pairs, server.store().timePairCount(ELI));
        fix(cam, 41.0001, 2.0);
        photo(cam, 1);
        assertEquals(pairs + 1, server.store().timePairCount(ELI));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Punch saved, pending review", ((TextView) notice.findViewById(R.id.dialogMessage)).getText().toString());
        notice.findViewById(R.id.okButton).performClick();
        shown(cam);
        RecyclerView rv = cam.findViewById(R.id.employeesRecyclerView);
        PunchStatusBinding dana = ((PunchPhotoAdapter.PhotoHolder) rv.findViewHolderForAdapterPosition(0)).adapterBinding;
        PunchStatusBinding eli = ((PunchPhotoAdapter.PhotoHolder) rv.findViewHolderForAdapterPosition(1)).adapterBinding;
        assertEquals(View.VISIBLE, eli.leftIcon.getVisibility());
        assertEquals(View.INVISIBLE, eli.iconView.getVisibility());
        assertEquals(View.VISIBLE, dana.iconView.getVisibility());
        File photos = new File(Environment.getExternalStorageDirectory(), "AcmeWorkEmployee");
        assertTrue(photos.exists());
        assertEquals(MainActivity.class, next(click(cam, R.id.punchButton)).getClass());
        assertFalse(photos.exists());
    }
}
