/*
 * Creates a PunchViewModel on each get() call from five providers. The constructor takes the
 * ApiCall, LoadingDialog and PrefHelper values. The AppUtils value then goes into punchHelper and
 * the TimeFormatter value into dateUtils, which submitPunch needs for punch date type 2.
 */
package app.punches.camera;

import javax.inject.Provider;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

public final class PunchViewModel_Factory implements Provider<PunchViewModel> {
    public final Provider<ApiCall> apiCallsProvider;
    public final Provider<LoadingDialog> progressDialogUtilsProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<AppUtils> punchHelperProvider;
    public final Provider<TimeFormatter> dateUtilsProvider;

    public PunchViewModel_Factory(Provider<ApiCall> apiCallsProvider, Provider<LoadingDialog> progressDialogUtilsProvider, Provider<PrefHelper> preferencesProvider, Provider<AppUtils> punchHelperProvider, Provider<TimeFormatter> dateUtilsProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;
        this.punchHelperProvider = punchHelperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public PunchViewModel get() {
        PunchViewModel objInstance = new PunchViewModel(apiCallsProvider.get(), progressDialogUtilsProvider.get(), preferencesProvider.get());
        // These are set after the constructor returns, so neither field is available inside the
        // constructor, and a model built without this factory has both null.
        objInstance.punchHelper = punchHelperProvider.get();
        objInstance.dateUtils = dateUtilsProvider.get();
        return objInstance;
    }


}
