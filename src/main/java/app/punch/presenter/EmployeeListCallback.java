/*
 * Fills the employee summary list from a server reply. It retypes the response through Gson and
 * replaces the view model's employee list with the returned records. It then toggles hasEmployees
 * and redraws the summary adapter before closing the loading dialog.
 */
package app.punch.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.Collection;
import java.util.List;

public final class EmployeeListCallback implements ApiResult {
    public final EmployeeSummaryViewModel viewModel;

    public EmployeeListCallback(EmployeeSummaryViewModel employeeSummaryViewModel) {
        this.viewModel = employeeSummaryViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        // Serialising to JSON and parsing back with EmployeeListResponseType turns the loosely
        // typed data into TimecardRecord objects.
        Response response2 = (Response) this.viewModel.gson.fromJson(this.viewModel.gson.toJson(response), new EmployeeListResponseType().getType());
        EmployeeSummaryViewModel.getEmployeeList(this.viewModel).clear();
        List employeeList = EmployeeSummaryViewModel.getEmployeeList(this.viewModel);
        Object data = response2.getData();
        // Null data leaves the list empty after the clear, so hasEmployees becomes false.
        if (data != null) {
            employeeList.addAll((Collection) data);
        }
        if (EmployeeSummaryViewModel.getEmployeeList(this.viewModel).size() > 0) {
            this.viewModel.hasEmployees.set(true);
        } else {
            this.viewModel.hasEmployees.set(false);
        }
        // summaryAdapter must be set on the view model before the reply arrives, or
        // notifyDataSetChanged throws NullPointerException.
        RecyclerView.Adapter summaryAdapter = this.viewModel.summaryAdapter;
        summaryAdapter.notifyDataSetChanged();
        this.viewModel.progressUtils.dismissDialog();
    }
}
