/*
 * Keeps the state of an agency choice screen: the agency list, the chosen position, a select-all
 * flag and two observable counters that start at 0. It also holds the services the reply callbacks
 * use. A tap reaches onClientSelected, which saves the chosen agency's id under AgencyId unless
 * select-all is on. AgencyDepartmentsResultCallback reads its preferences, gson, utils, context
 * and apiCalls, so the caller must assign context, and agenciesList too, before those paths run.
 */
package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import java.util.ArrayList;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import com.google.gson.Gson;
import app.client.model.AgencyInfo;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import app.selection.adapter.EmployeeAdapter;
import app.ui.CallbackViewModel;
import app.ui.callbacks.ClientSelectedListener;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 *   View model for choosing an agency; implements ClientSelectedListener
 */
public final class AgencySelectionViewModel extends CallbackViewModel implements ClientSelectedListener {

    /**
     * Not set by the constructor or the factory; callbacks throw an exception naming mContext
     * while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    public Context context;
    public PrefHelper preferences;
    public DepartmentStore networkHelper;
    public ArrayList<AgencyInfo> agenciesList;
    public EmployeeAdapter adapter;
    public int selectedPosition;
    public ObservableBoolean selectAllFlag;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public final Gson gson;
    public ObservableInt agencyCount;
    public ObservableInt selectedCount;
    public AppUtils utils;

    /**
     * Creates a new instance with the given values
     *
     * @param apiCalls ApiCall
     * @param progressDialogUtils LoadingDialog
     *
     * @param preferences PrefHelper
     */
    public AgencySelectionViewModel(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        Objects.requireNonNull(apiCalls, "apiCalls");
        Objects.requireNonNull(progressDialogUtils, "progressDialogUtils");
        Objects.requireNonNull(preferences, "preferences");

        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;

        this.preferences = preferences;
        // -1 marks that no entry has been chosen yet; the first tap overwrites it.
        this.selectedPosition = -1;
        this.gson = new Gson();
        this.agencyCount = new ObservableInt(0);
        this.selectedCount = new ObservableInt(0);
        this.selectAllFlag = new ObservableBoolean(false);
    }

    /**
     * Stores the chosen agency unless all agencies are selected
     */
    @Override
    public void onClientSelected(boolean selected, int position) {
        this.selectedPosition = position;
        // With select-all on, only the position is kept and AgencyId is left unchanged. Example:
        // flag false, position 2, that agency's id 15, so AgencyId becomes 15.
        if (!this.selectAllFlag.get()) {
            PrefHelper preference = this.preferences;
            ArrayList<AgencyInfo> agencies = this.agenciesList;
            if (agencies == null) {
                Intrinsics.throwUninitializedPropertyAccessException("agenciesList");
                throw null;
            }

            // position must lie within agenciesList, otherwise get throws
            // IndexOutOfBoundsException.
            preference.putInt("AgencyId", agencies.get(position).getAgencyId());
        }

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
