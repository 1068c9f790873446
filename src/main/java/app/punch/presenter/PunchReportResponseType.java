/*
 * A Response<DailyTimesheet> type token used by PunchSummaryCallback for its second parse, which
 * fills the temporary punch list.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import app.timecard.model.DailyTimesheet;
import com.dortato.supervisor.core.api.Response;

public final class PunchReportResponseType extends TypeToken<Response<DailyTimesheet>> {
    public PunchReportResponseType() {
    }
}
