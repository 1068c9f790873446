/*
 * Handles the reply that carries the client's current time. It reads Data.ClientTime from the JSON
 * and stores it in the owner's searchQuery. It then writes that time, in four formatter styles,
 * into four text fields of EmployeeListPresenter, and finally asks the owner to load the first
 * employee page.
 */
package app.punch.presenter;

import androidx.databinding.ObservableField;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import org.json.JSONObject;

import app.datetime.TimeFormatter;

public final class ClientTimeResultCallback implements ApiResult {

    public final EmployeeListPresenter owner;

    public ClientTimeResultCallback(EmployeeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        try {
            // The generic response is turned back into JSON text with the owner's totalCount
            // serializer so org.json can walk it. A missing Data object or ClientTime key throws
            // JSONException, which is rethrown unchanged, so the later fields stay unset and no
            // page load starts.
            String json = this.owner.totalCount.toJson(response);
            JSONObject jsonObject = new JSONObject(json.toString());
            // searchQuery must be set first, because each formatByStyle call below reads it back.
            this.owner.searchQuery.set(jsonObject.getJSONObject("Data").getString("ClientTime"));
            EmployeeListPresenter presenter = this.owner;
            ObservableField field = presenter.nameFilter;
            TimeFormatter formatter = presenter.dateUtils;

            String formatted = formatter.formatByStyle(2, String.valueOf(presenter.searchQuery.get()));
            field.set(formatted);

            field = presenter.titleText;
            formatter = presenter.dateUtils;

            formatted = formatter.formatByStyle(3, String.valueOf(presenter.searchQuery.get()));
            field.set(formatted);

            field = presenter.subtitleText;
            formatter = presenter.dateUtils;

            formatted = formatter.formatByStyle(4, String.valueOf(presenter.searchQuery.get()));
            field.set(formatted);

            field = presenter.emptyText;
            formatter = presenter.dateUtils;

            formatted = formatter.formatByStyle(5, String.valueOf(presenter.searchQuery.get()));
            field.set(formatted);

            this.owner.loadEmployeesPage(1, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
