/*
 * On a client-time response, dismisses the loading dialog, stores Data.ClientTime in the view
 * model's observable, and then starts an alerts fetch with an empty search. That chains the alerts
 * request after the time request.
 */
package app.punch.presenter;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ClientTimeCallback implements ApiResult {
    public final NotificationCenterViewModel viewModel;

    public ClientTimeCallback(NotificationCenterViewModel notificationCenterViewModel) {
        this.viewModel = notificationCenterViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            // Dismissed before fetchAlerts, which shows the dialog again for the alerts request.
            this.viewModel.progressDialogUtils.dismissDialog();
            Gson gson = this.viewModel.gson;
            JSONObject jSONObject = new JSONObject(gson.toJson(response).toString());
            // A missing "Data" or "ClientTime" key raises JSONException, and no alerts fetch is
            // started.
            this.viewModel.clientTimeLiveData.set(jSONObject.getJSONObject("Data").getString("ClientTime"));
            // An empty search string is passed, so the unfiltered alert list is requested.
            this.viewModel.fetchAlerts("");
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Lets a checked exception pass through unchanged and unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
