/*
 * Builds a new TimePairPresenter on each get() call and asks each of its four providers for its
 * value again.
 */
package app.punch.presenter;

import javax.inject.Provider;
import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

public final class TimePairPresenterFactory implements Provider
{

public final Provider<ApiCall> apiCalls;
public final Provider<LoadingDialog> progressDialogUtils;
public final Provider<PrefHelper> preferences;
public final Provider<TimeFormatter> dateUtils;



public TimePairPresenterFactory(Provider<ApiCall> apiCalls, Provider<LoadingDialog> progressDialogUtils, Provider<PrefHelper> preferences, Provider<TimeFormatter> dateUtils)
{
super();
this.apiCalls = apiCalls;
this.progressDialogUtils = progressDialogUtils;
this.preferences = preferences;
this.dateUtils = dateUtils;
}


@Override
public Object get()
{
TimePairPresenter timePairPresenter = new TimePairPresenter(apiCalls.get(), progressDialogUtils.get(), preferences.get());
// dateUtils is not a constructor parameter, so it is set after construction; loadTimePairs needs
// it to format the range label.
timePairPresenter.dateUtils = dateUtils.get();
return timePairPresenter;
}
}
