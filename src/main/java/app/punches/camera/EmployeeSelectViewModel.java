package app.punches.camera;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.selection.adapter2.SelectEmployeeAdapter;
import app.timecard.model.GeoFenceLocation;
import app.ui.CallbackViewModel;
import app.ui.callbacks.ItemCountListener;
import app.ui.callbacks.LoadingStateListener;
import app.ui.callbacks.RetryListener;
import app.ui.listener.ItemListener;
import f.k.k_2;
import f.k.m_2;
import f.k.n_2;
import f.k.p_2;
import h.d.c.o_2;
import punch.model.EmployeeModel;
import punch.model.EmployeeSearch;

/**
 * Context, both employee lists, the adapter and both listeners are not set by the constructor.
 * They must be assigned before loading starts or the callbacks will throw.
 */
public final class EmployeeSelectViewModel extends CallbackViewModel implements RetryListener, ItemCountListener {
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    /**
     * -1 until a page response supplies the next page number, and again after a settings response.
     */
    public int nextPageNo;
    public LoadingDialog progressDialogUtils;
    public p_2 pageNumber;
    public TimeFormatter dateUtils;
    public k_2 isListReady;
    public k_2 isLoading;
    public p_2 punchType;
    public k_2 isAnySelected;
    public k_2 isSelectAll;
    public k_2 isRefreshing;
    public p_2 departmentId;
    public p_2 searchPunchDateType;
    public p_2 sortOrder;
    public n_2<String> employeeNameFilter;
    public n_2<String> departmentNameFilter;
    public k_2 hasEmployees;
    public m_2 latitude;
    public m_2 longitude;
    public n_2<String> searchEmployeeId;
    public ArrayList<GeoFenceLocation> supGeoLocations;
    public LoadingStateListener itemVisibility;
    public ItemListener resultListener;
    public ApiCall apiCalls;
    public List<EmployeeModel> selectEmployeeList;
    public final o_2 gson;
    public List<EmployeeModel> searchEmployeeList;
    public SelectEmployeeAdapter employeeAdapter;
    public PrefHelper appSharedPref;

    public EmployeeSelectViewModel(ApiCall apiCalls,
                                   LoadingDialog progressDialogUtils,
                                   PrefHelper appSharedPref) {
        super();
        this.apiCalls = apiCalls;
        this.progressDialogUtils = progressDialogUtils;
        this.appSharedPref = appSharedPref;
        this.nextPageNo = -1;
        this.pageNumber = new p_2(1);
        this.isListReady = new k_2(true);
        this.isLoading = new k_2(false);
        this.punchType = new p_2(1);
        this.isAnySelected = new k_2(false);
        this.isSelectAll = new k_2(false);
        this.isRefreshing = new k_2(false);
        this.departmentId = new p_2();
        this.searchPunchDateType = new p_2();
        this.sortOrder = new p_2();
        this.employeeNameFilter = new n_2<>("");
        this.departmentNameFilter = new n_2<>("");
        this.hasEmployees = new k_2(true);
        this.latitude = new m_2(0.0D);
        this.longitude = new m_2(0.0D);
        // "-1" and "" both mean no employee filter.
        this.searchEmployeeId = new n_2<>("-1");
        this.supGeoLocations = new ArrayList<>();
        this.gson = new o_2();
    }

    /**
     * Static accessor used by the callbacks to reach itemVisibility.
     */
    public static final LoadingStateListener getItemVisibility(EmployeeSelectViewModel viewModel) {
        return viewModel.itemVisibility;
    }

    // Once something is selected, isAnySelected stays set
    @Override
    public void onRetry() {
        boolean anySelected = false;

        // The scan stops at the first selected row.
        int size = selectEmployeeList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            if (selectEmployeeList.get(i).isEmployeeSelected()) {
                anySelected = true;
                break;
            }
            i++;
        }
        if (!isAnySelected.d) {
            isAnySelected.n(anySelected);
        } else {
            isAnySelected.n(true);
        }
    }

    @Override
    public void onItemRangeChanged(int position, int count) {
        // Only -1 clears select-all; other positions are ignored.
        if (position == -1) {
            isSelectAll.n(false);
        }
    }

    /**
     * Starts an employee page request. EmployeePageLoadCallback appends the result to
     * selectEmployeeList.
     */
    public final void loadEmployees(int pageNo, boolean isLoadMore) {
        isLoading.n(true);
        apiCalls.setContext(context);
        if (isLoadMore) {
            // The dialog is shown only when isLoadMore is true, but every callback dismisses it.
            progressDialogUtils.showDialog(context);
            // Rows get the select-all state before the list is cleared. searchEmployeeList may
            // hold these same objects, so the flag change reaches it too.
            if (!selectEmployeeList.isEmpty()) {
                int i = 0;
                for (int size = selectEmployeeList.size(); i < size; i++) {
                    selectEmployeeList.get(i).setEmployeeSelected(isSelectAll.d);
                }
            }

            selectEmployeeList.clear();
        }

        EmployeeSearch employeeSearch = new EmployeeSearch();
        employeeSearch.setDepartmentId(departmentId.d);
        employeeSearch.setPageNo(pageNo);
        // Page size is fixed at 50 rows.
        employeeSearch.setPageSize(50);
        employeeSearch.setCurrentPunchType(punchType.d);
        employeeSearch.setSearchPunchDateType(searchPunchDateType.d);
        if (!Objects.equals(searchEmployeeId.d, "") &&
                !Objects.equals(searchEmployeeId.d, "-1")) {
            employeeSearch.setSearchEmpId(searchEmployeeId.d);
        }

        apiCalls.allEmployees(new EmployeePageLoadCallback(this), employeeSearch);
    }

    /**
     * Like loadEmployees, except the id is sent as search text and cleared rows are deselected
     * instead of following isSelectAll.
     */
    public final void searchEmployees(String searchEmpId, int pageNo, boolean isLoadMore) {
        isLoading.n(true);
        apiCalls.setContext(context);
        if (isLoadMore) {
            progressDialogUtils.showDialog(context);
            if (!selectEmployeeList.isEmpty()) {
                int i = 0;

                for (int size = selectEmployeeList.size(); i < size; i++) {
                    selectEmployeeList.get(i).setEmployeeSelected(false);
                }
            }

            selectEmployeeList.clear();
        }

        EmployeeSearch employeeSearch = new EmployeeSearch();
        employeeSearch.setDepartmentId(departmentId.d);
        employeeSearch.setPageNo(pageNo);
        employeeSearch.setPageSize(50);
        employeeSearch.setCurrentPunchType(punchType.d);
        employeeSearch.setSearchPunchDateType(searchPunchDateType.d);
        if (!Objects.equals(searchEmpId, "") && !Objects.equals(searchEmpId, "-1")) {
            employeeSearch.setSearchText(searchEmpId);
        }

        apiCalls.allEmployees(
                new EmployeeSearchCallback(this), employeeSearch);
    }

    public final SelectEmployeeAdapter getEmployeeAdapter() {
        return employeeAdapter;
    }

    public final List<EmployeeModel> getSearchEmployeeList() {
        return searchEmployeeList;
    }

    public final List<EmployeeModel> getSelectEmployeeList() {
        return selectEmployeeList;
    }
}
