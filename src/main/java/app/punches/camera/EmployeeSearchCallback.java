/*
 * Handles the allEmployees response that searchEmployees requests. It converts the result the same
 * way as the page-load callback and appends it to the select list. It deselects every row, then
 * reselects only rows whose wnEmpId also appears in the search list. Matched objects are swapped
 * into the search list. It updates flags, paging and the adapter but does not notify
 * resultListener.
 */
package app.punches.camera;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.databinding.ObservableInt;
import punch.model.EmployeeListResponse;
import punch.model.EmployeeModel;

public final class EmployeeSearchCallback implements ApiResult {

    public final EmployeeSelectViewModel presenter;

    public EmployeeSearchCallback(EmployeeSelectViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String jsonString = presenter.gson.toJson(response);
        Type type = (new EmployeeSearchResponseType()).getType();
        // The serialise-then-parse round trip with the TypeToken's type turns the untyped response
        // into Response<EmployeeListResponse>.
        Response responseData = (Response) presenter.gson.fromJson(jsonString, type);
        List selectList = presenter.getSelectEmployeeList();
        EmployeeListResponse listResponse = (EmployeeListResponse) responseData.getData();
        Objects.requireNonNull(listResponse);
        ArrayList employees = listResponse.getEmployees();
        Objects.requireNonNull(employees);
        selectList.addAll(employees);
        int size = presenter.getSelectEmployeeList().size();

        // Every row, old and new, is deselected first. After this, only rows that match the search
        // list end up selected.
        for (int i = 0; i < size; ++i) {
            ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).setEmployeeSelected(false);
            ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).setSelectedPunchType(presenter.punchType.get());
        }

        boolean anyMatched = false;
        if (presenter.getSelectEmployeeList().size() > 0) {
            presenter.hasEmployees.set(true);
            EmployeeSelectViewModel.getItemVisibility(presenter).onLoadingChanged(true);
            // When the search list is empty, anyMatched stays false. It also stays false when no
            // employees were returned.
            if (presenter.getSearchEmployeeList().size() > 0) {
                int selectCount = presenter.getSelectEmployeeList().size();
                boolean matched = false;

                // Mark found employees that are already in the search list as selected
                for (int i = 0; i < selectCount; ++i) {
                    int searchCount = presenter.getSearchEmployeeList().size();

                    for (int j = 0; j < searchCount; ++j) {
                        if (Objects.equals(((EmployeeModel) presenter.getSearchEmployeeList().get(j)).getWnEmpId(),
                                ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).getWnEmpId())) {
                            ((EmployeeModel) presenter.getSelectEmployeeList().get(i)).setEmployeeSelected(true);
                            // Sharing the instance keeps the selection state of the search list
                            // and the select list in step.
                            presenter.getSearchEmployeeList().set(j, presenter.getSelectEmployeeList().get(i));
                            matched = true;
                        }
                    }
                }

                anyMatched = matched;
            }
        } else {
            EmployeeSelectViewModel.getItemVisibility(presenter).onLoadingChanged(false);
            presenter.hasEmployees.set(false);
        }

        // Here isAnySelected can only move from false to true. For example, if it is already true
        // and no id matches, it stays true.
        if (!presenter.isAnySelected.get()) {
            presenter.isAnySelected.set(anyMatched);
        } else {
            presenter.isAnySelected.set(true);
        }

        presenter.isListReady.set(true);
        EmployeeSelectViewModel viewModel = presenter;
        EmployeeListResponse pageResponse = (EmployeeListResponse) responseData.getData();
        Objects.requireNonNull(pageResponse);
        viewModel.nextPageNo = pageResponse.getNextPageNo();
        ObservableInt pageNumber = presenter.pageNumber;
        // pageNumber advances after every search page, independent of nextPageNo.
        pageNumber.set(pageNumber.get() + 1);
        presenter.getEmployeeAdapter().notifyDataSetChanged();
        presenter.progressDialogUtils.dismissDialog();
        presenter.isLoading.set(false);
    }
}
