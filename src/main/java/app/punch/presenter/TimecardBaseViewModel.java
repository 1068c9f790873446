/*
 * Shared state for the timecard screens: the API helper, context, start and end dates, message,
 * error and loading observables, preferences, the loading dialog and a Gson.
 * AccountSettingsCallback reads its Gson, preferences, context and dialog. The constructor sets
 * only the three dependencies, the Gson and the observables; context, dates, email and phone stay
 * null until assigned.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TimecardBaseViewModel extends CallbackViewModel {
    public ApiCall apiCalls;
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public String endDate;
    public final Gson gson;
    public ObservableField<String> loadingLiveData;
    public ObservableField<String> messageLiveData;
    public ObservableField<String> errorLiveData;
    public PrefHelper preferences;
    /**
     * The loading dialog helper, which AccountSettingsCallback dismisses after saving the account
     * values.
     */
    public LoadingDialog timecardRecord;
    public String startDate;
    /**
     * The stored email and phone that the account screen compares its fields against.
     */
    public String emailString;
    public String phoneString;

    public TimecardBaseViewModel(ApiCall apiCall, LoadingDialog loadingDialog, PrefHelper prefHelper) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCalls");
        Intrinsics.checkNotNullParameter(loadingDialog, "progressDialogUtils");
        Intrinsics.checkNotNullParameter(prefHelper, "preferences");
        this.apiCalls = apiCall;
        this.timecardRecord = loadingDialog;
        this.preferences = prefHelper;
        // The three observables are created without an initial value, so each holds null until
        // set.
        this.messageLiveData = new ObservableField<>();
        this.errorLiveData = new ObservableField<>();
        this.loadingLiveData = new ObservableField<>();
        this.gson = new Gson();
    }
}
