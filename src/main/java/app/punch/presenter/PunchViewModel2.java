/*
 * Holds state for a punch details screen: API access, a loading dialog, preferences, formatters,
 * an adapter with two punch lists and four observable text fields for data binding. The
 * constructor sets only the API, dialog, preferences, Gson and the text fields.
 * PunchViewModelFactory2 fills in dateUtils and formatter after construction, and context, adapter
 * and lists are not set here.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiCall;

import app.adapters.PunchDetailsAdapter;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.timecard.model.PunchDetail;
import app.ui.CallbackViewModel;

import java.util.ArrayList;

public final class PunchViewModel2 extends CallbackViewModel {

    public final Gson gson;

    @SuppressLint({"StaticFieldLeak"})
    public Context context;

    public ApiCall apiCalls;

    public PunchDetailsAdapter homeAdapter;

    public ArrayList<PunchDetail> punchDetailsList;

    public ArrayList<PunchDetail> punchDetailsListTemp;

    public ObservableField<String> hoursLiveData;

    public ObservableField<String> dateLiveData;

    public ObservableField<String> statusLiveData;

    public ObservableField<String> timeLiveData;

    public TimeFormatter dateUtils;

    public LoadingDialog progressDialogUtils;

    public PrefHelper preferences;

    public AppUtils formatter;

    public final PunchDetailsAdapter getHomeAdapter() {
        return this.homeAdapter;
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers are seen by the view model.
     */
    public final ArrayList<PunchDetail> getPunchDetailsList() {
        return this.punchDetailsList;
    }

    public final ArrayList<PunchDetail> getPunchDetailsListTemp() {
        return this.punchDetailsListTemp;
    }

    public PunchViewModel2(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences) {
        super();
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.preferences = preferences;
        this.gson = new Gson();
        // Each field holds null until a value is set.
        this.hoursLiveData = new ObservableField<>();
        this.dateLiveData = new ObservableField<>();
        this.statusLiveData = new ObservableField<>();
        this.timeLiveData = new ObservableField<>();
    }

    /**
     * Stays null unless it is assigned after construction, as PunchViewModelFactory2 does.
     */
    public final TimeFormatter getDateUtils() {
        return this.dateUtils;
    }
}
