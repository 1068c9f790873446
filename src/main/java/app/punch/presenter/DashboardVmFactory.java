/*
 * Provider that builds a new DashboardViewModel on each get call from the API-call, loading-dialog
 * and preferences providers.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;

public final class DashboardVmFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<LoadingDialog> timecardProvider;
    public final Provider<PrefHelper> preferencesProvider;

    public DashboardVmFactory(Provider<ApiCall> apiCallProvider, Provider<LoadingDialog> timecardProvider, Provider<PrefHelper> preferencesProvider) {
        this.apiCallProvider = apiCallProvider;
        this.timecardProvider = timecardProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Each provider is still asked for an instance even though the view model keeps none of
        // them.
        return new DashboardViewModel(this.apiCallProvider.get(), this.timecardProvider.get(), this.preferencesProvider.get());
    }
}
