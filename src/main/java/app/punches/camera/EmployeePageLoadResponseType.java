package app.punches.camera;

import com.dortato.supervisor.core.api.Response;

import h.d.c.a0.a;
import punch.model.EmployeeListResponse;

/**
 * A dummy class to implement the Gson type.
 */
public final class EmployeePageLoadResponseType extends a<Response<EmployeeListResponse>> {
}
