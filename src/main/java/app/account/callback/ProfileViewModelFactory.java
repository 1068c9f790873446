package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import k.a.a;

/**
 *   Provides ProfileViewModel instances
 */
public final class ProfileViewModelFactory implements a {
    public final a<ApiCall> apiCallsProvider;
    public final a<LoadingDialog> progressDialogUtilsProvider;
    public final a<PrefHelper> preferencesProvider;

    public final a<AppUtils> utilsProvider;


    /**
     * Creates a new instance with the given providers
     *
     */
    public ProfileViewModelFactory(a<ApiCall> apiCallsProvider, a<LoadingDialog> progressDialogUtilsProvider, a<PrefHelper> preferencesProvider, a<AppUtils> utilsProvider) {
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
        final ProfileViewModel model = new ProfileViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
        model.utils = this.utilsProvider.get();
        return model;
    }
}
