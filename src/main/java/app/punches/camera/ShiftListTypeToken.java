/*
 * Captures Response<List<? extends ShiftModel>> at runtime so Gson can build a typed shift list.
 */
package app.punches.camera;

import com.google.gson.reflect.TypeToken;
import com.dortato.supervisor.core.api.Response;

import java.util.List;

import punch.model.ShiftModel;

public final class ShiftListTypeToken extends TypeToken<Response<List<? extends ShiftModel>>> {

}
