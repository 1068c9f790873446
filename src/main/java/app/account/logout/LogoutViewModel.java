/*
 * Holds the API client, progress dialog helper, preferences and context that LogoutConfirmListener
 * reads to send a logout.
 */
package app.account.logout;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import com.dortato.supervisor.core.api.ApiCall;

public final class LogoutViewModel extends CallbackViewModel {

    /**
     * Not assigned by the constructor, so it is null until set from outside.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;

    public ApiCall apiCall;

    public LoadingDialog progressDialogUtils;

    public PrefHelper preferences;

    public LogoutViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        this.apiCall = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
        new Gson();
    }
}
