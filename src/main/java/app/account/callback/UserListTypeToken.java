package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import java.util.List;

import app.client.model.UserRecord;
import h.d.c.a0.a;

public final class UserListTypeToken extends a<Response<List<? extends UserRecord>>> {
}
