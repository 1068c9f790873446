/*
 * Handles the result of a last-known-location request for the employee selection screen. A found
 * location is logged as "lat==lon" and its coordinates are written to the view model's longitude
 * and latitude. Otherwise a new fused location client is created and stored on the activity. That
 * client asks for one fresh update, delivered to the activity's locationCallback.
 */
package app.punches.location;

import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;

public final class LastLocationListener<TResult> implements OnCompleteListener<Location> {

    public final SelectEmployeeActivity activity;

    @Override
    public final void onComplete(Task<Location> task) {
        // getResult() throws if the task failed, so a failed task is treated as no known location.
        Location location = task.isSuccessful() ? task.getResult() : null;
        if (location != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(location.getLatitude());
            sb.append("==");
            sb.append(location.getLongitude());
            Log.e("Data", sb.toString());

            SelectEmployeeActivity.getViewModel(this.activity).longitude.set(location.getLongitude());
            SelectEmployeeActivity.getViewModel(this.activity).latitude.set(location.getLatitude());
            return;
        }
        // No last known location: request a fresh update instead
        LocationRequest request = new LocationRequest();
        request.setPriority(100);
        // Zero intervals together with a single update ask for one fix as soon as one is
        // available.
        request.setInterval(0L);
        request.setFastestInterval(0L);
        request.setNumUpdates(1);
        FusedLocationProviderClient client = new FusedLocationProviderClient(this.activity);
        this.activity.fusedLocationClient = client;
        // Looper.myLooper() is the calling thread's Looper, so updates are delivered on the thread
        // that ran this listener.
        client.requestLocationUpdates(request, this.activity.locationCallback, Looper.myLooper());
    }

    public LastLocationListener(SelectEmployeeActivity activity) {
        this.activity = activity;
    }
}
