/*
 * Fixes Response<UserSession> as a runtime Type for Gson session parsing.
 */
package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import app.client.model.UserSession;
import com.google.gson.reflect.TypeToken;

public final class SettingsDataTypeToken extends TypeToken<Response<UserSession>> { }
