/*
 * Gson type token for a Response whose data is a list of TimecardPeriod entries.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import app.timecard.model.TimecardPeriod;

import java.util.List;

public final class TimecardListResponseType extends TypeToken<Response<List<? extends TimecardPeriod>>> {
}
