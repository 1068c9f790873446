/*
 * Builds ShiftViewModel instances for dependency injection. Each get() call draws one value from
 * every held provider. Three of those values go to the constructor and the other two are assigned
 * to public fields afterwards, so every call yields a new view model with fresh dependencies.
 */
package app.punches.camera;

import javax.inject.Provider;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.db.DepartmentStore;

public final class DetailViewModelFactory implements Provider {
    public final Provider<com.dortato.supervisor.core.api.ApiCall> apiCallProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> appSharedPrefProvider;
    public final Provider<TimeFormatter> dateUtilsProvider;
    public final Provider<DepartmentStore> resourceProvider;

    public DetailViewModelFactory(Provider<com.dortato.supervisor.core.api.ApiCall> apiCallProvider,
                                  Provider<LoadingDialog> progressDialogUtilsProvider,
                                  Provider<PrefHelper> appSharedPrefProvider,
                                  Provider<TimeFormatter> dateUtilsProvider,
                                  Provider<DepartmentStore> resourceProvider) {
        this.apiCallProvider = apiCallProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.appSharedPrefProvider = appSharedPrefProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        // The constructor runs before dateUtils and imageCache are assigned, so it cannot use
        // those two values. Callers receive the view model only after both are set.
        ShiftViewModel viewModel = new ShiftViewModel(apiCallProvider.get(),
                progressDialogUtilsProvider.get(),
                appSharedPrefProvider.get());
        viewModel.dateUtils = dateUtilsProvider.get();
        viewModel.imageCache = resourceProvider.get();
        return viewModel;
    }
}
