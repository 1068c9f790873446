/*
 * Backs the user-selection step. The view reports the chosen list position through
 * onClientSelected. fetchClientSelection sends a DeviceRegistrationRequest built from preferences
 * to the API, and UserSettingsCallback handles the reply using this model's gson, preferences and
 * apiCall. Context must be set before a fetch, because both the API client and the loading dialog
 * receive it.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import app.ui.callbacks.ClientSelectedListener;
import app.db.DepartmentStore;
import app.ui.CallbackViewModel;
import app.selection.adapter.UserSelectionAdapter;
import app.client.model.DeviceRegistrationRequest;
import app.client.model.UserRecord;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;

public final class PunchViewModel extends CallbackViewModel implements ClientSelectedListener {
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public UserSelectionAdapter clientData;
    public List<UserRecord> usersList;
    public ApiCall apiCall;
    public DepartmentStore repository;

    public final Gson gson;
    public PrefHelper preferences;
    public LoadingDialog progressUtils;
    /**
     * Stays -1 until onClientSelected reports a position; that method ignores its boolean
     * argument.
     */
    public int selectedPosition;

    // Lets callbacks reach the view model's context.
    public static final Context contextOf(PunchViewModel punchViewModel) {
        return punchViewModel.context;
    }

    @Override
    public void onClientSelected(boolean z, int i) {
        this.selectedPosition = i;
    }

    public PunchViewModel(PrefHelper prefHelper, ApiCall apiCall2, LoadingDialog loadingDialog) {
        this.preferences = prefHelper;
        this.apiCall = apiCall2;
        this.progressUtils = loadingDialog;
        this.selectedPosition = -1;
        this.gson = new Gson();
    }

    public final void fetchClientSelection(int userLoginId, int userId) {
        // The API client and the loading dialog both receive the current context before the
        // request is sent.
        this.apiCall.setContext(this.context);
        this.progressUtils.showDialog(this.context);
        String token = this.preferences.getString("FIRE_BASE_TOKEN");
        int clientId = this.preferences.getInt("ClientId");
        int agencyId = this.preferences.getInt("AgencyId");
        // userLoginId and userId pass straight through, and the token, client id and agency id come
        // from stored preferences.
        DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest(userLoginId, userId, token, "1", clientId, agencyId);
        this.apiCall.apiClientSelection(new UserSettingsCallback(this), deviceRegistrationRequest);
    }
}
