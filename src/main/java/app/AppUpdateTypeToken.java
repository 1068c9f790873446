package app;

import com.dortato.supervisor.core.api.Response;
import com.google.gson.reflect.TypeToken;

import app.client.model.SupervisorProfile;

/**
 * Type token for the app-settings response that SplashActivity reads.
 */
public final class AppUpdateTypeToken extends TypeToken<Response<SupervisorProfile>> {
}
