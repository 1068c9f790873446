package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import javax.inject.Provider;

/**
 *   Provides ClientSelectionViewModel instances
 */
public final class ClientSelectionViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<DepartmentStore> networkHelperProvider;
    public final Provider<AppUtils> utilsProvider;

    /**
     * Creates a new instance with the given providers
     *
     * @param apiCalls provider of ApiCall
     * @param progressDialogUtils provider of LoadingDialog
     * @param preferences provider of PrefHelper
     * @param networkHelper provider of DepartmentStore
     * @param utils provider of AppUtils
     */
    public ClientSelectionViewModelFactory(Provider<ApiCall> apiCalls, Provider<LoadingDialog> progressDialogUtils, Provider<PrefHelper> preferences, Provider<DepartmentStore> networkHelper, Provider<AppUtils> utils)  {
        this.apiCallsProvider = apiCalls;
        this.progressDialogUtilsProvider = progressDialogUtils;
        this.preferencesProvider =preferences;
        this.networkHelperProvider = networkHelper;
        this.utilsProvider = utils;
    }

    @Override
    public Object get() {
        final ClientSelectionViewModel model = new ClientSelectionViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
        model.networkHelper = this.networkHelperProvider.get();
        model.utils = this.utilsProvider.get();
        return model;
    }
}
