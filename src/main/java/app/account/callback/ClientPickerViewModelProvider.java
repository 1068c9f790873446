/*
 * Builds a new ClientPickerViewModel on each get() call, pulling every dependency from its own
 * injected Provider. Three dependencies go through the view model constructor. The other two are
 * written to its public fields afterwards.
 */
package app.account.callback;

import javax.inject.Provider;

import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.db.DepartmentStore;
import com.dortato.supervisor.core.api.ApiCall;

public final class ClientPickerViewModelProvider implements Provider {

    public final javax.inject.Provider<ApiCall> apiCallProvider;

    public final javax.inject.Provider<AppUtils> clientStoreProvider;

    public final javax.inject.Provider<DepartmentStore> clientHelperProvider;

    public final javax.inject.Provider<LoadingDialog> progressDialogUtilsProvider;

    public final javax.inject.Provider<PrefHelper> preferencesProvider;

    /**
     * The parameter order is apiCall, dialog, preferences, clientStore, clientHelper, which
     * differs from the field declaration order, so match arguments by position in this list.
     */
    public ClientPickerViewModelProvider(
            javax.inject.Provider<ApiCall> apiCallProvider,
            javax.inject.Provider<LoadingDialog> progressDialogUtilsProvider,
            javax.inject.Provider<PrefHelper> preferencesProvide,
            javax.inject.Provider<AppUtils> clientStoreProvider,
            javax.inject.Provider<DepartmentStore> clientHelperProvider
    ) {
        this.apiCallProvider = apiCallProvider;
        this.progressDialogUtilsProvider = progressDialogUtilsProvider;
        this.preferencesProvider = preferencesProvide;
        this.clientStoreProvider = clientStoreProvider;
        this.clientHelperProvider = clientHelperProvider;
    }

    @Override
    public Object get() {
        ClientPickerViewModel instance = new ClientPickerViewModel(apiCallProvider.get(), progressDialogUtilsProvider.get(), preferencesProvider.get());
        instance.clientStore = clientStoreProvider.get();
        instance.clientHelper = clientHelperProvider.get();
        return instance;
    }
}
