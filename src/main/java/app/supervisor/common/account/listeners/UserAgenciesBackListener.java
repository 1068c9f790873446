/*
 * Each click on UserAgenciesActivity's toolbar back runs the activity's onBackPressed, so the
 * arrow behaves exactly like the system back key, including any override the activity has.
 */
package app.supervisor.common.account.listeners;

import android.view.View;

import com.dortato.supervisor.account.activities.UserAgenciesActivity;

/**
 * Toolbar back of UserAgenciesActivity: forwards to the activity's back handling.
 */
public final class UserAgenciesBackListener implements View.OnClickListener {
    public final UserAgenciesActivity activity;

    public UserAgenciesBackListener(UserAgenciesActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
