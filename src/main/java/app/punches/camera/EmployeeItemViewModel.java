/*
 * Pairs an Android Context with one EmployeeModel so that a single employee entry can be bound
 * through the CallbackViewModel base.
 */
package app.punches.camera;

import android.content.Context;

import app.ui.CallbackViewModel;
import punch.model.EmployeeModel;

public final class EmployeeItemViewModel extends CallbackViewModel {
    public Context context;
    public EmployeeModel employeeModel;

    public EmployeeItemViewModel(Context context, EmployeeModel employeeModel) {
        super();
        this.context = context;
        this.employeeModel = employeeModel;
    }

}
