/*
 * On success, dismisses the punches list loading dialog and re-decodes the response as
 * SupervisorSettings through NotificationTypeToken. The decoded settings are then handed to the
 * preferences helper's saveClientResponse.
 */
package app.punch.presenter;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import app.datetime.PrefHelper;
import app.timecard.model.SupervisorSettings;
import kotlin.jvm.internal.Intrinsics;

public final class PunchesSummaryCallback implements ApiResult {
    public final PunchesListViewModel viewModel;

    public PunchesSummaryCallback(PunchesListViewModel punchesListViewModel) {
        this.viewModel = punchesListViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.viewModel.progressDialogUtils.dismissDialog();
        Gson gson = this.viewModel.gson;
        Response response2 = (Response) gson.fromJson(gson.toJson(response), new NotificationTypeToken().getType());
        PrefHelper prefHelper = this.viewModel.preferences;
        Object data = response2.getData();
        // Null data throws a NullPointerException here, after the dialog has already been
        // dismissed, and nothing is saved.
        Intrinsics.checkNotNull(data);
        prefHelper.saveClientResponse((SupervisorSettings) data);
    }
}
