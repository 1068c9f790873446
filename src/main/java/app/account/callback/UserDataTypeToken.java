package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import app.client.model.UserSession;
import com.google.gson.reflect.TypeToken;

/**
 *   Type token for a Response of UserSession
 */
public final class UserDataTypeToken extends TypeToken<Response<UserSession>> {
}
