/*
 * Gson type token for a Response carrying SupervisorSettings; PunchesSummaryCallback decodes with
 * it.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import app.timecard.model.SupervisorSettings;

public final class NotificationTypeToken extends TypeToken<Response<SupervisorSettings>> {
}
