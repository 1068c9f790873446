package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import k.a.a;

/**
 *   Provides AgencySelectionViewModel instances
 */
public final class AgencySelectionViewModelFactory implements a {
    public final a<ApiCall> apiCallsProvider;
    public final a<LoadingDialog> progressDialogUtilsProvider;
    public final a<PrefHelper> preferencesProvider;
    public final a<AppUtils> utilsProvider;
    public final a<DepartmentStore> networkHelperProvider;

    public AgencySelectionViewModelFactory(a<ApiCall> apiCallsProvider, a<LoadingDialog> progressDialogUtilsProvider, a<PrefHelper> preferencesProvider, a<AppUtils> utilsProvider, a<DepartmentStore> networkHelperProvider)  {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;

        this.utilsProvider = utilsProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    @Override
    public Object get() {
        final AgencySelectionViewModel model = new AgencySelectionViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
        model.utils = this.utilsProvider.get();
        model.networkHelper = this.networkHelperProvider.get();
        return model;
    }
}
