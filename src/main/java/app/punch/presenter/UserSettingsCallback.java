/*
 * Handles the reply to a user selection. The data is retyped through Gson into a UserSession, and
 * that session and its user settings are saved to preferences. A departments request is then sent
 * for the stored ClientId, with DepartmentsCallback handling its reply.
 */
package app.punch.presenter;

import app.timecard.model.SupervisorSettings;
import app.client.model.ClientRef;
import app.client.model.UserSession;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

public final class UserSettingsCallback implements ApiResult {
    public final PunchViewModel viewModel;

    public UserSettingsCallback(PunchViewModel punchViewModel) {
        this.viewModel = punchViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String response2 = viewModel.gson.toJson(response);
        // The Gson round trip with ClockStatusTypeToken turns the loosely typed response data into
        // a UserSession.
        Response response3 = (Response) viewModel.gson.fromJson(response2, new ClockStatusTypeToken().getType());
        PunchViewModel punchViewModel = viewModel;
        UserSession clockStatusResponse = (UserSession) response3.getData();
        punchViewModel.preferences.saveLoginResponse(clockStatusResponse);
        PrefHelper prefHelper = punchViewModel.preferences;
        SupervisorSettings userSettings = clockStatusResponse.getUserSettings();
        prefHelper.saveClientResponse(userSettings);
        // ClientId is read only after both save calls, so the departments request uses whatever
        // value preferences hold once the new session is stored.
        ClientRef clientRef = new ClientRef(punchViewModel.preferences.getInt("ClientId"));
        punchViewModel.apiCall.apiDepartments(new DepartmentsCallback(punchViewModel), clientRef);
    }
}
