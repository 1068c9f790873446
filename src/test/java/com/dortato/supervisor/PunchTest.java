/*
 * Drives the punch flow under Robolectric on a phone-sized screen, then checks both the texts
 * shown and what the shared server store recorded. settings writes the account's punch modes and
 * checks into the store. punches and select walk from login through Main's punch fan to the
 * employee list, and submit ticks rows and opens the punch screen. The camera tests also register
 * a camera app and grant permissions, push a location through the screen's private callback, and
 * answer each capture request with a generated JPEG. Row helpers first run 100 ms of queued work
 * so the RecyclerView has bound its holders.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding;
import app.databinding.EmployeeSelectBinding;
import app.databinding.PunchStatusBinding;
import app.selection.adapter2.PunchPhotoAdapter.PhotoHolder;
import app.selection.adapter2.SelectEmployeeAdapter.EmployeeHolder;
import app.selection.adapter2.ShiftsAdapter.ShiftHolder;
import com.dortato.supervisor.app.main.activity.MainActivity;
import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity;
import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Punch employees from Main's punch buttons, without and with a photo (phone-sized screen). */
@Config(qualifiers = "w411dp-h891dp")
public class PunchTest extends AppTestBase {
    /**
     * Worker ids the store uses for the employees listed first and second; the search test also
     * finds the first one by the text E1004.
     */
    private static final int DANA = 1004, ELI = 1005;

    /** supclient's settings (the store is shared): all modes, these checks. */
    private static void settings(boolean picture, boolean location, boolean geo, double[]... fences) {
        // Every mode is switched on first; a test that wants fewer calls setPunchModes again
        // afterwards, as the modes test does.
        server.store().setPunchModes("supclient", true, true, true);
        // The fences are passed through as given; the camera tests pass one array whose first two
        // values are the centre's latitude and longitude.
        server.store().setPunchChecks("supclient", picture, location, geo, fences);
    }

    /** Login as supclient → Main → the punch fan's button → Punches. */
    private Activity punches(int button) {
        Activity main = logIn("supclient");
        // settle is called so Main's startup work has run before the punch button is clicked.
        settle();
        return next(click(click(main, R.id.punchesButton), button));
    }

    /** Punches (button) in a mode (copy shift: the first shift) → Done → the employee selection. */
    private Activity select(int button, int mode) {
        Activity punches = click(punches(button), mode);
        // In copy-shift mode Done starts nothing until a shift is chosen (the modes test asserts
        // this), so the first shift row is clicked before Done.
        if (mode == R.id.copyShiftButton) this.<ShiftHolder>row(punches, R.id.copyShiftRecyclerView, 0).adapterBinding.rootLayout.performClick();
        return next(click(punches, R.id.doneButton));
    }

    /**
     * Ticks each given row by clicking its header, then presses Submit and returns the screen it
     * opened. With no rows it submits whatever is already selected, which is how the tests use it
     * after optionsButton.
     */
    private Activity submit(Activity select, int... rows) {
        for (int row : rows) pick(select, row).headerLayout.performClick();
        sel(select).submitButton.performClick();
        return next(select);
    }

    /** The screen's texts once what is due in the next 100 ms has run. */
    private static List<String> shownSoon(Activity a) {
        idleFor(100);
        return shown(a);
    }

    @SuppressWarnings("unchecked")
    private <T> T row(Activity a, int list, int position) {
        // The delay lets pending layout run so the holder exists; findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        idleFor(100);
        // The caller picks the holder type through the type argument; because of erasure a wrong
        // choice throws ClassCastException at the call site, not here.
        return (T) ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    private static EmployeeSelectBinding sel(Activity select) {
        idleFor(100);
        // The cast means select must be a SelectEmployeeActivity; the binding is read through that
        // class's static accessor.
        return SelectEmployeeActivity.getBinding((SelectEmployeeActivity) select);
    }

    private ContentBinding pick(Activity select, int position) {
        return this.<EmployeeHolder>row(select, R.id.employeesRecyclerView, position).adapterBinding;
    }

    private PunchStatusBinding photoRow(Activity cam, int position) {
        // The camera punch screen reuses the employeesRecyclerView id, but there its rows are
        // PhotoHolder rows, not EmployeeHolder rows.
        return this.<PhotoHolder>row(cam, R.id.employeesRecyclerView, position).adapterBinding;
    }

    /** The host: permissions, a camera app, a new process (FileProvider forgets the last test's folders). */
    private static void hostCamera() throws Exception {
        // The map is private and static, so reflection is the only way to reach it; emptying it
        // makes FileProvider resolve its roots again for the current test's directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Camera, storage and both location permissions are granted up front, so the screen does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents started with startActivity carry CATEGORY_DEFAULT, so the filter needs
        // that category for the capture intent to resolve to this activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /** The host's location provider reports a fix to the screen's callback. */
    private static void fix(Activity cam, double lat, double lon) throws Exception {
        // locationCallback is private, so it is read by reflection and called directly, delivering
        // the location without any real provider.
        Field f = EmployeeCameraPunchActivity.class.getDeclaredField("locationCallback");
        f.setAccessible(true);
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lon);
        ((LocationCallback) f.get(cam)).onLocationResult(LocationResult.create(List.of(l)));
    }

    /** Taps the row's camera; the camera app writes a 1600x1200 JPEG to the Uri given and answers OK. */
    private void photo(Activity cam, int position) throws Exception {
        photoRow(cam, position).iconView.performClick();
        // Tapping the icon may start other activities first, so started-for-result intents are
        // drained until the capture request appears. If none was started,
        // getNextStartedActivityForResult returns null and reading shot.intent throws.
        IntentForResult shot;
        do shot = shadowOf(cam).getNextStartedActivityForResult();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction()));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 1600x1200 RGB image in 4:3; the camera test expects it uploaded as 700x525, the
        // same ratio.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The JPEG is written to the Uri the app put in EXTRA_OUTPUT before the result arrives, so
        // the app finds the photo where it asked for it.
        cam.getContentResolver().openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).write(jpeg.toByteArray());
        // The result carries no data Intent, so the app can only read the photo from its own
        // output Uri.
        shadowOf(cam).receiveResult(shot.intent, Activity.RESULT_OK, null);
        // settle lets the resize, upload and saved-notice dialog that follow the result run before
        // the caller checks them.
        settle();
    }

    @Test
    public void punchInFromMainIsStoredAndShownOnHome() {
        settings(false, false, false);
        // Counts are taken first, so the later asserts check exactly one new pair and one new open
        // pair, whatever the store already held.
        int pairs = server.store().timePairCount(DANA), open = server.store().openPairCount(DANA);
        // Punch In with the actual-time mode (firstLayout) goes straight to the employee
        // selection.
        Activity select = select(R.id.punchInTextView, R.id.firstLayout);
        assertTrue(shownSoon(select).containsAll(List.of("Punch In", "Actual Time", "Dana Smith", "Eli Brown")));
        // Submit is hidden while no row is ticked.
        assertEquals(View.GONE, sel(select).submitButton.getVisibility());
        Activity punch = submit(select, 0);
        List<String> onPunch = shownSoon(punch);
        assertTrue(onPunch.containsAll(List.of("Dana Smith", "Punch In")));
        assertFalse(onPunch.contains("Eli Brown"));
        Activity main = next(click(punch, R.id.punchButton));
        // The punch button returns to Main and finishes the punch screen.
        assertTrue(main instanceof MainActivity && punch.isFinishing());
        assertEquals(pairs + 1, server.store().timePairCount(DANA));
        assertEquals(open + 1, server.store().openPairCount(DANA));
        // In is a T-separated timestamp like the ones asserted below, so substring(11, 16) keeps
        // HH:mm; for a value ending T08:00:00 it gives 08:00.
        String in = (String) server.store().lastPair(DANA).get("In");
        assertTrue(shownSoon(main).containsAll(List.of("Dana Smith", "In", in.substring(11, 16))));
    }

    @Test
    public void punchScreenOffersAllowedModesShiftsDepartmentsAndOneDayEachWay() {
        settings(false, false, false);
        // Only the actual-time mode is turned off, so its row must be hidden while set-time and
        // copy-shift remain.
        server.store().setPunchModes("supclient", false, true, true);
        Activity punches = click(punches(R.id.punchInTextView), R.id.copyShiftButton);
        assertEquals(View.GONE, punches.findViewById(R.id.firstLayout).getVisibility());
        assertTrue(shownSoon(punches).containsAll(List.of("Punch In", "Set Time", "Copy shift", "Standard", "08:00", "17:00")));
        // Done with no shift chosen in copy-shift mode starts no activity.
        assertNull(shadowOf(click(punches, R.id.doneButton)).getNextStartedActivity());

        // The latest dialog is captured before the department click, so the assert proves a new
        // dialog opened; the assignment inside the comparison also moves sheet to that new dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(punches, R.id.departmentButton);
        assertTrue(sheet != (sheet = ShadowDialog.getLatestDialog()));
        ((NumberPicker) sheet.findViewById(R.id.numberPicker)).setValue(1);
        sheet.findViewById(R.id.okText).performClick();
        assertTrue(shownSoon(punches).contains("Office"));

        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.ENGLISH);
        // Two taps back from today end on yesterday, and three forward from there end on tomorrow
        // (today, tomorrow, tomorrow), so the date moves at most one day either way.
        click(click(click(punches, R.id.setDateTimeButton), R.id.previousDateButton), R.id.previousDateButton);
        assertTrue(shownSoon(punches).contains(day.format(LocalDate.now().minusDays(1))));
        click(click(click(punches, R.id.nextDateButton), R.id.nextDateButton), R.id.nextDateButton);
        assertTrue(shownSoon(punches).contains(day.format(LocalDate.now().plusDays(1))));
        // Two taps back from tomorrow return to yesterday, the date the punch uses.
        click(click(punches, R.id.previousDateButton), R.id.previousDateButton);
        ((TimePicker) punches.findViewById(R.id.timePicker)).setHour(9);
        ((TimePicker) punches.findViewById(R.id.timePicker)).setMinute(30);
        Activity select = next(click(punches, R.id.doneButton));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        List<String> onSelect = shownSoon(select);
        assertTrue(onSelect.containsAll(List.of("Set Time", "09:30", DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH).format(yesterday),
                DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH).format(yesterday), "Office", "Eli Brown")));
        // Only employees in the chosen department are listed, so the first employee is gone and
        // the second remains.
        assertFalse(onSelect.contains("Dana Smith"));
        // optionsButton ticks every listed employee, so submit needs no row positions.
        Activity punch = submit(click(select, R.id.optionsButton));
        assertTrue(shownSoon(punch).contains("Punch In"));
        assertTrue(next(click(punch, R.id.punchButton)) instanceof MainActivity);
        Map<String, Object> pair = server.store().lastPair(ELI);
        // The pair records the picked day and time, not the moment the punch was made.
        assertTrue(((String) pair.get("In")).startsWith(LocalDate.now().minusDays(1) + "T09:30"));
        assertEquals(1022, pair.get("DepartmentId"));
    }

    @Test
    public void employeeSelectionPagesSearchesByNameOrIdAndSelectsAll() {
        settings(false, false, false);
        // Fifty workers are added for client 102, with ids running on from 1006 to 1055, giving 52
        // with the two existing employees.
        server.store().addWorkers(102, 50);
        int eli = server.store().timePairCount(ELI), last = server.store().timePairCount(1055);
        Activity select = select(R.id.lunchEndTextView, R.id.firstLayout);
        EmployeeSelectBinding b = sel(select);
        // The list loads in pages of 50: the first page shows 50 of 52, and scrolling to the end
        // twice loads the last 2.
        assertEquals(50, b.recyclerView.getAdapter().getItemCount());
        for (int scroll = 0; scroll < 2; scroll++) {
            b.recyclerView.scrollBy(0, 100000);
            settle();
        }
        assertEquals(52, b.recyclerView.getAdapter().getItemCount());
        assertTrue(shownSoon(select).contains("Worker 1055"));
        // A search by name or by E-prefixed id must leave exactly one row; the empty search
        // restores the first page of 50, which includes Worker 1006.
        for (String[] search : new String[][] {{"eli", "Eli Brown"}, {"E1004", "Dana Smith"}, {"", "Worker 1006"}}) {
            b.searchInput.setText(search[0]);
            b.icon.performClick();
            settle();
            assertEquals(search[0].isEmpty() ? 50 : 1, b.recyclerView.getAdapter().getItemCount());
            assertTrue(shownSoon(select).contains(search[1]));
        }
        // Scrolling to the end again after the empty search reloads the second page, so select-all
        // covers all 52, as asserted on the punch screen.
        b.recyclerView.scrollBy(0, 100000);
        Activity punch = submit(click(select, R.id.optionsButton));
        assertEquals(52, ((RecyclerView) punch.findViewById(R.id.employeesRecyclerView)).getAdapter().getItemCount());
        next(click(punch, R.id.punchButton));
        // The second listed employee and the last paged worker each gained one pair, so employees
        // from both pages were punched.
        assertEquals(List.of(eli + 1, last + 1), List.of(server.store().timePairCount(ELI), server.store().timePairCount(1055)));
    }

    @Test
    public void punchWithNobodySelectedShowsTheServersMessageAndStays() {
        settings(false, false, false);
        Activity select = select(R.id.lunchStartTextView, R.id.firstLayout);
        // Ticking row 0 and then clicking its logo leaves it unticked, so the punch screen opens
        // with nobody chosen.
        pick(select, 0).headerLayout.performClick();
        pick(select, 0).logoImage.performClick();
        Activity punch = submit(select);
        List<String> onPunch = shownSoon(punch);
        assertTrue(onPunch.contains(punch.getString(R.string.punch_lunch_start)));
        assertFalse(onPunch.contains("Dana Smith"));
        click(punch, R.id.punchButton);
        // The screen shows the rejection as a toast, starts nothing and stays open.
        assertEquals("Please select at least one employee.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(punch).getNextStartedActivity());
        assertFalse(punch.isFinishing());
    }

    @Test
    public void cameraPunchOfTwoUploadsEachResizedPhotoWithTheLocationThenPunchReturnsToMain() throws Exception {
        // Photo, location and geofence checks are all on, with one fence centred at latitude 41.0,
        // longitude 2.0.
        settings(true, true, true, new double[] {41.0, 2.0, 100});
        hostCamera();
        // Copy-shift mode takes the first shift, whose 08:00 start later appears as the In time of
        // both pairs.
        Activity select = select(R.id.punchInTextView, R.id.copyShiftButton);
        assertTrue(shownSoon(select).containsAll(List.of("Standard", "08:00", "17:00")));
        Activity cam = submit(select, 0, 1);
        assertTrue(cam instanceof EmployeeCameraPunchActivity && shownSoon(cam).containsAll(List.of("Punch In", "Dana Smith", "Eli Brown")));
        // 41.0003, 2.0002 lies inside the fence, so both uploads are accepted.
        fix(cam, 41.0003, 2.0002);
        for (String name : List.of("Dana Smith", "Eli Brown")) {
            // The punch button stays hidden until every selected row has its photo.
            assertEquals(View.GONE, cam.findViewById(R.id.punchButton).getVisibility());
            photo(cam, name.startsWith("Dana") ? 0 : 1);
            Dialog notice = ShadowDialog.getLatestDialog();
            assertEquals("Punch In saved for " + name, ((TextView) notice.findViewById(R.id.dialogMessage)).getText().toString());
            notice.findViewById(R.id.okButton).performClick();
        }
        for (int worker : new int[] {DANA, ELI}) {
            Map<String, Object> pair = server.store().lastPair(worker);
            // In is today at the shift start, and the latitude is stored as the text 41.0003.
            assertEquals(List.of(LocalDate.now() + "T08:00:00", "41.0003"), List.of(pair.get("In"), pair.get("Latitude")));
            BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream((byte[]) pair.get("Image")));
            // 1600x1200 arrives as 700x525: the width becomes 700 and the height keeps the ratio,
            // 1200 × 700 / 1600 = 525.
            assertEquals(List.of(700, 525), List.of(uploaded.getWidth(), uploaded.getHeight()));
        }
        // The photo folder exists after the uploads and is gone once the punch button has returned
        // to Main.
        File photos = new File(Environment.getExternalStorageDirectory(), "AcmeWorkEmployee");
        assertTrue(photos.exists());
        assertTrue(next(click(cam, R.id.punchButton)) instanceof MainActivity);
        assertFalse(photos.exists());
    }

    @Test
    public void cameraPunchNeedsAFixInsideTheFenceAndMarksTheRow() throws Exception {
        settings(true, true, true, new double[] {41.0, 2.0, 100});
        hostCamera();
        // Actual-time mode skips the shift choice; rows 0 and 1 are ticked, so the camera screen
        // has two photo rows.
        Activity cam = submit(select(R.id.punchInTextView, R.id.firstLayout), 0, 1);
        int pairs = server.store().timePairCount(ELI);
        // With no location reported yet, the photo is refused with the location-settings toast.
        photo(cam, 1);
        assertEquals("Please check your location settings", ShadowToast.getTextOfLatestToast());
        // 41.01 is 0.01 degrees north of the centre, outside the fence; the photo is refused and
        // no pair is stored.
        fix(cam, 41.01, 2.0);
        photo(cam, 1);
        assertEquals("You are not within the company location", ShadowToast.getTextOfLatestToast());
        assertEquals(pairs, server.store().timePairCount(ELI));
        // 41.0001 is inside the fence, so this photo is uploaded and one pair is added.
        fix(cam, 41.0001, 2.0);
        photo(cam, 1);
        assertEquals(pairs + 1, server.store().timePairCount(ELI));
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        // The finished row hides its camera icon (INVISIBLE) and shows leftIcon; row 0 still needs
        // a photo, so the punch button stays GONE.
        assertEquals(List.of(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE),
                List.of(photoRow(cam, 1).leftIcon.getVisibility(), photoRow(cam, 1).iconView.getVisibility(),
                        photoRow(cam, 0).iconView.getVisibility(), cam.findViewById(R.id.punchButton).getVisibility()));
    }
}
