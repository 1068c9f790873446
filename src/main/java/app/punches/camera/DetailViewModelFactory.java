package app.punches.camera;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.db.DepartmentStore;

/**
 * Provides a ShiftViewModel. Each get() builds a new instance and calls get() once on every
 * provider.
 */
public final class DetailViewModelFactory implements k.a.a {
    public final k.a.a<com.dortato.supervisor.core.api.ApiCall> apiCallProvider;
    public final k.a.a<LoadingDialog> progressDialogUtilsProvider;
    public final k.a.a<PrefHelper> appSharedPrefProvider;
    public final k.a.a<TimeFormatter> dateUtilsProvider;
    public final k.a.a<DepartmentStore> resourceProvider;

    public DetailViewModelFactory(k.a.a<com.dortato.supervisor.core.api.ApiCall> apiCallProvider,
                                  k.a.a<LoadingDialog> progressDialogUtilsProvider,
                                  k.a.a<PrefHelper> appSharedPrefProvider,
                                  k.a.a<TimeFormatter> dateUtilsProvider,
                                  k.a.a<DepartmentStore> resourceProvider) {
        this.apiCallProvider = apiCallProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.appSharedPrefProvider = appSharedPrefProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {
        ShiftViewModel viewModel = new ShiftViewModel(apiCallProvider.get(),
                progressDialogUtilsProvider.get(),
                appSharedPrefProvider.get());
        // dateUtils and imageCache are assigned only after the constructor returns, so the
        // constructor cannot rely on them.
        viewModel.dateUtils = dateUtilsProvider.get();
        viewModel.imageCache = resourceProvider.get();
        return viewModel;
    }
}
