/*
 * Provider that builds a new NotificationCenterViewModel on each get call from the API-call,
 * loading-dialog and preferences providers. It then assigns a TimeFormatter from a fourth provider
 * to the view model's preferencesHelper field.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

public final class NotificationCenterVmFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<LoadingDialog> timecardProvider;
    public final Provider<TimeFormatter> preferencesHelperProvider;
    public final Provider<PrefHelper> preferencesProvider;

    /**
     * The preferences provider comes third and the TimeFormatter provider fourth, unlike the field
     * order; each is assigned by name.
     */
    public NotificationCenterVmFactory(Provider<ApiCall> apiCallProvider, Provider<LoadingDialog> timecardProvider, Provider<PrefHelper> preferencesProvider, Provider<TimeFormatter> preferencesHelperProvider) {
        this.apiCallProvider = apiCallProvider;
        this.timecardProvider = timecardProvider;
        this.preferencesProvider = preferencesProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        NotificationCenterViewModel viewModel = new NotificationCenterViewModel(this.apiCallProvider.get(), this.timecardProvider.get(), this.preferencesProvider.get());
        // The constructor takes no TimeFormatter, so it is set afterwards; until this line the
        // field is null.
        viewModel.preferencesHelper = this.preferencesHelperProvider.get();
        return viewModel;
    }
}
