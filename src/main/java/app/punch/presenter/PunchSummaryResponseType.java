package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import app.timecard.model.DailyTimesheet;
import com.dortato.supervisor.core.api.Response;

/**
 * Type token so Gson parses the reply data as a DailyTimesheet.
 */
public final class PunchSummaryResponseType extends TypeToken<Response<DailyTimesheet>> {
    public PunchSummaryResponseType() {
    }
}
