/*
 * Gson type token for a Response whose data is a list of UserRecord entries.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import app.client.model.UserRecord;

import java.util.List;

public final class UsersResponseType extends TypeToken<Response<List<? extends UserRecord>>> {
}
