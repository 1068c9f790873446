/*
 * Gives Gson the runtime type Response<List<? extends UserRecord>> for parsing user lists.
 */
package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import java.util.List;

import app.client.model.UserRecord;
import com.google.gson.reflect.TypeToken;

public final class UserListTypeToken extends TypeToken<Response<List<? extends UserRecord>>> {
}
