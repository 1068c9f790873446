/*
 * Forwards any click on the view it is attached to straight to
 * ClockSettingsActivity.onBackPressed, with no font step first.
 */
package app.settings.clicks;

import android.view.View;

import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;

public final class ClockSettingsBackListener implements View.OnClickListener {
    public final ClockSettingsActivity activity;

    public ClockSettingsBackListener(ClockSettingsActivity clockSettingsActivity) {
        this.activity = clockSettingsActivity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
