package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import java.util.ArrayList;

import f.k.k_2;
import f.k.p_2;
import h.d.c.o_2;
import app.client.model.AgencyInfo;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import app.selection.adapter.EmployeeAdapter;
import app.ui.CallbackViewModel;
import app.ui.callbacks.ClientSelectedListener;
import l.g.b.d;

/**
 *   View model for choosing an agency; implements ClientSelectedListener
 */
public final class AgencySelectionViewModel extends CallbackViewModel implements ClientSelectedListener {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    public PrefHelper preferences;
    public DepartmentStore networkHelper;
    public ArrayList<AgencyInfo> agenciesList;
    public EmployeeAdapter adapter;
    public int selectedPosition;
    public k_2 selectAllFlag;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public final o_2 gson;
    public p_2 agencyCount;
    public p_2 selectedCount;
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
        d.d(apiCalls, "apiCalls");
        d.d(progressDialogUtils, "progressDialogUtils");
        d.d(preferences, "preferences");

        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;

        this.preferences = preferences;
        this.selectedPosition = -1;
        this.gson = new o_2();
        this.agencyCount = new p_2(0);
        this.selectedCount = new p_2(0);
        this.selectAllFlag = new k_2(false);
    }

    /**
     * Stores the chosen agency unless all agencies are selected
     */
    @Override
    public void onClientSelected(boolean selected, int position) {
        this.selectedPosition = position;
        if (!this.selectAllFlag.d) {
            PrefHelper preference = this.preferences;
            ArrayList<AgencyInfo> agencies = this.agenciesList;
            if (agencies == null) {
                d.g("agenciesList");
                throw null;
            }

            preference.putInt("AgencyId", agencies.get(position).getAgencyId());
        }

    }
}
