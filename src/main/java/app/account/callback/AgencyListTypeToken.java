package app.account.callback;

import com.dortato.supervisor.core.api.Response;

import java.util.List;

import app.client.model.DepartmentInfo;
import h.d.c.a0.a;

public final class AgencyListTypeToken extends a<Response<List<? extends DepartmentInfo>>> {
}
