/*
 * Drives the employee summary screen. It holds the filter values bound to the view, and
 * fetchEmployeeSummary builds a TimesheetSearch from them and sends it through ApiCall.
 * EmployeeListCallback later fills employeeList, sets hasEmployees and refreshes summaryAdapter.
 * The constructor leaves context, employeeList and summaryAdapter unset, so they must be assigned
 * before a fetch because the fetch and the callback use them. The Gson instance is shared with the
 * callback for its JSON round trip.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import app.ui.callbacks.RetryListener;
import app.adapters.EmployeeSummaryAdapter;
import app.timecard.model.TimecardRecord;
import app.timecard.model.TimesheetSearch;
import app.db.DepartmentStore;
import app.ui.CallbackViewModel;
import app.client.model.DepartmentInfo;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class EmployeeSummaryViewModel extends CallbackViewModel {
    public ApiCall apiCall;
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    public List<TimecardRecord> employeeList;
    public final Gson gson;
    public ObservableBoolean hasEmployees;
    public ObservableField<String> startDate;
    public LoadingDialog progressUtils;
    public PrefHelper preferences;
    public DepartmentStore repository;
    public RetryListener progressListener;
    public EmployeeSummaryAdapter summaryAdapter;
    public List<DepartmentInfo> departmentList;
    public ObservableField<String> selectedDate;
    public ObservableInt payPeriodFilter;
    public ObservableField<String> endDate;
    public ObservableInt departmentFilter;

    /**
     * EmployeeListCallback reaches the list through this static accessor. It returns the field's
     * list object itself, so clearing the result clears the view model's list.
     */
    public static final List getEmployeeList(EmployeeSummaryViewModel employeeSummaryViewModel) {
        return employeeSummaryViewModel.employeeList;
    }

    public EmployeeSummaryViewModel(ApiCall apiCall2, LoadingDialog loadingDialog, PrefHelper prefHelper) {
        this.apiCall = apiCall2;
        this.progressUtils = loadingDialog;
        this.preferences = prefHelper;
        // Starting values are department -1, pay period type 1 and empty date strings;
        // hasEmployees stays true until the first reply sets it.
        this.departmentFilter = new ObservableInt(-1);
        this.payPeriodFilter = new ObservableInt(1);
        this.selectedDate = new ObservableField<>("");
        this.startDate = new ObservableField<>("");
        this.endDate = new ObservableField<>("");
        this.hasEmployees = new ObservableBoolean(true);
        this.gson = new Gson();
    }

    public final void fetchEmployeeSummary() {
        // The API client receives the current context before each request, and
        // EmployeeListCallback closes the dialog shown here.
        this.apiCall.setContext(this.context);
        LoadingDialog loadingDialog = this.progressUtils;
        Context context2 = this.context;
        loadingDialog.showDialog(context2);
        // Each call reads the filters' current values, so changes made through bound views apply
        // to the next fetch; unset dates are sent as empty strings.
        TimesheetSearch timesheetSearch = new TimesheetSearch();
        timesheetSearch.setSrchDepartmentId(this.departmentFilter.get());
        timesheetSearch.setSrchPayPeriodType(this.payPeriodFilter.get());
        timesheetSearch.setSrchStartDate(this.startDate.get());
        timesheetSearch.setSrchEndDate(this.endDate.get());
        this.apiCall.apiSummary(new EmployeeListCallback(this), timesheetSearch);
    }
}
