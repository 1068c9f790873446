/*
 * Completes a save of the time-format setting. It writes the chosen format to preferences under
 * "timeFormat" and closes the loading dialog, and when the server reports success it closes the
 * settings screen.
 */
package app.punch.presenter;

import android.content.Context;

import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

public final class ClockSettingsSaveCallback implements ApiResult {
    public final ClockSettingsViewModel clockSettings;
    public final int timeFormat;

    public ClockSettingsSaveCallback(ClockSettingsViewModel clockSettingsViewModel, int i) {
        this.clockSettings = clockSettingsViewModel;
        this.timeFormat = i;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        // The preference is written before the status is checked, so it is stored even when the
        // response status is false.
        this.clockSettings.preferences.putInt("timeFormat", this.timeFormat);
        this.clockSettings.progressUtils.dismissDialog();
        if (response.getStatus()) {
            Context context = this.clockSettings.context;
            // The cast requires the view model's context to be a ClockSettingsActivity; any other
            // Context throws ClassCastException.
            ClockSettingsActivity clockSettingsActivity = (ClockSettingsActivity) context;
            clockSettingsActivity.finish();
        }
    }
}
