/*
 * Holds the state that the clock-settings screen and its two callbacks share: the API client, the
 * loading dialog, preferences, the bound context, and the observable flags and format value that
 * ClockFormatCallback fills from the server.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ui.CallbackViewModel;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import androidx.databinding.ObservableBoolean;

public final class ClockSettingsViewModel extends CallbackViewModel {
    public ApiCall apiCall;
    /**
     * The constructor does not set this field; it must be assigned before
     * ClockSettingsSaveCallback runs, because that callback casts it to an activity.
     */
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public ObservableBoolean is12HourFormat;
    public ObservableBoolean isSaving;
    public LoadingDialog progressUtils;
    public PrefHelper preferences;
    public Integer timeFormat;

    public ClockSettingsViewModel(ApiCall apiCall2, LoadingDialog loadingDialog, PrefHelper prefHelper) {
        this.apiCall = apiCall2;
        this.progressUtils = loadingDialog;
        this.preferences = prefHelper;
        this.is12HourFormat = new ObservableBoolean(false);
        this.isSaving = new ObservableBoolean(false);
        // Stays -1 until ClockFormatCallback stores the server's TimeFormat here.
        this.timeFormat = -1;
    }
}
