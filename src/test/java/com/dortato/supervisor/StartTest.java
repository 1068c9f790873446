package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.dortato.supervisor.account.activities.ActivityMaintenance;
import com.dortato.supervisor.account.activities.AppNewUpdate;
import com.dortato.supervisor.account.activities.LoginActivity;

/**
 * The start checks the app version, then opens Login or Main, or the maintenance, update or offline state
 * (Main once a session is stored: LoginTest.clientUserLogsInToMainAndTheNextStartOpensMain).
 */
public class StartTest extends AppTestBase {

    @Test
    public void serverVersionAndMaintenanceChooseTheScreen() {
        try {
            server.store().setMaintenance(true);
            assertTrue(follow(launchApp()) instanceof ActivityMaintenance);
            server.store().setMaintenance(false);
            // 1.1.0 must lead to the update screen, while 0.9.0 and 1.0.99 below must both reach
            // Login.
            server.store().setAppVersion("1.1.0");
            Activity update = follow(launchApp());
            assertTrue(update instanceof AppNewUpdate);
            update.findViewById(R.id.btnUpdate).performClick();
            // The update button's intent is read back from the shadow, so the check sees its
            // action and the market URI built from this package name.
            Intent store = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + update.getPackageName(), store.getDataString());
            server.store().setAppVersion("0.9.0");
            assertTrue(follow(launchApp()) instanceof LoginActivity);
            server.store().setAppVersion("1.0.99");
            assertTrue(follow(launchApp()) instanceof LoginActivity);
        } finally {
            // Restoring here keeps a failed assertion from leaving maintenance on or the version
            // changed in the store.
            server.store().setMaintenance(false);
            server.store().setAppVersion("1.0.10");
        }
    }

    @Test
    public void offlineShowsRetryAndRetryChecksAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same connected network can be made active again before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A disconnected Wi-Fi network as the active one is what the app sees as no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Done before launch so the checker reads this application's shadowed connectivity
        // manager.
        freshChecker(app);
        // Taken before launch; the same count after settling shows the offline start sent no
        // request.
        int before = server.requestCount();
        Activity splash = launchApp();
        View retry = splash.findViewById(R.id.retryButton);
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.message).getVisibility());
        assertEquals(app.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, server.requestCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Sending CONNECTIVITY_ACTION announces the restored network to receivers registered for
        // it before retry is tapped.
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        retry.performClick();
        assertTrue(follow(splash) instanceof LoginActivity);
    }

    /** The checker is a process-wide singleton; each test has a new application, so bind it to this one as the host would. */
    private static void freshChecker(Context app) throws Exception {
        // With the static field cleared by reflection, init builds the instance again for app
        // instead of keeping the one bound earlier.
        Field instance = InternetAvailabilityChecker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        InternetAvailabilityChecker.init(app);
    }
}
