/*
 * Gson type token for a Response carrying an AlertSummary; AlertsResponseCallback decodes alert
 * data with it.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import app.timecard.model.AlertSummary;

public final class DayDetailTypeToken extends TypeToken<Response<AlertSummary>> {
}
