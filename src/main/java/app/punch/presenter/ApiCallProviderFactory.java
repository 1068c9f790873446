/*
 * Builds a new PunchesListViewModel on every get() call, pulling an ApiCall, a LoadingDialog and a
 * PrefHelper from its three injected providers. Each result gets its own freshly fetched
 * dependencies, and nothing is cached between calls.
 */
package app.punch.presenter;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

public final class ApiCallProviderFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<PrefHelper> appPreferencesProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;

    public ApiCallProviderFactory(Provider<ApiCall> provider, Provider<LoadingDialog> provider2, Provider<PrefHelper> provider3) {
        this.apiCallProvider = provider;
        this.progressDialogUtilsProvider = provider2;
        this.appPreferencesProvider = provider3;
    }

    @Override
    public Object get() {
        return new PunchesListViewModel(this.apiCallProvider.get(), this.progressDialogUtilsProvider.get(), this.appPreferencesProvider.get());
    }
}
