/*
 * Creates a new ClockSettingsViewModel on each get() call from its injected ApiCall, LoadingDialog
 * and PrefHelper providers, passed in that order. The context field is left unset for the caller
 * to assign.
 */
package app.punch.presenter;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

public final class ClockSettingsViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;

    public ClockSettingsViewModelFactory(Provider<ApiCall> provider, Provider<LoadingDialog> provider2, Provider<PrefHelper> provider3) {
        this.apiCallProvider = provider;
        this.progressDialogUtilsProvider = provider2;
        this.preferencesProvider = provider3;
    }

    @Override
    public Object get() {
        return new ClockSettingsViewModel(this.apiCallProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
    }
}
