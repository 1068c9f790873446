/*
 * Handles the server reply that carries the clock's time format. It closes the loading dialog,
 * parses the response data as JSON and stores TimeFormat on the shared ClockSettingsViewModel. It
 * then sets that model's two observable flags so that bound views update.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import org.json.JSONObject;

public final class ClockFormatCallback implements ApiResult {
    public final ClockSettingsViewModel clockSettings;

    public ClockFormatCallback(ClockSettingsViewModel clockSettingsViewModel) {
        this.clockSettings = clockSettingsViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        try {
            this.clockSettings.progressUtils.dismissDialog();
            // The data is turned into a string first, so it must be JSON object text. A missing or
            // non-integer TimeFormat makes getInt throw JSONException, which the catch block
            // rethrows unchanged; the dialog is already closed at that point.
            JSONObject jSONObject = new JSONObject(String.valueOf(response.getData()));
            this.clockSettings.timeFormat = Integer.valueOf(jSONObject.getInt("TimeFormat"));
            // A value of 1 sets is12HourFormat true and isSaving false. Any other value, for
            // example 0 or 2, sets the opposite pair.
            if (jSONObject.getInt("TimeFormat") == 1) {
                this.clockSettings.is12HourFormat.set(true);
                this.clockSettings.isSaving.set(false);
                return;
            }
            this.clockSettings.is12HourFormat.set(false);
            this.clockSettings.isSaving.set(true);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes checked exceptions such as JSONException on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
