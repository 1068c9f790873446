/*
 * Handles the finished token task. On failure it logs a warning with the task's exception and
 * returns. On success it writes the result into the activity's pref under FIRE_BASE_TOKEN.
 */
package app.supervisor.common.account.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dortato.supervisor.account.activities.LoginActivity;

/**
 * Stores the FCM registration token that LoginActivity requests, as SplashActivity does.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final LoginActivity activity;

    public TokenCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("Task", "Fetching FCM registration token failed", task.getException());
            // Nothing is written here, so any token stored earlier under that key stays as it was.
            return;
        }
        this.activity.pref.putString("FIRE_BASE_TOKEN", task.getResult());
    }
}
