package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import app.client.model.UserSession;
import h.d.c.a0.a;

/**
 *   Type token for a Response of UserSession
 */
public final class UserDataTypeToken extends a<Response<UserSession>> {
}
