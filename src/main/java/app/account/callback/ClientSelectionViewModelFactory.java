package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import k.a.a;

/**
 *   Provides ClientSelectionViewModel instances
 */
public final class ClientSelectionViewModelFactory implements a {
    public final a<ApiCall> apiCallsProvider;
    public final a<LoadingDialog> progressDialogUtilsProvider;
    public final a<PrefHelper> preferencesProvider;
    public final a<DepartmentStore> networkHelperProvider;
    public final a<AppUtils> utilsProvider;

    /**
     * Creates a new instance with the given providers
     *
     * @param apiCalls provider of ApiCall
     * @param progressDialogUtils provider of LoadingDialog
     * @param preferences provider of PrefHelper
     * @param networkHelper provider of DepartmentStore
     * @param utils provider of AppUtils
     */
    public ClientSelectionViewModelFactory(a<ApiCall> apiCalls, a<LoadingDialog> progressDialogUtils, a<PrefHelper> preferences, a<DepartmentStore> networkHelper, a<AppUtils> utils)  {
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
