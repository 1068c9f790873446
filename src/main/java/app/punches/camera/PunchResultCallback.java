/*
 * Handles a successful punch response by reading Data.ClientTime from it and storing that raw
 * string in a ShiftViewModel. It then formats the string in five styles into further observable
 * fields. Only after that does it ask the API for the shift list, whose result ShiftListCallback
 * handles.
 */
package app.punches.camera;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import org.json.JSONObject;

public final class PunchResultCallback implements ApiResult {
    public final ShiftViewModel viewModel;

    public PunchResultCallback(ShiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        try {
            // The untyped Response is turned back into JSON text so that its nested Data object
            // can be read by key.
            String json = this.viewModel.gson.toJson(response);
            JSONObject object = new JSONObject(json.toString());
            // getJSONObject and getString throw JSONException when Data or ClientTime is missing,
            // and the catch below rethrows it unwrapped.
            this.viewModel.endTimeText.set(object.getJSONObject("Data").getString("ClientTime"));
            this.viewModel.lunchTimeText.set(object.getJSONObject("Data").getString("ClientTime"));

            // Both raw fields hold the same ClientTime string, so styles 1 to 5 all format one
            // value, and the two fields must be set above before these reads.
            this.viewModel.clientTimeText.set(this.viewModel.dateUtils.formatByStyle(1, String.valueOf(this.viewModel.lunchTimeText.get())));

            this.viewModel.dateTimeText.set(this.viewModel.dateUtils.formatByStyle(2, String.valueOf(this.viewModel.endTimeText.get())));

            this.viewModel.shiftStartText.set(this.viewModel.dateUtils.formatByStyle(3, String.valueOf(this.viewModel.endTimeText.get())));

            this.viewModel.punchTimeText.set(this.viewModel.dateUtils.formatByStyle(4, String.valueOf(this.viewModel.endTimeText.get())));

            this.viewModel.timeText.set(this.viewModel.dateUtils.formatByStyle(5, String.valueOf(this.viewModel.endTimeText.get())));

            this.viewModel.apiCalls.apiShifts( new ShiftListCallback(this.viewModel));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
