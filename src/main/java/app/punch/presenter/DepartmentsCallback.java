package app.punch.presenter;

import android.app.Activity;
import android.content.Intent;

import com.dortato.supervisor.app.main.activity.MainActivity;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.List;

import app.client.model.DepartmentInfo;

/**
 * Last step of changing the client from Home: stores the client's departments and restarts Main
 * (UserSettingsCallback hands it to apiDepartments once the new session is saved).
 */
public final class DepartmentsCallback implements ApiResult {
    public final PunchViewModel viewModel;

    public DepartmentsCallback(PunchViewModel punchViewModel) {
        this.viewModel = punchViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = viewModel.gson.toJson(response);
        Response departments = (Response) viewModel.gson.fromJson(json, new AlertListTypeToken().getType());
        viewModel.repository.replaceDepartments((List<DepartmentInfo>) departments.getData());
        viewModel.progressUtils.dismissDialog();
        viewModel.context.startActivity(new Intent(viewModel.context, MainActivity.class));
        ((Activity) viewModel.context).finishAffinity();
    }
}
