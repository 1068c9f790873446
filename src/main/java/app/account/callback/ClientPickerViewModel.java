/*
 * Stores the client picked from a list and saves it to preferences. The list, adapter, context and
 * stores are public fields that other code fills in. ClientPickerViewModelProvider sets
 * clientStore and clientHelper after construction. When a row is selected, onClientSelected
 * records its position and, unless a refresh is running, saveClient copies that client's code,
 * name and id into preferences. The Kotlin-facing getters only return the context and department
 * store fields.
 */
package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import app.client.model.ClientInfo;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import app.selection.adapter.ClientAdapter;
import app.ui.CallbackViewModel;
import app.ui.callbacks.ClientSelectedListener;
import com.dortato.supervisor.core.api.ApiCall;

import java.util.ArrayList;
import java.util.Objects;

public final class ClientPickerViewModel extends CallbackViewModel implements ClientSelectedListener {

    /**
     * Not set by the constructor or the provider, so it stays null until some code assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;

    public final Gson disposables;

    public ClientAdapter clientLoader;

    public ArrayList<ClientInfo> clientList;

    public ApiCall apiCall;

    public ObservableBoolean isRefreshing;

    public AppUtils clientStore;

    public DepartmentStore clientHelper;

    public ObservableInt totalClients;

    public ObservableInt listVisibility;

    public LoadingDialog progressDialogUtils;

    public PrefHelper preferences;

    /**
     * Starts at -1, meaning no row has been picked yet.
     */
    public int selectedPosition;

    public ClientPickerViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        this.apiCall = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
        this.selectedPosition = -1;
        this.disposables = new Gson();
        this.totalClients = new ObservableInt(0);
        this.listVisibility = new ObservableInt(0);
        this.isRefreshing = new ObservableBoolean(false);
    }

    /**
     * The position is always recorded, but preferences are written only when isRefreshing.get() is
     * false.
     */
    @Override
    public void onClientSelected(boolean isSelected, int position) {
        selectedPosition = position;
        if (!isRefreshing.get()) {
            saveClient(position);
        }
    }

    /**
     * Reads clientList at the position three times, so clientList must be set and the position in
     * range, or get() throws. requireNonNull throws if the code or name is null. If the name is
     * null, the code has already been written, because the writes run in order.
     */
    public final void saveClient(int position) {
        this.preferences.putString("ClientCode", Objects.requireNonNull(clientList.get(position).getClientCode()));
        this.preferences.putString("ClientName", Objects.requireNonNull(clientList.get(position).getClientName()));
        this.preferences.putInt("ClientId", clientList.get(position).getClientId());
    }

    /** Name the Kotlin callbacks read the context under. */
    public final Context getMContext() {
        return context;
    }

    /** Name the Kotlin callbacks read the department store under. */
    public final DepartmentStore getDatabaseMethods() {
        return clientHelper;
    }
}
