package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.dortato.supervisor.core.api.ApiCall;

import f.k.k_2;
import f.k.n_2;
import h.d.c.o_2;
import app.client.model.DeviceRegistrationRequest;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import app.ui.CallbackViewModel;
import l.g.b.d;

public final class ClientSelectionViewModel extends CallbackViewModel {
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public PrefHelper preferences;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public n_2<String> email;
    public n_2<String> password;
    public k_2 rememberMe;
    public AppUtils utils;
    public DepartmentStore networkHelper;
    public final o_2 gson;

    /**
     * Creates a new instance with the given values
     *
     * @param apiCalls ApiCall
     * @param progressDialogUtils LoadingDialog
     * @param preferences PrefHelper
     *
     */
    public ClientSelectionViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        d.d(apiCalls, "apiCalls");
        d.d(progressDialogUtils, "progressDialogUtils");
        d.d(preferences, "preferences");

        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
        this.email = new n_2<String>("");
        this.password = new n_2<String>("");
        this.rememberMe = new k_2(false);
        this.gson = new o_2();
    }

    public final void selectClient(int clientId, int userType) {
        String firebaseToken = this.preferences.getString("FIRE_BASE_TOKEN");
        d.b(firebaseToken);

        int savedClientId = this.preferences.getInt("ClientId");
        int agencyId = this.preferences.getInt("AgencyId");
        DeviceRegistrationRequest request = new DeviceRegistrationRequest(clientId, userType, firebaseToken, "1", savedClientId, agencyId);
        this.apiCalls.apiClientSelection(new ClientSelectionResultCallback(this), request);
    }

    /**
     * Stores or clears the remembered credentials and the remember-me flag
     */
    public final void saveLoginState() {
        if (this.rememberMe.d) {
            Log.e("emaild","EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
            this.preferences.putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",String.valueOf(this.email.d));
            this.preferences.putString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT",String.valueOf(this.password.d));
        } else {
            this.preferences.putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w","");
            this.preferences.putString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT","");
        }

        this.preferences.putBoolean("RememberMe",this.rememberMe.d);
    }

}
