/*
 * Creates ProfileViewModel instances. get takes an ApiCall, a LoadingDialog and a PrefHelper from
 * their providers for the constructor, then sets the utils field from the AppUtils provider;
 * mContext is left for the caller to assign.
 */
package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import javax.inject.Provider;

/**
 *   Provides ProfileViewModel instances
 */
public final class ProfileViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> preferencesProvider;

    public final Provider<AppUtils> utilsProvider;


    /**
     * Creates a new instance with the given providers
     *
     */
    public ProfileViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<LoadingDialog> progressDialogUtilsProvider, Provider<PrefHelper> preferencesProvider, Provider<AppUtils> utilsProvider) {
        // Only stores the providers; none is asked for a value until get runs.
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;

        this.utilsProvider = utilsProvider;

    }

    /**
     * Provides
     * @return app.account.callback.ProfileViewModel
     */
    @Override
    public Object get() {
        // Each call builds a new view model; a null from any of the first three providers makes
        // the constructor throw NullPointerException.
        final ProfileViewModel model = new ProfileViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
        model.utils = this.utilsProvider.get();
        return model;
    }
}
