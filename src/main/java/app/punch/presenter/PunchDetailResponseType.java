/*
 * Captures Response<DailyTimesheet> as a full generic type so Gson can rebuild the punch-update
 * reply for PunchUpdateCallback.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import app.timecard.model.DailyTimesheet;
import com.dortato.supervisor.core.api.Response;

public final class PunchDetailResponseType extends TypeToken<Response<DailyTimesheet>> {
    public PunchDetailResponseType() {
    }
}
