/*
 * Creates a PunchViewModel on each get() call. Preferences, ApiCall and LoadingDialog go to the
 * constructor in that order. The DepartmentStore is then assigned to the repository field, because
 * the constructor does not take it.
 */
package app.punch.presenter;

import app.db.DepartmentStore;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

public final class PunchViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<AppUtils> appUtilsProvider;
    public final Provider<DepartmentStore> departmentStoreProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;

    /**
     * Providers are taken in the order preferences, ApiCall, dialog, AppUtils, department store.
     * This differs from the ApiCall-first order used by the other factories in this package, so
     * callers must match it.
     */
    public PunchViewModelFactory(Provider<PrefHelper> provider, Provider<ApiCall> provider2, Provider<LoadingDialog> provider3, Provider<AppUtils> provider4, Provider<DepartmentStore> provider5) {
        this.preferencesProvider = provider;
        this.apiCallProvider = provider2;
        this.progressDialogUtilsProvider = provider3;
        this.appUtilsProvider = provider4;
        this.departmentStoreProvider = provider5;
    }

    @Override
    public Object get() {
        PunchViewModel punchViewModel = new PunchViewModel(this.preferencesProvider.get(), this.apiCallProvider.get(), this.progressDialogUtilsProvider.get());
        AppUtils appUtils = this.appUtilsProvider.get();
        DepartmentStore departmentStore = this.departmentStoreProvider.get();
        punchViewModel.repository = departmentStore;
        return punchViewModel;
    }
}
