/*
 * Gson type token for a Response whose data is a list of DepartmentInfo.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import java.util.List;

import app.client.model.DepartmentInfo;

public final class AlertListTypeToken extends TypeToken<Response<List<? extends DepartmentInfo>>> {
}
