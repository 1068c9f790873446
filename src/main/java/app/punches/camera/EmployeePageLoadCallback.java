/*
 * Handles the allEmployees response that loadEmployees requests. It converts the raw response into
 * a typed employee page and appends that page to the view model's select list. It then reapplies
 * the select-all flag and current punch type to every row, reconciles rows with the search list
 * and updates the observable flags and paging counters. Finally it refreshes the adapter, notifies
 * resultListener and dismisses the loading dialog. All of its state lives in the
 * EmployeeSelectViewModel it was given.
 */
package app.punches.camera;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.listener.ItemListener;
import androidx.databinding.ObservableInt;
import punch.model.EmployeeListResponse;
import punch.model.EmployeeModel;

public final class EmployeePageLoadCallback implements ApiResult {

    public final EmployeeSelectViewModel presenter;

    public EmployeePageLoadCallback(EmployeeSelectViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Handles a page of employees returned by the API.
     *
     * @param response the raw API response
     */
    @Override
    public void onSuccess(Response<Object> response) {
        // Converts Response<Object> into Response<EmployeeListResponse> by serialising it to JSON
        // and parsing it back with the TypeToken's generic type. This lets getData be cast to
        // EmployeeListResponse.
        String jsonString = presenter.gson.toJson(response);
        Response responseData = (Response) presenter.gson.fromJson(jsonString,
                (new EmployeePageLoadResponseType()).getType());
        List selectList = presenter.getSelectEmployeeList();
        EmployeeListResponse listResponse = (EmployeeListResponse) responseData.getData();
        // A response without data or without an employee list throws here. The throw happens
        // before isLoading is cleared and before the dialog is dismissed.
        Objects.requireNonNull(listResponse);
        ArrayList employees = listResponse.getEmployees();
        Objects.requireNonNull(employees);
        selectList.addAll(employees);
        int size = presenter.getSelectEmployeeList().size();

        // The loop covers the whole list, not only the new page. If page 2 appends 50 rows to 50
        // existing ones, all 100 rows get isSelectAll and punchType.
        for (int i = 0; i < size; ++i) {
            ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).setEmployeeSelected(presenter.isSelectAll.get());
            ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).setSelectedPunchType(presenter.punchType.get());
        }

        boolean visible = true;
        if (presenter.getSelectEmployeeList().size() > 0) {
            presenter.hasEmployees.set(visible);
            EmployeeSelectViewModel.getItemVisibility(presenter).onLoadingChanged(visible);
            boolean isSelect = visible;

            findSelected:
            {
                // With no search list, isAnySelected becomes true only if some row is selected.
                // After the loop above, that means only when isSelectAll is set.
                if (presenter.getSearchEmployeeList().size() <= 0) {
                    int selectCount = presenter.getSelectEmployeeList().size();

                    for (int i = 0; i < selectCount; ++i) {
                        if (((EmployeeModel) presenter.getSelectEmployeeList().get(i)).isEmployeeSelected()) {
                            break findSelected;
                        }
                    }

                    // Reached only when the scan finds no selected row. The labelled break skips
                    // this line as soon as one is found.
                    isSelect = false;
                } else {
                    // With a non-empty search list, isSelect stays true whether or not any id
                    // matches.
                    int selectCount = presenter.getSelectEmployeeList().size();

                    // Mark loaded employees that are already in the search list as selected
                    for (int i = 0; i < selectCount; ++i) {
                        int searchCount = presenter.getSearchEmployeeList().size();

                        for (int j = 0; j < searchCount; ++j) {
                            if (Objects.equals(((EmployeeModel) presenter.getSearchEmployeeList().get(j)).getWnEmpId(),
                                    ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).getWnEmpId())) {
                                ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).setEmployeeSelected(true);
                                // The search list slot is replaced by the loaded object, so both
                                // lists share one instance. Later selection changes on a row are
                                // then seen through either list.
                                presenter.getSearchEmployeeList().set(j, presenter.getSelectEmployeeList().get(i));
                            }
                        }
                    }
                }
            }

            presenter.isAnySelected.set(isSelect);
        } else {
            // An empty list hides items and clears hasEmployees, and it leaves isAnySelected
            // unchanged.
            EmployeeSelectViewModel.getItemVisibility(presenter).onLoadingChanged(false);
            presenter.hasEmployees.set(false);
        }

        presenter.isListReady.set(true);
        EmployeeSelectViewModel viewModel = presenter;
        EmployeeListResponse pageResponse = (EmployeeListResponse) responseData.getData();
        Objects.requireNonNull(pageResponse);
        // nextPageNo comes from the server. pageNumber is incremented locally whatever the server
        // returned.
        viewModel.nextPageNo = pageResponse.getNextPageNo();
        ObservableInt pageNumber = presenter.pageNumber;
        pageNumber.set(pageNumber.get() + 1);
        presenter.getEmployeeAdapter().notifyDataSetChanged();
        ItemListener listener = presenter.resultListener;
        // Unlike EmployeeSearchCallback, this callback notifies resultListener, with an empty
        // string and 0.
        listener.onItemSelected("", 0);
        presenter.progressDialogUtils.dismissDialog();
        presenter.isLoading.set(false);
    }
}
