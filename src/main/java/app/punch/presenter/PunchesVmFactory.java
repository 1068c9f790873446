/*
 * Provider that builds a new PunchRequestPresenter on each get call from the API-call,
 * loading-dialog and preferences providers. It then assigns an AppUtils instance from a fourth
 * provider to the presenter's clockRequest field.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;

public final class PunchesVmFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<LoadingDialog> timecardProvider;
    public final Provider<AppUtils> timecardKeyProvider;
    public final Provider<PrefHelper> preferencesProvider;

    /**
     * The AppUtils provider is the last parameter, after preferences; fields are assigned by name,
     * so order of declaration does not matter.
     */
    public PunchesVmFactory(Provider<ApiCall> apiCallProvider, Provider<LoadingDialog> timecardProvider, Provider<PrefHelper> preferencesProvider, Provider<AppUtils> timecardKeyProvider) {
        this.apiCallProvider = apiCallProvider;
        this.timecardProvider = timecardProvider;
        this.preferencesProvider = preferencesProvider;
        this.timecardKeyProvider = timecardKeyProvider;
    }

    @Override
    public Object get() {
        PunchRequestPresenter presenter = new PunchRequestPresenter(this.apiCallProvider.get(), this.timecardProvider.get(), this.preferencesProvider.get());
        // Assigned after construction, so clockRequest holds nothing until this line runs.
        presenter.clockRequest = this.timecardKeyProvider.get();
        return presenter;
    }
}
