/*
 * Finishes the client selection request. The reply data becomes a UserSession, the session and its
 * SupervisorSettings are saved, and the saved language is applied. The login form's remember-me
 * state is then stored, and a departments request for the saved ClientId goes out with an
 * AccountLoginCallback. ClientSelectionViewModel supplies every service and value used, and its
 * utils and context must be set beforehand.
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
public final class ClientSelectionResultCallback implements ApiResult {
    public final ClientSelectionViewModel viewModel;

    /**
     * Creates a new instance with the given view model
     *
     * @param viewModel    app.account.callback.ClientSelectionViewModel
     */
    public ClientSelectionResultCallback(final ClientSelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Saves the returned session, settings and login state, then requests the client's departments
     *
     * @param response the api response
     */
    @Override
    public void onSuccess(final Response<Object> response) {
        Objects.requireNonNull(response, "response");
        ClientSelectionViewModel owner = this.viewModel;
        String json = owner.gson.toJson(response);
        // Round-tripping through JSON with UserDetailsTypeToken turns the untyped data into a
        // UserSession.
        final Response parsed = (Response) owner.gson.fromJson(json, new UserDetailsTypeToken().getType());

        ClientSelectionViewModel model = this.viewModel;
        UserSession session = (UserSession) parsed.getData();
        PrefHelper preference = model.preferences;
        // Missing data throws NullPointerException before anything is stored.
        Objects.requireNonNull(session);
        preference.saveLoginResponse(session);

        PrefHelper settingsPreferences = model.preferences;
        SupervisorSettings settings = session.getUserSettings();
        // Missing settings throw after the session is already saved.
        Objects.requireNonNull(settings);
        settingsPreferences.saveClientResponse(settings);

        AppUtils utils = model.utils;
        if (utils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("utils");
            // Never reached; the helper above always throws.
            throw null;
        }

        Context context = model.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        settingsPreferences = model.preferences;

        utils.setLanguage(context, settingsPreferences.getInt("languageSelected"));
        // Runs only after the session, settings and language steps succeed, so an earlier failure
        // leaves the stored remember-me values unchanged.
        model.saveLoginState();

        ClientRef clientRef = new ClientRef(model.preferences.getInt("ClientId"));
        ApiCall api = model.apiCalls;
        AccountLoginCallback callback = new AccountLoginCallback(model);
        api.apiDepartments(callback, clientRef);
    }
}
