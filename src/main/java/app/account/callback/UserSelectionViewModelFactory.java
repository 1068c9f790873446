package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import k.a.a;

/**
 *   Provides UserSelectionViewModel instances
 */
public final class UserSelectionViewModelFactory implements a {
    public final a<PrefHelper> preferencesProvider;
    public final a<ApiCall> apiCallsProvider;
    public final a<LoadingDialog> progressDialogUtilsProvider;
    public final a<AppUtils> utilsProvider;
    public final a<DepartmentStore> networkHelperProvider;

    /**
     * Creates a new instance with the given providers
     *
     * @param preferencesProvider provider of PrefHelper
     * @param apiCallsProvider provider of ApiCall
     * @param progressDialogUtilsProvider provider of LoadingDialog
     * @param utilsProvider provider of AppUtils
     * @param departmentStore provider of DepartmentStore
     */
    public UserSelectionViewModelFactory(a<PrefHelper> preferencesProvider,a<ApiCall> apiCallsProvider, a<LoadingDialog> progressDialogUtilsProvider,   a<AppUtils> utilsProvider, a<DepartmentStore> departmentStore) {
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
