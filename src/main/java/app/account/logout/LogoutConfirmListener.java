/*
 * Handles a confirmed logout dialog by starting a logout request with the stored push token.
 */
package app.account.logout;

import android.content.DialogInterface;

import app.client.model.AppRegistrationRequest;

import java.util.Objects;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final LogoutViewModel viewModel;

    public LogoutConfirmListener(LogoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The context must be set on apiCall and the progress dialog shown before the request is
        // sent. requireNonNull throws if no token is stored, and then apiLogout is never called.
        viewModel.apiCall.setContext(viewModel.context);
        viewModel.progressDialogUtils.showDialog(viewModel.context);
        AppRegistrationRequest appRegistrationRequest = new AppRegistrationRequest(Objects.requireNonNull(viewModel.preferences.getString("FIRE_BASE_TOKEN")));
        this.viewModel.apiCall.apiLogout(new LogoutResult(this.viewModel), appRegistrationRequest);
        dialogInterface.cancel();
    }
}
