package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import app.client.model.UserSession;
import h.d.c.a0.a;

public final class SettingsDataTypeToken extends a<Response<UserSession>> { }
