/*
 * Captures the type Response<EmployeeListResponse> at runtime so Gson can deserialize into it
 * despite erasure.
 */
package app.punches.camera;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import punch.model.EmployeeListResponse;

public final class EmployeeListTypeToken extends TypeToken<Response<EmployeeListResponse>> {

}
