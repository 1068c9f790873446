/*
 * Creates PunchViewModel2 instances from five injected providers. Three values go to the
 * constructor, and the date formatter and app utilities are set as fields on the new object before
 * it is returned.
 */
package app.punch.presenter;

import javax.inject.Provider;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

public final class PunchViewModelFactory2 implements Provider {

    public final Provider<ApiCall> apiCallsProvider;

    public final Provider<LoadingDialog> progressDialogUtilsProvider;

    public final Provider<PrefHelper> preferencesProvider;

    public final Provider<TimeFormatter> dateUtilsProvider;

    public final Provider<AppUtils> formatterProvider;

    public PunchViewModelFactory2(Provider<ApiCall> apiCallsProvider,
                                  Provider<LoadingDialog> progressDialogUtilsProvider,
                                  Provider<PrefHelper> preferencesProvider,
                                  Provider<TimeFormatter> dateUtilsProvider,
                                  Provider<AppUtils> formatterProvider) {
        this.apiCallsProvider = apiCallsProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvider;
        this.dateUtilsProvider = dateUtilsProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public PunchViewModel2 get() {
        PunchViewModel2 punchViewModel = new PunchViewModel2(
                this.apiCallsProvider.get(),
                this.progressDialogUtilsProvider.get(),
                this.preferencesProvider.get()
        );
        PunchViewModel2 instance = punchViewModel;

        // These two must be assigned here because the constructor does not take them; a view model
        // built without this factory has them null.
        instance.dateUtils = this.dateUtilsProvider.get();
        instance.formatter = this.formatterProvider.get();
        return punchViewModel;
    }

}
