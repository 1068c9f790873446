/*
 * Builds EmployeeSelectViewModel instances for dependency injection. Each get() call draws fresh
 * values from the providers, passes three to the constructor and assigns dateUtils afterwards.
 * Nothing here sets context, the employee lists, the adapter or the listeners, so whoever receives
 * the view model must set them before calling loadEmployees or searchEmployees.
 */
package app.punches.camera;

import javax.inject.Provider;
import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

public final class EmployeeSelectViewModelFactory
        implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> appSharedPrefProvider;
    public final Provider<AppUtils> networkProvider;
    public final Provider<TimeFormatter> dateUtilsProvider;

    public EmployeeSelectViewModelFactory(Provider<ApiCall> apiCallProvider,
                                          Provider<LoadingDialog> progressDialogUtilsProvider,
                                          Provider<PrefHelper> appSharedPrefProvider,
                                          Provider<AppUtils> networkProvider,
                                          Provider<TimeFormatter> dateUtilsProvider) {
        this.apiCallProvider = apiCallProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.appSharedPrefProvider = appSharedPrefProvider;
        this.networkProvider = networkProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public Object get() {
        // A new view model is created on every call; instances are not cached.
        EmployeeSelectViewModel viewModel = new EmployeeSelectViewModel(apiCallProvider.get(),
                progressDialogUtilsProvider.get(),
                appSharedPrefProvider.get());
        AppUtils appUtils = networkProvider.get();
        viewModel.dateUtils = dateUtilsProvider.get();
        return viewModel;
    }
}
