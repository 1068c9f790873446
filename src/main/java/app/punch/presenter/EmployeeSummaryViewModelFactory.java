/*
 * Creates an EmployeeSummaryViewModel on each get() call from four injected providers. ApiCall,
 * LoadingDialog and PrefHelper go to the constructor. The DepartmentStore is assigned to the
 * repository field afterwards, because the constructor does not take it.
 */
package app.punch.presenter;

import app.db.DepartmentStore;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

public final class EmployeeSummaryViewModelFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<DepartmentStore> departmentStoreProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;

    public EmployeeSummaryViewModelFactory(Provider<ApiCall> provider, Provider<LoadingDialog> provider2, Provider<PrefHelper> provider3, Provider<DepartmentStore> provider4) {
        this.apiCallProvider = provider;
        this.progressDialogUtilsProvider = provider2;
        this.preferencesProvider = provider3;
        this.departmentStoreProvider = provider4;
    }

    @Override
    public Object get() {
        EmployeeSummaryViewModel employeeSummaryViewModel = new EmployeeSummaryViewModel(this.apiCallProvider.get(), this.progressDialogUtilsProvider.get(), this.preferencesProvider.get());
        DepartmentStore departmentStore = this.departmentStoreProvider.get();
        // The store is attached only after construction, so the view model holds it once get()
        // returns, not while its constructor runs.
        employeeSummaryViewModel.repository = departmentStore;
        return employeeSummaryViewModel;
    }
}
