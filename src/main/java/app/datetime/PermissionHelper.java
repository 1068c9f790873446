/*
 * Requests fine location permission at most once per instance and unregisters a receiver the
 * caller stored in locationReceiver.
 */
package app.datetime;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;

public final class PermissionHelper {

    public final Activity activity;
    public BroadcastReceiver locationReceiver;
    public boolean requested;

    public PermissionHelper(Activity activity) {

        this.activity = activity;
    }

    /**
     * Returns true only on the first call, when the request is sent; later calls send nothing and
     * return false.
     */
    public final boolean requestLocationPermission(int request) {
        if (!requested) {
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request);
            requested = true;
            return true;
        }
        return false;
    }

    /**
     * Clearing the field makes repeat calls do nothing instead of unregistering the same receiver
     * twice.
     */
    public final void unregisterLocationReceiver() {
        if (locationReceiver != null) {
            activity.unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
    }
}
