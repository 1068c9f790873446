package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import app.client.model.ClientInfo;
import app.ui.CallbackViewModel;
import java.util.Objects;

/**
 *   Item view model holding one client
 */
@SuppressLint("StaticFieldLeak")
public final class ClientItemViewModel extends CallbackViewModel {
    public ClientInfo clientData;

    /**
     * Creates a new instance with the given values
     *
     * @param context    Context
     * @param clientData app.client.model.ClientInfo
     */
    public ClientItemViewModel(final Context context, final ClientInfo clientData) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(clientData, "clientData");
        this.clientData = clientData;
    }
}
