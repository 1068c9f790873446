/*
 * Handles one page of employees. It parses the reply into an EmployeeListResponse, closes the
 * view's pending state, records the next page number and appends the page to the shared list. It
 * then chains a request for the agency clients, whose reply goes to UsersListResultCallback.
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

public final class EmployeePageResultCallback implements ApiResult {

    public final EmployeeListPresenter owner;

    public EmployeePageResultCallback(EmployeeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = this.owner.pageCount.toJson(response);
        Response employeePageResponse = (Response) this.owner.pageCount.fromJson(json, (new EmployeeResponseType()).getType());
        this.owner.isEmpty.set(true);

        DismissListener listener = this.owner.view;
        listener.onDismiss();
        EmployeeListPresenter presenter = this.owner;
        Object pageData = employeePageResponse.getData();
        Objects.requireNonNull(pageData);
        // currentPage takes the page number the server reports as next, so the following load
        // continues from there.
        presenter.currentPage = ((EmployeeListResponse) pageData).getNextPageNo();
        ObservableInt loadingState = this.owner.loadingState;
        // loadingState is bumped by one on every page reply.
        loadingState.set(loadingState.get() + 1);
        List employeeList = this.owner.getEmployeeList();
        Object employeeData = employeePageResponse.getData();
        Objects.requireNonNull(employeeData);
        ArrayList<EmployeeModel> employees = ((EmployeeListResponse) employeeData).getEmployees();
        Objects.requireNonNull(employees);
        // Pages are appended, not swapped in for earlier ones. A null data block or employee list
        // throws before anything is added.
        employeeList.addAll(employees);
        if (this.owner.getEmployeeList().size() > 0) {
            this.owner.isRefreshEnabled.set(true);
        } else {
            this.owner.isRefreshEnabled.set(false);
        }

        this.owner.getHomeAdapter().notifyDataSetChanged();
        EmployeeListPresenter agencyPresenter = this.owner;
        agencyPresenter.apiCalls.apiChangeAgencyClient(new UsersListResultCallback(agencyPresenter));
    }
}
