package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import app.client.model.AgencyInfo;
import app.ui.CallbackViewModel;
import java.util.Objects;

/**
 *   Item view model holding one agency
 */
@SuppressLint({"StaticFieldLeak"})
public final class AgencyItemViewModel extends CallbackViewModel {
    public AgencyInfo clientData;

    /**
     * Creates a new instance with the given values
     *
     * @param context    Context
     * @param clientData app.client.model.AgencyInfo
     */
    public AgencyItemViewModel(final Context context, final AgencyInfo clientData) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(clientData, "clientData");
        this.clientData = clientData;
    }

}
