/*
 * Parses a page of employees and appends it to the owner's list, like EmployeePageResultCallback,
 * but ends by closing the progress dialog instead of chaining another request. It updates the same
 * presenter state: the next page number, the loadingState counter, the refresh flag and the
 * adapter.
 */
package app.punch.presenter;

import androidx.databinding.ObservableInt;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import app.ui.callbacks.DismissListener;
import punch.model.EmployeeListResponse;
import punch.model.EmployeeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PagedEmployeesResultCallback implements ApiResult {

    public final EmployeeListPresenter owner;

    public PagedEmployeesResultCallback(EmployeeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = this.owner.pageCount.toJson(response);
        Response employeePageResponse = (Response) this.owner.pageCount.fromJson(json, (new PagedEmployeeResponseType()).getType());

        this.owner.isEmpty.set(true);

        DismissListener listener = this.owner.view;
        listener.onDismiss();
        EmployeeListPresenter presenter = this.owner;

        Object pageData = employeePageResponse.getData();
        Objects.requireNonNull(pageData);
        // The server's next page number replaces currentPage, so repeated calls walk forward
        // through the pages.
        presenter.currentPage = ((EmployeeListResponse) pageData).getNextPageNo();
        ObservableInt loadingState = this.owner.loadingState;
        loadingState.set(loadingState.get() + 1);
        List employeeList = this.owner.getEmployeeList();
        Object employeeData = employeePageResponse.getData();
        Objects.requireNonNull(employeeData);
        ArrayList<EmployeeModel> employees = ((EmployeeListResponse) employeeData).getEmployees();
        Objects.requireNonNull(employees);
        employeeList.addAll(employees);
        // Refresh is allowed only once at least one employee is held, counting earlier pages as
        // well as this one.
        if (this.owner.getEmployeeList().size() > 0) {
            this.owner.isRefreshEnabled.set(true);
        } else {
            this.owner.isRefreshEnabled.set(false);
        }

        this.owner.getHomeAdapter().notifyDataSetChanged();
        // The dialog is dismissed last, after the adapter has the new rows.
        this.owner.progressDialogUtils.dismissDialog();
    }
}
