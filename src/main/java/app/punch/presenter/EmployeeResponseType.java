/*
 * Gson type token for reading a Response whose data is an EmployeeListResponse page.
 */
package app.punch.presenter;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import punch.model.EmployeeListResponse;

public final class EmployeeResponseType extends TypeToken<Response<EmployeeListResponse>> {
}
