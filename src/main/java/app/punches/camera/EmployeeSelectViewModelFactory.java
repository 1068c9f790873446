package app.punches.camera;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

/**
 * Provides a new EmployeeSelectViewModel on each get().
 */
public final class EmployeeSelectViewModelFactory
        implements k.a.a {
    public final k.a.a<ApiCall> apiCallProvider;
    public final k.a.a<LoadingDialog> progressDialogUtilsProvider;
    public final k.a.a<PrefHelper> appSharedPrefProvider;
    public final k.a.a<AppUtils> networkProvider;
    public final k.a.a<TimeFormatter> dateUtilsProvider;

    public EmployeeSelectViewModelFactory(k.a.a<ApiCall> apiCallProvider,
                                          k.a.a<LoadingDialog> progressDialogUtilsProvider,
                                          k.a.a<PrefHelper> appSharedPrefProvider,
                                          k.a.a<AppUtils> networkProvider,
                                          k.a.a<TimeFormatter> dateUtilsProvider) {
        this.apiCallProvider = apiCallProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.appSharedPrefProvider = appSharedPrefProvider;
        this.networkProvider = networkProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public Object get() {
        EmployeeSelectViewModel viewModel = new EmployeeSelectViewModel(apiCallProvider.get(),
                progressDialogUtilsProvider.get(),
                appSharedPrefProvider.get());
        AppUtils appUtils = networkProvider.get();
        // Only dateUtils is set here. Context, lists, adapter and listeners are left for the
        // caller to assign before loading.
        viewModel.dateUtils = dateUtilsProvider.get();
        return viewModel;
    }
}
