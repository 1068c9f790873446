/*
 * Holds the API helper, loading dialog, preferences and a Gson for the punches list screen.
 * PunchesSummaryCallback reads the dialog, Gson and preferences. The context field is not set by
 * the constructor and stays null until a caller assigns it.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PunchesListViewModel extends CallbackViewModel {
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public ApiCall apiCalls;
    public final Gson gson;
    public LoadingDialog progressDialogUtils;
    public PrefHelper preferences;

    public PunchesListViewModel(ApiCall apiCall, LoadingDialog loadingDialog, PrefHelper prefHelper) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCalls");
        Intrinsics.checkNotNullParameter(loadingDialog, "progressDialogUtils");
        // A null preferences argument is reported under the name "appSharedPref".
        Intrinsics.checkNotNullParameter(prefHelper, "appSharedPref");
        this.apiCalls = apiCall;
        this.progressDialogUtils = loadingDialog;
        this.preferences = prefHelper;
        this.gson = new Gson();
    }
}
