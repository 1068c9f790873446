/*
 * A Response<DailyTimesheet> type token used by PunchUpdateCallback for its second parse of the
 * same reply JSON.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import app.timecard.model.DailyTimesheet;
import com.dortato.supervisor.core.api.Response;

public final class PunchRecordResponseType extends TypeToken<Response<DailyTimesheet>> {
    public PunchRecordResponseType() {
    }
}
