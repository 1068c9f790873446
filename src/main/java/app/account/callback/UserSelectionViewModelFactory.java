package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import javax.inject.Provider;

/**
 *   Provides UserSelectionViewModel instances
 */
public final class UserSelectionViewModelFactory implements Provider {
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<AppUtils> utilsProvider;
    public final Provider<DepartmentStore> networkHelperProvider;

    /**
     * Creates a new instance with the given providers
     *
     * @param preferencesProvider provider of PrefHelper
     * @param apiCallsProvider provider of ApiCall
     * @param progressDialogUtilsProvider provider of LoadingDialog
     * @param utilsProvider provider of AppUtils
     * @param departmentStore provider of DepartmentStore
     */
    public UserSelectionViewModelFactory(Provider<PrefHelper> preferencesProvider,Provider<ApiCall> apiCallsProvider, Provider<LoadingDialog> progressDialogUtilsProvider,   Provider<AppUtils> utilsProvider, Provider<DepartmentStore> departmentStore) {
        this.preferencesProvider = preferencesProvider;
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;

        this.utilsProvider = utilsProvider;
        this.networkHelperProvider = departmentStore;
    }

    @Override
    public Object get() {
        final UserSelectionViewModel model = new UserSelectionViewModel(this.preferencesProvider.get(),this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get());
        model.utils = this.utilsProvider.get();
        model.networkHelper = this.networkHelperProvider.get();
        return model;
    }
}
