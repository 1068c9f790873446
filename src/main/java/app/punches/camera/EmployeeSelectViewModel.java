/*
 * Holds the state of an employee selection screen as data-binding observables. loadEmployees and
 * searchEmployees build an EmployeeSearch request with a page size of 50 and pass it to
 * apiCalls.allEmployees with a callback. That callback then fills selectEmployeeList, syncs it
 * with searchEmployeeList and updates the flags below. context, both lists, employeeAdapter,
 * itemVisibility and resultListener are not set by the constructor, so they must be assigned
 * before a load starts or a callback runs. GeoFencingCallback resets paging and starts the first
 * load.
 */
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.google.gson.Gson;
import punch.model.EmployeeModel;
import punch.model.EmployeeSearch;

public final class EmployeeSelectViewModel extends CallbackViewModel implements RetryListener, ItemCountListener {
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    /**
     * Starts at -1 and is overwritten with the server's next page number after each loaded page.
     */
    public int nextPageNo;
    public LoadingDialog progressDialogUtils;
    /**
     * Starts at 1 and is incremented by a callback after each loaded page.
     */
    public ObservableInt pageNumber;
    public TimeFormatter dateUtils;
    public ObservableBoolean isListReady;
    public ObservableBoolean isLoading;
    public ObservableInt punchType;
    public ObservableBoolean isAnySelected;
    public ObservableBoolean isSelectAll;
    public ObservableBoolean isRefreshing;
    public ObservableInt departmentId;
    public ObservableInt searchPunchDateType;
    public ObservableInt sortOrder;
    public ObservableField<String> employeeNameFilter;
    public ObservableField<String> departmentNameFilter;
    public ObservableBoolean hasEmployees;
    public ObservableDouble latitude;
    public ObservableDouble longitude;
    public ObservableField<String> searchEmployeeId;
    /**
     * Filled by GeoFencingCallback when supervisor geofencing is enabled. That callback appends to
     * the list rather than replacing it.
     */
    public ArrayList<GeoFenceLocation> supGeoLocations;
    public LoadingStateListener itemVisibility;
    public ItemListener resultListener;
    public ApiCall apiCalls;
    public List<EmployeeModel> selectEmployeeList;
    /**
     * Shared by the callbacks to turn untyped API responses into typed ones.
     */
    public final Gson gson;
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
        this.pageNumber = new ObservableInt(1);
        this.isListReady = new ObservableBoolean(true);
        this.isLoading = new ObservableBoolean(false);
        this.punchType = new ObservableInt(1);
        this.isAnySelected = new ObservableBoolean(false);
        this.isSelectAll = new ObservableBoolean(false);
        this.isRefreshing = new ObservableBoolean(false);
        this.departmentId = new ObservableInt();
        this.searchPunchDateType = new ObservableInt();
        this.sortOrder = new ObservableInt();
        this.employeeNameFilter = new ObservableField<>("");
        this.departmentNameFilter = new ObservableField<>("");
        this.hasEmployees = new ObservableBoolean(true);
        this.latitude = new ObservableDouble(0.0D);
        this.longitude = new ObservableDouble(0.0D);
        // Both "-1" and "" mean that no employee id filter is sent.
        this.searchEmployeeId = new ObservableField<>("-1");
        this.supGeoLocations = new ArrayList<>();
        this.gson = new Gson();
    }

    /**
     * Static accessor that the callbacks use to reach the loading-state listener.
     */
    public static final LoadingStateListener getItemVisibility(EmployeeSelectViewModel viewModel) {
        return viewModel.itemVisibility;
    }

    // Once something is selected, isAnySelected stays set
    @Override
    public void onRetry() {
        // The scan stops at the first selected row. An empty list leaves anySelected false.
        boolean anySelected = false;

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
        if (!isAnySelected.get()) {
            isAnySelected.set(anySelected);
        } else {
            isAnySelected.set(true);
        }
    }

    @Override
    public void onItemRangeChanged(int position, int count) {
        // Only position -1 has an effect, and it clears select-all. Any other position is ignored.
        if (position == -1) {
            isSelectAll.set(false);
        }
    }

    /**
     * When isLoadMore is true, the list is cleared so the callback's addAll starts from an empty
     * list. When it is false, the new page is appended to the rows already present. The dialog is
     * shown only for isLoadMore, but the callback dismisses it in both cases.
     */
    public final void loadEmployees(int pageNo, boolean isLoadMore) {
        isLoading.set(true);
        apiCalls.setContext(context);
        if (isLoadMore) {
            progressDialogUtils.showDialog(context);
            if (!selectEmployeeList.isEmpty()) {
                int i = 0;
                for (int size = selectEmployeeList.size(); i < size; i++) {
                    selectEmployeeList.get(i).setEmployeeSelected(isSelectAll.get());
                }
            }

            selectEmployeeList.clear();
        }

        EmployeeSearch employeeSearch = new EmployeeSearch();
        employeeSearch.setDepartmentId(departmentId.get());
        employeeSearch.setPageNo(pageNo);
        // Pages are requested 50 employees at a time.
        employeeSearch.setPageSize(50);
        employeeSearch.setCurrentPunchType(punchType.get());
        employeeSearch.setSearchPunchDateType(searchPunchDateType.get());
        // A null searchEmployeeId passes both checks, because Objects.equals(null, "") is false,
        // so setSearchEmpId receives null.
        if (!Objects.equals(searchEmployeeId.get(), "") &&
                !Objects.equals(searchEmployeeId.get(), "-1")) {
            employeeSearch.setSearchEmpId(searchEmployeeId.get());
        }

        apiCalls.allEmployees(new EmployeePageLoadCallback(this), employeeSearch);
    }

    /**
     * The search term is sent as search text, not as the employee id filter that loadEmployees
     * uses. The values "" and "-1" skip it.
     */
    public final void searchEmployees(String searchEmpId, int pageNo, boolean isLoadMore) {
        isLoading.set(true);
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
        employeeSearch.setDepartmentId(departmentId.get());
        employeeSearch.setPageNo(pageNo);
        employeeSearch.setPageSize(50);
        employeeSearch.setCurrentPunchType(punchType.get());
        employeeSearch.setSearchPunchDateType(searchPunchDateType.get());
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
