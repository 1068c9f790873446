/*
 * Holds the login form's email, password and remember-me values and starts the client selection
 * request. selectClient sends a DeviceRegistrationRequest with a ClientSelectionResultCallback.
 * That callback reads gson, preferences, utils and context from here, and on success calls
 * saveLoginState before asking for departments. context is not set by the constructor or the
 * factory and must be assigned before a reply arrives.
 */
package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.dortato.supervisor.core.api.ApiCall;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.google.gson.Gson;
import app.client.model.DeviceRegistrationRequest;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import app.ui.CallbackViewModel;
import java.util.Objects;

/**
 * Unlike UserSelectionViewModel.selectClient, this version neither sets the ApiCall context nor
 * shows the loading dialog before sending.
 */
public final class ClientSelectionViewModel extends CallbackViewModel {
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public PrefHelper preferences;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public ObservableField<String> email;
    public ObservableField<String> password;
    public ObservableBoolean rememberMe;
    public AppUtils utils;
    public DepartmentStore networkHelper;
    public final Gson gson;

    /**
     * Creates a new instance with the given values
     *
     * @param apiCalls ApiCall
     * @param progressDialogUtils LoadingDialog
     * @param preferences PrefHelper
     *
     */
    public ClientSelectionViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        Objects.requireNonNull(apiCalls, "apiCalls");
        Objects.requireNonNull(progressDialogUtils, "progressDialogUtils");
        Objects.requireNonNull(preferences, "preferences");

        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
        // The form fields start as empty strings and rememberMe starts as false.
        this.email = new ObservableField<String>("");
        this.password = new ObservableField<String>("");
        this.rememberMe = new ObservableBoolean(false);
        this.gson = new Gson();
    }

    /**
     * The clientId argument and the saved ClientId are sent as separate fields. Example:
     * selectClient(12, 3) with saved ClientId 5 and AgencyId 7 builds the request from 12, 3, the
     * token, "1", 5 and 7.
     */
    public final void selectClient(int clientId, int userType) {
        String firebaseToken = this.preferences.getString("FIRE_BASE_TOKEN");
        // Throws NullPointerException when no token is stored, before any request is made.
        Objects.requireNonNull(firebaseToken);

        int savedClientId = this.preferences.getInt("ClientId");
        int agencyId = this.preferences.getInt("AgencyId");
        DeviceRegistrationRequest request = new DeviceRegistrationRequest(clientId, userType, firebaseToken, "1", savedClientId, agencyId);
        this.apiCalls.apiClientSelection(new ClientSelectionResultCallback(this), request);
    }

    /**
     * Stores or clears the remembered credentials and the remember-me flag
     */
    public final void saveLoginState() {
        if (this.rememberMe.get()) {
            Log.e("emaild","EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
            this.preferences.putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",String.valueOf(this.email.get()));
            this.preferences.putString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE",String.valueOf(this.password.get()));
        } else {
            this.preferences.putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w","");
            this.preferences.putString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE","");
        }

        // Written in both branches, so the stored flag always matches rememberMe at the time of
        // the call.
        this.preferences.putBoolean("RememberMe",this.rememberMe.get());
    }

    /** Name the Kotlin callbacks read the context under. */
    public final Context getMContext() {
        return context;
    }

    /** Name the Kotlin callbacks read the department store under. */
    public final DepartmentStore getDatabaseMethods() {
        return networkHelper;
    }
}
