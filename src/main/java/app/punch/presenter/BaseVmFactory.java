/*
 * Provider that builds a new TimecardBaseViewModel on each get call, passing one instance each
 * from the API-call, loading-dialog and preferences providers.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import javax.inject.Provider;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;

public final class BaseVmFactory implements Provider {
    public final Provider<ApiCall> apiCallProvider;
    public final Provider<PrefHelper> preferencesProvider;
    public final Provider<LoadingDialog> timecardProvider;

    /**
     * Parameters arrive in a different order from the field declarations; each is assigned by
     * name, so the fields still match.
     */
    public BaseVmFactory(Provider<ApiCall> apiCallProvider, Provider<LoadingDialog> timecardProvider, Provider<PrefHelper> preferencesProvider) {
        this.apiCallProvider = apiCallProvider;
        this.timecardProvider = timecardProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // No further fields are assigned, so the view model's context, dates, email and phone stay
        // null until a caller sets them.
        return new TimecardBaseViewModel(this.apiCallProvider.get(), this.timecardProvider.get(), this.preferencesProvider.get());
    }
}
