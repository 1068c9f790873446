package app.punches.camera;

import com.dortato.supervisor.core.api.Response;

import com.google.gson.reflect.TypeToken;
import punch.model.EmployeeListResponse;

/**
 * A dummy class to implement the Gson type.
 */
public final class EmployeePageLoadResponseType extends TypeToken<Response<EmployeeListResponse>> {
}
