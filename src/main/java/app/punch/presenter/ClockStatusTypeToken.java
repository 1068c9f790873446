/*
 * Gson type token for a Response carrying a UserSession.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import app.client.model.UserSession;

public final class ClockStatusTypeToken extends TypeToken<Response<UserSession>> {
}
