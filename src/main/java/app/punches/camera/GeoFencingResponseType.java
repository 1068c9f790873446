package app.punches.camera;

import com.dortato.supervisor.core.api.Response;

import app.timecard.model.SupervisorSettings;
import h.d.c.a0.a;

/**
 * A dummy class to implement the Gson  type.
 *
 */
public final class GeoFencingResponseType extends a<Response<SupervisorSettings>> {
}
