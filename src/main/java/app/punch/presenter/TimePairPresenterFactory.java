package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

/**
 * Each get() call builds a new TimePairPresenter from fresh provider values.
 */
public final class TimePairPresenterFactory implements k.a.a
{

public final k.a.a<ApiCall> apiCalls;
public final k.a.a<LoadingDialog> progressDialogUtils;
public final k.a.a<PrefHelper> preferences;
public final k.a.a<TimeFormatter> dateUtils;



public TimePairPresenterFactory(k.a.a<ApiCall> apiCalls, k.a.a<LoadingDialog> progressDialogUtils, k.a.a<PrefHelper> preferences, k.a.a<TimeFormatter> dateUtils)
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
// dateUtils is not a constructor argument. Without this line it stays null and loadTimePairs
// fails.
timePairPresenter.dateUtils = dateUtils.get();
return timePairPresenter;
}
}
