/*
 * Creates a fresh LogoutViewModel on each get() call from three injected providers.
 */
package app.account.logout;

import javax.inject.Provider;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

public final class LogoutViewModelProvider implements Provider {

    public final javax.inject.Provider<ApiCall> apiCallProvider;

    public final javax.inject.Provider<LoadingDialog> progressDialogUtilsProvider;

    public final javax.inject.Provider<PrefHelper> preferencesProvider;

    public LogoutViewModelProvider(
            javax.inject.Provider<ApiCall> apiCallProvider,
            javax.inject.Provider<LoadingDialog> progressDialogUtilsProvider,
            javax.inject.Provider<PrefHelper> preferencesProvide
    ) {
        this.apiCallProvider = apiCallProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvide;
    }

    @Override
    public Object get() {
        LogoutViewModel instance = new LogoutViewModel(
                apiCallProvider.get(),
                progressDialogUtilsProvider.get(),
                preferencesProvider.get()
        );
        return instance;
    }
}
