/*
 * Captures Response<EmployeeListResponse> for Gson, the same generic type that
 * EmployeeListTypeToken already captures.
 */
package app.punches.camera;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import punch.model.EmployeeListResponse;

public final class EmployeeResponseTypeToken extends TypeToken<Response<EmployeeListResponse>> {

}
