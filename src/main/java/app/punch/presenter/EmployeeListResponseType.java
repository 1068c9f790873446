/*
 * Captures Response<List<? extends TimecardRecord>> as a full generic type so Gson can rebuild
 * employee records.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import app.timecard.model.TimecardRecord;
import com.dortato.supervisor.core.api.Response;

import java.util.List;

public final class EmployeeListResponseType extends TypeToken<Response<List<? extends TimecardRecord>>> {
    public EmployeeListResponseType() {
    }
}
