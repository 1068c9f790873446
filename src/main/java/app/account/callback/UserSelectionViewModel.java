/*
 * Drives a screen for choosing a user entry. onClientSelected saves the tapped entry's ids in
 * preferences: the client code, name and id when its userType is 3, otherwise its agency id.
 * selectClient then sets the ApiCall context, shows the loading dialog and sends a
 * DeviceRegistrationRequest built from the saved ids, with UserSelectionResultCallback handling
 * the reply. That callback reads preferences, gson, utils, context and apiCalls from here. The
 * caller must assign usersList before onClientSelected and context before selectClient.
 */
package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;

import app.client.model.DeviceRegistrationRequest;
import app.client.model.UserRecord;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import app.selection.adapter.UserSelectionAdapter;
import app.ui.CallbackViewModel;
import app.ui.callbacks.ClientSelectedListener;
import com.google.gson.Gson;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 *   View model for choosing a user entry; implements ClientSelectedListener
 */
public final class UserSelectionViewModel extends CallbackViewModel implements ClientSelectedListener {
    /**
     * Left null by the constructor and the factory; selectClient and the reply callback throw an
     * exception naming mContext until it is set.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public UserSelectionAdapter adapter;
    public PrefHelper preferences;
    public List<UserRecord> usersList;
    public DepartmentStore networkHelper;
    public int selectedPosition;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public final Gson gson;
    public AppUtils utils;

    /**
     * Creates a new instance with the given values
     *
     * @param preferences                PrefHelper
     * @param apiCalls              ApiCall
     * @param progressDialogUtils    LoadingDialog
     *
     */
    public UserSelectionViewModel(PrefHelper preferences,ApiCall apiCalls,LoadingDialog progressDialogUtils) {
        // Unlike the other view models, preferences comes first here, matching the argument order
        // UserSelectionViewModelFactory uses.
        Objects.requireNonNull(preferences, "preferences");
        Objects.requireNonNull(apiCalls, "apiCalls");
        Objects.requireNonNull(progressDialogUtils, "progressDialogUtils");
        this.preferences=preferences;
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        // -1 marks that no entry has been picked yet.
        this.selectedPosition = -1;
        this.gson = new Gson();
    }


    /**
     * Stores the client of a client user (type 3), otherwise the agency, of the chosen entry
     */
    @Override
    public void onClientSelected(boolean selected, int position) {
        this.selectedPosition = position;
        boolean isClient = false;

        List<UserRecord> users = this.usersList;
        if (users == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usersList");
            throw null;
        }

        // Only userType 3 takes the client branch; any other value, such as 1 or 2, saves the
        // agency id instead.
        if (users.get(position).getUserType() == 3) {
            isClient = true;
        }

        if (isClient) {
            PrefHelper preference = this.preferences;
            users = this.usersList;
            if (users == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usersList");
                throw null;
            }

            // Example: an entry with userType 3 and ClientId 40 stores its code and name, then
            // ClientId 40, and leaves AgencyId untouched.
            String clientCode = ((UserRecord) users.get(position)).getClientCode();
            Objects.requireNonNull(clientCode);

            preference.putString("ClientCode", clientCode);
            preference = this.preferences;
            users = this.usersList;
            if (users == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usersList");
                throw null;
            }
            String clientName = ((UserRecord) users.get(position)).getClientName();
            // A null name throws after ClientCode has already been saved, so only part of the
            // client data is written.
            Objects.requireNonNull(clientName);
            preference.putString("ClientName", clientName);
            PrefHelper clientPreferences = this.preferences;
            users = this.usersList;
            if (users == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usersList");
                throw null;
            }

            clientPreferences.putInt("ClientId", ((UserRecord) users.get(position)).getClientId());
        } else {
            PrefHelper agencyPreferences = this.preferences;
            users = this.usersList;
            if (users == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usersList");
                throw null;
            }

            // Example: an entry with userType 2 and AgencyId 9 stores AgencyId 9 only; the client
            // keys keep their earlier values.
            agencyPreferences.putInt("AgencyId", ((UserRecord) users.get(position)).getAgencyId());
        }

    }

    public final void selectClient(int clientId, int userType) {
        ApiCall api = this.apiCalls;
        Context apiContext = this.context;
        if (apiContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // ApiCall receives the context before sending; both checks throw if context was never
        // assigned.
        api.setContext(apiContext);
        LoadingDialog dialog = this.progressDialogUtils;
        Context dialogContext = this.context;
        if (dialogContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        // The dialog is shown before the token check below, so a missing token throws
        // NullPointerException with the dialog already displayed.
        dialog.showDialog(dialogContext);
        String firebaseToken = this.preferences.getString("FIRE_BASE_TOKEN");
        Objects.requireNonNull(firebaseToken);

        int savedClientId = this.preferences.getInt("ClientId");
        int agencyId = this.preferences.getInt("AgencyId");
        // The chosen ids and the saved ClientId and AgencyId all go into the request; "1" is
        // passed as a fixed value.
        DeviceRegistrationRequest request = new DeviceRegistrationRequest(clientId, userType, firebaseToken, "1", savedClientId, agencyId);
        api = this.apiCalls;
        UserSelectionResultCallback callback = new UserSelectionResultCallback(this);
        api.apiClientSelection(callback, request);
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
