/*
 * Handles a successful account-settings API response. It turns the response back into JSON with
 * the view model's Gson, reads Data.Email and Data.Phone, and stores them in preferences under
 * "Email" and "Phone". It then closes the account settings screen and dismisses the loading
 * dialog. All state comes from the TimecardBaseViewModel given at construction, whose context must
 * already be set to an AccountSettingsActivity.
 */
package app.punch.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dortato.supervisor.app.tabs.activity.AccountSettingsActivity;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.datetime.PrefHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsCallback implements ApiResult {
    public final TimecardBaseViewModel viewModel;

    public AccountSettingsCallback(TimecardBaseViewModel timecardBaseViewModel) {
        this.viewModel = timecardBaseViewModel;
    }

    @Override // com.dortato.supervisor.core.api.ApiResult
    public void onSuccess(Response<Object> response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            Gson gson = this.viewModel.gson;
            // Round-tripping through Gson gives a JSONObject whatever object type the data holds;
            // a missing "Data", "Email" or "Phone" key raises JSONException.
            JSONObject jSONObject = new JSONObject(gson.toJson(response).toString());
            PrefHelper prefHelper = this.viewModel.preferences;
            String string = jSONObject.getJSONObject("Data").getString("Email");
            Intrinsics.checkNotNullExpressionValue(string, "value.getJSONObject(\"Data\").getString(\"Email\")");
            prefHelper.putString("Email", string);
            PrefHelper prefHelper2 = this.viewModel.preferences;
            String string2 = jSONObject.getJSONObject("Data").getString("Phone");
            Intrinsics.checkNotNullExpressionValue(string2, "value.getJSONObject(\"Data\").getString(\"Phone\")");
            prefHelper2.putString("Phone", string2);
            Context context = this.viewModel.context;
            // An unset context throws UninitializedPropertyAccessException naming "context" after
            // both values are already saved.
            if (context != null) {
                ((AccountSettingsActivity) context).finish();
                // The dialog is dismissed only after the activity's finish has been requested.
                this.viewModel.timecardRecord.dismissDialog();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        } catch (JSONException e) {
            // The JSONException leaves onSuccess as-is, without being wrapped in a runtime
            // exception.
            throw rethrow(e);
        }
    }

    // Lets a checked exception pass through unchanged and unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable is what gets
        // thrown.
        throw (T) thrown;
    }
}
