package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

/**
 * A factory for creating EmployeeListPresenter objects.
 */

public final class EmployeeListPresenterFactory implements k.a.a
{
public final k.a.a<ApiCall> apiCalls;
public final k.a.a<LoadingDialog> progressDialogUtils;
public final k.a.a<PrefHelper> preferences;
public final k.a.a<TimeFormatter> dateUtils;



public EmployeeListPresenterFactory(k.a.a<ApiCall> apiCalls, k.a.a<LoadingDialog> progressDialogUtils, k.a.a<PrefHelper> preferences, k.a.a<TimeFormatter> dateUtils)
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
// Each get() call builds a new presenter and reads every provider again.
EmployeeListPresenter employeeListPresenter = new EmployeeListPresenter(apiCalls.get(), progressDialogUtils.get(), preferences.get());
// dateUtils is not a constructor argument, so it is assigned after construction. Dropping this
// line leaves it null.
employeeListPresenter.dateUtils = dateUtils.get();
return employeeListPresenter;
}
}
