/*
 * Builds a new EmployeeListPresenter on each get() call, asking every provider for its value
 * again, for a dependency-injection setup based on javax.inject.
 */
package app.punch.presenter;

import javax.inject.Provider;
import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

/**
 * A factory for creating EmployeeListPresenter objects.
 */

public final class EmployeeListPresenterFactory implements Provider
{
public final Provider<ApiCall> apiCalls;
public final Provider<LoadingDialog> progressDialogUtils;
public final Provider<PrefHelper> preferences;
public final Provider<TimeFormatter> dateUtils;



public EmployeeListPresenterFactory(Provider<ApiCall> apiCalls, Provider<LoadingDialog> progressDialogUtils, Provider<PrefHelper> preferences, Provider<TimeFormatter> dateUtils)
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
EmployeeListPresenter employeeListPresenter = new EmployeeListPresenter(apiCalls.get(), progressDialogUtils.get(), preferences.get());
// The constructor takes no TimeFormatter, so dateUtils is assigned here after construction; a
// presenter created with new directly keeps it null.
employeeListPresenter.dateUtils = dateUtils.get();
return employeeListPresenter;
}
}
