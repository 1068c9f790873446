/*
 * Holds the services and a search text field for a profile screen. The constructor rejects any
 * null argument with NullPointerException; ProfileViewModelFactory fills utils, and the caller
 * assigns mContext.
 */
package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import androidx.databinding.ObservableField;
import com.google.gson.Gson;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.ui.CallbackViewModel;
import java.util.Objects;

public final class ProfileViewModel extends CallbackViewModel {
    @SuppressLint("StaticFieldLeak")
    public Context mContext;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public ObservableField<String> searchText;
    public AppUtils utils;

    /**
     * Creates a new instance with the given values
     *
     * @param apiCalls ApiCall
     * @param progressDialogUtils LoadingDialog
     * @param preferences PrefHelper
     */
    public ProfileViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        Objects.requireNonNull(apiCalls, "apiCalls");
        Objects.requireNonNull(progressDialogUtils, "progressDialogUtils");
        Objects.requireNonNull(preferences, "preferences");
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        // Unlike the login form fields, searchText starts with no value, so get returns null until
        // something is set.
        this.searchText = new ObservableField<String>();
        new Gson();
    }



}
