/*
 * Closes the notification center's loading dialog once the read-notification request succeeds,
 * reaching the view model through the AlertsResponseCallback that created it.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ReadNotificationCallback implements ApiResult {
    public final AlertsResponseCallback viewModel;

    public ReadNotificationCallback(AlertsResponseCallback alertsResponseCallback) {
        this.viewModel = alertsResponseCallback;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // This dismisses the dialog that fetchAlerts showed before requesting alerts.
        this.viewModel.viewModel.progressDialogUtils.dismissDialog();
    }
}
