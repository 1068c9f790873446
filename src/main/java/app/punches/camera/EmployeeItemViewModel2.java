/*
 * Holds the display state for one employee row. The constructor derives hoursValue from the client
 * time and the employee's last punch. getHoursWorked feeds that string back into
 * TimeFormatter.getTimeCategory, so it depends on the constructor having set it. getEmployeeText
 * formats the HR employee id into a string resource. getPunchTypeCode folds the last punch type
 * into a fixed set of codes.
 */
package app.punches.camera;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dortato.supervisor.R;

import java.util.Objects;

import app.datetime.TimeFormatter;
import app.ui.CallbackViewModel;
import androidx.databinding.ObservableField;
import punch.model.EmployeeModel;

@SuppressLint("StaticFieldLeak")
public final class EmployeeItemViewModel2 extends CallbackViewModel {
    public ObservableField<String> hoursValue;
    public Context context;
    public EmployeeModel employeeModel;
    public TimeFormatter dateUtils;
    public ObservableField<String> clientTime;

    public EmployeeItemViewModel2(Context context,
                                  EmployeeModel employeeModel,
                                  TimeFormatter dateUtils,
                                  ObservableField<String> clientTime) {
        super();
        this.context = context;
        this.employeeModel = employeeModel;
        this.dateUtils = dateUtils;
        this.clientTime = clientTime;
        hoursValue = new ObservableField<>("");
        // Hours since the last punch are shown unless the last punch type is 2
        if (employeeModel.getLastPunchDateTime() != null && employeeModel.getLastPunchType() != 2) {
            // clientTime.get() passes through String.valueOf, so a null client time reaches
            // formatTimeDifference as the text "null". The localised hrs suffix is appended after
            // a space.
            hoursValue.set(dateUtils.formatTimeDifference(String.valueOf(clientTime.get()), String.valueOf(employeeModel.getLastPunchDateTime())) + " " + context.getString(R.string.hrs));
        } else {
            hoursValue.set("");
        }
    }

    public final String getEmployeeText() {
        String text = context.getString(R.string.emp_text, employeeModel.getHREmpId());
        return text;
    }

    /**
     * Returns 0 when there is no last punch. Punch types other than 1, 3 and 5 return 4. For those
     * three types the constructor always filled hoursValue, because the date is non-null and the
     * type is not 2.
     */
    public final int getHoursWorked() {
        if (employeeModel.getLastPunchDateTime() == null) {
            return 0;
        } else {
            // Punch types 1, 3 and 5 are categorised by the hours value without its unit suffix
            return employeeModel.getLastPunchType() != 1 && employeeModel.getLastPunchType() != 3 && employeeModel.getLastPunchType() != 5 ?
                    4 : dateUtils.getTimeCategory(Objects.requireNonNull(hoursValue.get()).replace(" " + context.getString(R.string.hrs), ""));
        }
    }

    public final int getPunchTypeCode() {
        // Types -1 and 0 map to -1. Types 1, 2, 4, 5 and 6 map to themselves. Every other value
        // maps to 3, for example 3 gives 3 and 7 gives 3.
        return employeeModel.getLastPunchType() != -1 && employeeModel.getLastPunchType() != 0 ? (employeeModel.getLastPunchType() == 1 ? 1 : (employeeModel.getLastPunchType() == 2 ? 2 : (employeeModel.getLastPunchType() == 4 ? 4 :
                (employeeModel.getLastPunchType() == 6 ? 6 : (employeeModel.getLastPunchType() != 5 ? 3 : 5))))) : -1;
    }
}
