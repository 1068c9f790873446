/*
 * Supplies Gson with the full generic type Response<List<? extends DepartmentInfo>> for parsing
 * department lists.
 */
package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import java.util.List;

import app.client.model.DepartmentInfo;
import com.google.gson.reflect.TypeToken;

public final class AgencySelectionListTypeToken extends TypeToken<Response<List<? extends DepartmentInfo>>> {
}
