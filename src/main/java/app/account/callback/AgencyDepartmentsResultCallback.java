/*
 * Handles a successful agency-related API reply. It turns the reply data into a UserSession and
 * stores the session and its SupervisorSettings through the view model's PrefHelper. It then
 * applies the saved language and requests departments for the saved ClientId with an
 * AgencySelectCallback. All state comes from the AgencySelectionViewModel it holds, whose utils
 * and context must be set before the reply arrives.
 */
package app.account.callback;

import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import app.client.model.ClientRef;
import app.client.model.UserSession;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;
import app.timecard.model.SupervisorSettings;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 *   Implements ApiResult
 */
public final class AgencyDepartmentsResultCallback implements ApiResult {
    public final AgencySelectionViewModel viewModel;

    /**
     * Creates a new instance with the given view model
     *
     * @param viewModel    app.account.callback.AgencySelectionViewModel
     */
    public AgencyDepartmentsResultCallback(final AgencySelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     *  Saves the returned session and settings, then requests the client's departments
     * @param response the api response
     */
    @Override
    public void onSuccess(final Response<Object> response) {
        Objects.requireNonNull(response, "response");
        app.account.callback.AgencySelectionViewModel owner = this.viewModel;
        String json = owner.gson.toJson(response);
        // The data arrives typed as Object, so writing it back to JSON and parsing with
        // SettingsDataTypeToken gives a Response whose data is a UserSession with the same fields.
        final Response parsed = (Response) owner.gson.fromJson(json, new SettingsDataTypeToken().getType());

        app.account.callback.AgencySelectionViewModel model = this.viewModel;
        UserSession session = (UserSession) parsed.getData();
        PrefHelper sessionPreferences = model.preferences;
        // A reply without data stops here with NullPointerException before anything is stored.
        Objects.requireNonNull(session);
        sessionPreferences.saveLoginResponse(session);

        sessionPreferences = model.preferences;
        SupervisorSettings settings = session.getUserSettings();
        // Settings are required too; when this throws, the session has already been saved.
        Objects.requireNonNull(settings);
        sessionPreferences.saveClientResponse(settings);

        AppUtils utils = model.utils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("utils");
            // The Kotlin helper above always throws, so this line is never reached; it only ends
            // the branch.
            throw null;
        }

        Context context = model.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        PrefHelper preference = model.preferences;
        utils.setLanguage(context, preference.getInt("languageSelected"));

        // ClientId is read after both saves, so the departments request uses whatever value the
        // preferences hold at this point.
        ClientRef clientRef = new ClientRef(model.preferences.getInt("ClientId"));
        ApiCall api = model.apiCalls;
        AgencySelectCallback callback = new AgencySelectCallback(model);
        api.apiDepartments(callback, clientRef);
    }
}
