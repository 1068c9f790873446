/*
 * Builds the header data for one employee row. The constructor derives an hours text from the
 * client time and the last punch time. The getters turn the employee model into a label, a profile
 * image URL, an hours category and a normalized punch status code. hoursValue is computed once, so
 * a later change to clientTime does not refresh it.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.dortato.supervisor.R;

import app.api.ApiConstants;
import app.datetime.TimeFormatter;
import app.ui.CallbackViewModel;
import punch.model.EmployeeModel;

import java.util.Objects;

@SuppressLint({"StaticFieldLeak"})
public final class EmployeeHeaderViewModel extends CallbackViewModel {

    public Context context;

    public EmployeeModel employeeModel;

    public TimeFormatter dateUtils;

    public ObservableField<String> clientTime;

    public ObservableField<String> hoursValue;


    public EmployeeHeaderViewModel(Context context, EmployeeModel employeeModel, TimeFormatter dateUtils, ObservableField<String> clientTime) {
        super();
        this.context = context;
        this.employeeModel = employeeModel;
        this.dateUtils = dateUtils;
        this.clientTime = clientTime;
        this.hoursValue = new ObservableField<>("");
        // The hours text is filled only when a last punch time exists and the last punch type is
        // not 2; otherwise it stays empty.
        if (employeeModel.getLastPunchDateTime() != null && this.employeeModel.getLastPunchType() != 2) {
            this.hoursValue.set(this.dateUtils.formatTimeDifference(String.valueOf(this.clientTime.get()), String.valueOf(this.employeeModel.getLastPunchDateTime())) + " " + this.context.getString(R.string.hrs));
        } else {
            this.hoursValue.set("");
        }

    }

    public final String getEmployeeLabel() {
        return this.context.getString(R.string.emp_text, String.valueOf(this.employeeModel.getHREmpId()));
    }

    public final String getProfileImageUrl() {
        return ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=1&filename=" + this.employeeModel.getProfileImage();
    }

    // Returns 0 when there is no last punch and 4 for any punch type other than 1, 3 or 5.
    // Otherwise the formatter categorises the bare hours number left after removing the suffix
    // that the constructor appended.
    public final int getHoursWorked() {
        if (this.employeeModel.getLastPunchDateTime() == null) {
            return 0;
        } else {
            int punchHr;
            if (this.employeeModel.getLastPunchType() != 1 && this.employeeModel.getLastPunchType() != 3 && this.employeeModel.getLastPunchType() != 5) {
                punchHr = 4;
            } else {
                TimeFormatter formatter = this.dateUtils;
                String hours = (String) this.hoursValue.get();
                Objects.requireNonNull(hours);
                // Strip the " hrs" suffix to get the bare hours value
                String hoursNumber = hours.replace(new StringBuilder(" ").append(this.context.getString(R.string.hrs)).toString(), "");
                punchHr = formatter.getTimeCategory(hoursNumber);
            }

            return punchHr;
        }
    }

    // Types -1 and 0 map to -1, and 1, 2, 4, 5 and 6 pass through. Every other value, 3 included,
    // maps to 3, so a type of 7 gives 3.
    public final int getPunchStatusCode() {
        return this.employeeModel.getLastPunchType() != -1 && this.employeeModel.getLastPunchType() != 0 ? (this.employeeModel.getLastPunchType() == 1 ? 1 : (this.employeeModel.getLastPunchType() == 2 ? 2 : (this.employeeModel.getLastPunchType() == 4 ? 4 : (this.employeeModel.getLastPunchType() == 6 ? 6 : (this.employeeModel.getLastPunchType() == 5 ? 5 : 3))))) : -1;
    }

}
