/*
 * Holds one UserRecord in the public clientData field, set once from the constructor argument for
 * callback views to read.
 */
package app.account.callback;

import android.annotation.SuppressLint;
import android.content.Context;

import app.client.model.UserRecord;
import app.ui.CallbackViewModel;

@SuppressLint("StaticFieldLeak")
public final class ClientDataViewModel extends CallbackViewModel {

    public UserRecord clientData;

    public ClientDataViewModel(Context context, UserRecord userRecord) {
        this.clientData = userRecord;
    }
}
