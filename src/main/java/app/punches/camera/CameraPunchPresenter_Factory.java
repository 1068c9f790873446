/*
 * Builds a CameraPunchPresenter on each get() call by drawing one value from every held provider,
 * so whether instances are shared depends on how those providers are scoped. The constructor
 * receives the ApiCall, LoadingDialog and PrefHelper values, and the AppUtils and TimeFormatter
 * values are written into public fields only after it returns.
 */
package app.punches.camera;

import javax.inject.Provider;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

/**
 * Provider for CameraPunchPresenter. Three dependencies go through the constructor, and
 * utils and dateUtils are injected into fields afterwards.
 */
public final class CameraPunchPresenter_Factory implements Provider<CameraPunchPresenter> {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> preferencesProvider;
    /**
     * Its value lands in the presenter's field named utils, not in one named after this provider.
     */
    public final Provider<AppUtils> punchHelperProvider;
    public final Provider<TimeFormatter> dateUtilsProvider;

    public CameraPunchPresenter_Factory(Provider<ApiCall> apiCallsProvider, Provider<LoadingDialog> progressDialogUtilsProvider, Provider<PrefHelper> preferencesProvider, Provider<AppUtils> punchHelperProvider, Provider<TimeFormatter> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;
        this.punchHelperProvider = punchHelperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public CameraPunchPresenter get() {
        CameraPunchPresenter objInstance = new CameraPunchPresenter(apiCallsProvider.get(), progressDialogUtilsProvider.get(), preferencesProvider.get());
        // These assignments run after construction, so the constructor cannot see utils or
        // dateUtils yet.
        objInstance.utils = punchHelperProvider.get();
        objInstance.dateUtils = dateUtilsProvider.get();
        return objInstance;
    }
}
