package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.selection.adapter2.SelectEmployeeAdapter;
import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

/** Jobs 10 and 11: punch employees from Main's punch buttons, without and with a photo. */
public class PunchTest extends AppTestBase {

    private Activity loginToMain() {
        Activity login = follow(launchApp());
        ((TextInputLayout) login.findViewById(R.id.input_layout_email)).getEditText().setText("supclient");
        ((TextInputLayout) login.findViewById(R.id.input_layout_password)).getEditText().setText("Demo1234");
        login.findViewById(R.id.loginButton).performClick();
        Activity main = follow(login);
        settle();
        return main;
    }

    private Activity openPunches(Activity main, int buttonId) {
        main.findViewById(R.id.punchesButton).performClick();
        main.findViewById(buttonId).performClick();
        Activity punches = follow(main);
        settle();
        return punches;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static void layoutAll(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void cameraExplore() throws Exception {
        server.store().setPunchChecks("supclient", true, true, true, new double[] {41.0, 2.0, 100});
        Activity main = loginToMain();
        Activity punches = openPunches(main, R.id.punchInTextView);
        punches.findViewById(R.id.firstLayout).performClick();
        punches.findViewById(R.id.doneButton).performClick();
        Activity select = follow(punches);
        settle();
        RecyclerView rv = SelectEmployeeActivity.getBinding((SelectEmployeeActivity) select).recyclerView;
        layout(rv);
        ((SelectEmployeeAdapter.EmployeeHolder) rv.findViewHolderForAdapterPosition(0)).adapterBinding.headerLayout.performClick();
        ((SelectEmployeeAdapter.EmployeeHolder) rv.findViewHolderForAdapterPosition(1)).adapterBinding.headerLayout.performClick();
        SelectEmployeeActivity.getBinding((SelectEmployeeActivity) select).submitButton.performClick();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.content.ComponentName camApp = new android.content.ComponentName("org.example.camera", "org.example.camera.Capture");
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(camApp);
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(camApp, new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE));
        Activity cam = follow(select);
        settle();
        System.out.println("CAM " + cam.getClass() + texts(cam.getWindow().getDecorView()));
        System.out.println("DIALOG " + texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("PERMREQ " + org.robolectric.Shadows.shadowOf(cam).getLastRequestedPermission());
        RecyclerView crv = cam.findViewById(R.id.employeesRecyclerView);
        layout(crv);
        System.out.println("CROWS " + crv.getChildCount() + texts(crv));
        ((app.selection.adapter2.PunchPhotoAdapter.PhotoHolder) crv.findViewHolderForAdapterPosition(0)).adapterBinding.iconView.performClick();
        settle();
        org.robolectric.shadows.ShadowActivity.IntentForResult shot;
        do { shot = org.robolectric.Shadows.shadowOf(cam).getNextStartedActivityForResult(); System.out.println("STARTED " + (shot == null ? null : shot.intent)); }
        while (shot != null && !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction()));
        System.out.println("SHOT " + shot + " " + (shot == null ? null : shot.intent + " " + shot.intent.getExtras()));
        android.net.Uri out = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1600, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        try (java.io.OutputStream os = app.getContentResolver().openOutputStream(out)) {
            javax.imageio.ImageIO.write(img, "jpg", os);
        } catch (Exception e) { e.printStackTrace(); }
        System.out.println("FILES " + java.util.Arrays.toString(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "AcmeWorkEmployee").listFiles()));
        java.lang.reflect.Field f = cam.getClass().getDeclaredField("locationCallback");
        f.setAccessible(true);
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(41.0003); fix.setLongitude(2.0002);
        ((com.google.android.gms.location.LocationCallback) f.get(cam)).onLocationResult(com.google.android.gms.location.LocationResult.create(java.util.List.of(fix)));
        org.robolectric.Shadows.shadowOf(cam).receiveResult(shot.intent, Activity.RESULT_OK, null);
        settle();
        System.out.println("TOAST2 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("PAIR " + server.store().lastPair(1004));
        Object im = server.store().lastPair(1004) == null ? null : server.store().lastPair(1004).get("Image");
        if (im != null) { java.awt.image.BufferedImage r = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream((byte[]) im)); System.out.println("IMG " + ((byte[]) im).length + " " + (r == null ? null : r.getWidth() + "x" + r.getHeight())); }
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(cam).getNextStartedActivity() + " " + cam.isFinishing());
    }

    @Test
    public void punchInActualTimeStoresPunchAndReturnsToMain() {
        Activity main = loginToMain();
        System.out.println("MAIN " + main.getClass() + " " + texts(main.getWindow().getDecorView()));
        Activity punches = openPunches(main, R.id.punchInTextView);
        System.out.println("PUNCHES " + texts(punches.getWindow().getDecorView()));
        punches.findViewById(R.id.firstLayout).performClick();
        punches.findViewById(R.id.doneButton).performClick();
        Activity select = follow(punches);
        settle();
        System.out.println("SELECT " + texts(select.getWindow().getDecorView()));
        RecyclerView rv = SelectEmployeeActivity.getBinding((SelectEmployeeActivity) select).recyclerView;
        layout(rv);
        System.out.println("ROWS " + rv.getChildCount());
        ((SelectEmployeeAdapter.EmployeeHolder) rv.findViewHolderForAdapterPosition(0)).adapterBinding.headerLayout.performClick();
        settle();
        System.out.println("SELECT2 " + texts(select.getWindow().getDecorView()));
        SelectEmployeeActivity.getBinding((SelectEmployeeActivity) select).submitButton.performClick();
        Activity punch = follow(select);
        settle();
        System.out.println("PUNCH " + punch.getClass() + texts(punch.getWindow().getDecorView()));
        System.out.println("BEFORE " + server.store().timePairCount(1004) + " " + server.store().openPairCount(1004));
        punch.findViewById(R.id.punchButton).performClick();
        Activity back = follow(punch);
        settle();
        System.out.println("BACK " + back.getClass() + " " + punch.isFinishing() + " " + server.store().timePairCount(1004) + " " + server.store().openPairCount(1004));
        View home = back.getWindow().getDecorView();
        layoutAll(home);
        System.out.println("HOME " + texts(home));
    }
}
