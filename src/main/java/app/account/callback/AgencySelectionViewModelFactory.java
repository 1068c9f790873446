/*
 * Builds an AgencySelectionViewModel on each get call. Three providers feed the constructor, and
 * the AppUtils and DepartmentStore providers then fill the utils and networkHelper fields; context
 * and agenciesList stay unset.
 */
package app.account.callback;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import javax.inject.Provider;

/**
 *   Provides AgencySelectionViewModel instances
 */
public final class AgencySelectionViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<AppUtils> utilsProvider;
    public final Provider<DepartmentStore> networkHelperProvider;

    /**
     * Only stores the providers; none is called until get runs.
     */
    public AgencySelectionViewModelFactory(Provider<ApiCall> apiCallsProvider, Provider<LoadingDialog> progressDialogUtilsProvider, Provider<PrefHelper> preferencesProvider, Provider<AppUtils> utilsProvider, Provider<DepartmentStore> networkHelperProvider)  {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;

        this.utilsProvider = utilsProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new view model and asks every provider again, so calls share nothing
        // unless the providers return shared objects.
        final AgencySelectionViewModel model = new AgencySelectionViewModel(this.apiCallsProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
        model.utils = this.utilsProvider.get();
        model.networkHelper = this.networkHelperProvider.get();
        return model;
    }
}
