package app.punches.camera;

import com.dortato.supervisor.core.api.Response;

import app.timecard.model.SupervisorSettings;
import com.google.gson.reflect.TypeToken;

/**
 * A dummy class to implement the Gson  type.
 *
 */
public final class GeoFencingResponseType extends TypeToken<Response<SupervisorSettings>> {
}
