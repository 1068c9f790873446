/*
 * Handles the reply to a punch settings request: it closes the loading dialog, reads three flags
 * from the JSON body into the presenter's observables, stores them in preferences and then closes
 * the settings screen.
 */
package app.punch.presenter;

import com.dortato.supervisor.app.tabs.activity.PunchSettingsActivity;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import org.json.JSONObject;

public final class PunchSettingsCallback implements ApiResult
{
public final app.punch.presenter.PunchSettingsPresenter presenter;

@Override
public void onSuccess(final Response<Object> response) {
        try {
        // The dialog is dismissed before parsing, so it closes even when the status is false or
        // the body fails to parse.
        this.presenter.progressDialogUtils.dismissDialog();
// The body is parsed before the status is checked; a null body becomes the text "null", which
// JSONObject rejects with a JSONException.
final JSONObject jsonObject = new JSONObject(String.valueOf(response.getData()));
        if(response.getStatus()){
        this.presenter.isActualDateTime.set(jsonObject.getBoolean("IsActualDateTime"));
        this.presenter.isSetDateTime.set(jsonObject.getBoolean("IsSetDateTime"));
        this.presenter.isAllowCopyShift.set(jsonObject.getBoolean("IsAllowCopyShift"));
        // The stored values are read back from the observables just set, so preferences and the
        // screen hold the same three flags.
        this.presenter.preferences.putBoolean("isActualDT", this.presenter.isActualDateTime.get());
        this.presenter.preferences.putBoolean("isSetDT", this.presenter.isSetDateTime.get());
        this.presenter.preferences.putBoolean("isAllowDT", this.presenter.isAllowCopyShift.get());
        ((PunchSettingsActivity)this.presenter.context).finish();
        }
        } catch (Throwable thrown) {
        // Any failure propagates unchanged, including a missing key or a context that is not a
        // PunchSettingsActivity.
        throw rethrow(thrown);
        }
}

/**
 * Rethrows checked exceptions such as JSONException without declaring them.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
}

public PunchSettingsCallback(final app.punch.presenter.PunchSettingsPresenter presenter) {
        this.presenter = presenter;
        }
        }
