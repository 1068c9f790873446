/*
 * Hands push messages straight to the app's FireBaseMessaging service, first with Main open and
 * then after Main is destroyed. It checks the notification posted, the stored IsNotification flag,
 * the badge on Main's alerts tab and where a tap on the notification leads. deliver compares the
 * notification manager's list before and after each message, so only the newly posted notification
 * is returned.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.datetime.PrefHelper;
import app.schedule.view.NotificationCenterFragment;
import com.dortato.supervisor.app.main.activity.MainActivity;
import com.dortato.supervisor.core.firebase.FireBaseMessaging;

/** A push message handed to the app's messaging service the way the host hands it over. */
public class PushTest extends AppTestBase {
    /** Screens run here as Android runs them: a finished screen is stopped once the next one is up. */
    public PushTest() {
        super(true);
    }

    /** Hands the service a message as the host does; returns the notification it posted, if any. */
    private static Notification deliver(FireBaseMessaging service, Bundle data) {
        ShadowNotificationManager shadow = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> before = shadow.getAllNotifications();
        service.onMessageReceived(new RemoteMessage(data));
        settle();
        // now is copied into a mutable list so removeAll can drop every notification already
        // posted; only the new ones remain.
        List<Notification> now = new ArrayList<>(shadow.getAllNotifications());
        now.removeAll(before);
        // null when the service posted nothing, as for a message with no data.
        return now.isEmpty() ? null : now.get(0);
    }

    @Test
    public void messagePostsNotificationShowsBadgeAndOpensAlerts() throws Exception {
        Activity main = logIn("supclient");
        settle();
        main.findViewById(R.id.navigation_notification).performClick();
        // Opening the alerts tab marks client 102's alerts read; waiting for the unread count to
        // reach zero makes the badge start hidden.
        idleUntil(() -> server.store().unreadAlertCount(102) == 0);
        settle();
        // Main goes back to the home tab, so the badge is checked while the alerts tab is not
        // open.
        main.findViewById(R.id.navigation_in).performClick();
        ViewGroup alertsItem = main.findViewById(R.id.navigation_notification);
        // The badge is the last child of the alerts item view.
        View badge = alertsItem.getChildAt(alertsItem.getChildCount() - 1);
        PrefHelper pref = prefs();
        assertFalse(pref.getBoolean("IsNotification"));
        assertFalse(badge.isShown());

        FireBaseMessaging service = Robolectric.setupService(FireBaseMessaging.class);
        // An empty message posts nothing and leaves IsNotification false.
        assertEquals(null, deliver(service, new Bundle()));
        assertFalse(pref.getBoolean("IsNotification"));

        Bundle data = new Bundle();
        data.putString("CustomAlertTitle", "Missing punch out");
        data.putString("NotificationAlert", "Ben Carter has not punched out.");
        Notification shown = deliver(service, data);
        assertEquals(main.getString(R.string.default_notification_channel_id), shown.getChannelId());
        assertEquals("Missing punch out", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ben Carter has not punched out.", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(pref.getBoolean("IsNotification"));
        assertTrue(badge.isShown());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isNotificationClick", false));
        Notification next = deliver(service, data);   // opening the first alert leaves the second one's tap working
        // send runs the first notification's PendingIntent as a tap would.
        shown.contentIntent.send();
        assertFalse(shadowOf(next.contentIntent).isCanceled());

        // In the background the tap goes through Splash, which opens Main on the alerts tab.
        controllers.remove(controllers.size() - 1).pause().stop().destroy();
        open = shadowOf(deliver(service, data).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // The saved intent is started and followed to the screen Splash opens next.
        Activity alerts = follow(start(open));
        settle();
        // Both the selected bottom item and the fragment in containerFrame show that the alerts
        // tab was opened.
        assertEquals(R.id.navigation_notification, ((BottomNavigationView) alerts.findViewById(R.id.customBottomBar)).getSelectedItemId());
        assertTrue(((MainActivity) alerts).getSupportFragmentManager().findFragmentById(R.id.containerFrame) instanceof NotificationCenterFragment);
    }
}
