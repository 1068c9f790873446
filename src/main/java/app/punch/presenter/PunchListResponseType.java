/*
 * Gson type token for a Response whose data is a list of DailyPunches.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import app.timecard.model.DailyPunches;

import java.util.List;

public final class PunchListResponseType extends TypeToken<Response<List<? extends DailyPunches>>> {
}
