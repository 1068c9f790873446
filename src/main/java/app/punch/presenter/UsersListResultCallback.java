/*
 * Replaces the presenter's departments with the user records from the reply and tells pageLoader
 * that position 0 of that list is selected. It handles the reply to the request chained by
 * EmployeePageResultCallback.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.List;
import java.util.Objects;

public final class UsersListResultCallback implements ApiResult {

    public final EmployeeListPresenter owner;

    public UsersListResultCallback(EmployeeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = this.owner.pageCount.toJson(response);
        Response usersResponse = (Response) this.owner.pageCount.fromJson(json, (new UsersResponseType()).getType());
        EmployeeListPresenter presenter = this.owner;
        Object data = usersResponse.getData();
        // Null data throws here, before the old departments are cleared.
        Objects.requireNonNull(data);
        List users = (List) data;
        presenter.departments.clear();
        presenter.departments.addAll(users);
        presenter.pageLoader.onItemSelected(presenter.departments, 0);
    }
}
