/*
 * Supplies the display text for one alert item: its title, its formatted creation date, the
 * employee name and an employee header built from a string resource. The date, name and header are
 * filled only for header types 1 and 3. Any other type, or a null header type, yields an empty
 * string. The str constructor argument is not stored, while clientTime keeps the observable field
 * it was given.
 */
package app.punch.presenter;

import android.content.Context;

import app.timecard.model.AlertItem;
import app.ui.CallbackViewModel;
import app.datetime.TimeFormatter;
import com.dortato.supervisor.R;

import androidx.databinding.ObservableField;

public final class NotificationItemViewModel extends CallbackViewModel {
    public ObservableField<String> clientTime;
    public Context context;
    public final TimeFormatter dateUtils;
    public AlertItem notification;

    public NotificationItemViewModel(Context context2, AlertItem alertItem, TimeFormatter timeFormatter, String str, ObservableField<String> observableField) {
        this.context = context2;
        this.notification = alertItem;
        this.dateUtils = timeFormatter;
        this.clientTime = observableField;
    }

    public final String getTitle() {
        String alertTitle = this.notification.getAlertTitle();
        return alertTitle;
    }

    public final String getDate() {
        Integer headerType = this.notification.getHeaderType();
        // The condition is true, and "" is returned, unless the header type is 1 or 3. For
        // example, type 2 returns "", while type 3 goes on to format createdOn.
        if ((headerType == null || headerType.intValue() != 1) && ((headerType = this.notification.getHeaderType()) == null || headerType.intValue() != 3)) {
            return "";
        }
        TimeFormatter timeFormatter = this.dateUtils;
        String createdOn = this.notification.getCreatedOn();
        // TimeFormatter style 8 is applied to the raw createdOn string.
        return timeFormatter.formatByStyle(8, createdOn);
    }

    public final String getEmployeeName() {
        Integer headerType = this.notification.getHeaderType();
        if ((headerType == null || headerType.intValue() != 1) && ((headerType = this.notification.getHeaderType()) == null || headerType.intValue() != 3)) {
            return "";
        }
        String empName = this.notification.getEmpName();
        return empName;
    }

    public final String getEmployeeHeader() {
        Integer headerType = this.notification.getHeaderType();
        if ((headerType == null || headerType.intValue() != 1) && ((headerType = this.notification.getHeaderType()) == null || headerType.intValue() != 3)) {
            return "";
        }
        Context context2 = this.context;
        // The HR employee id is passed as the format argument of the emp_text resource, so it
        // fills that string's placeholder.
        String string = context2.getString(R.string.emp_text, new Object[]{this.notification.getHREmpId()});
        return string;
    }
}
