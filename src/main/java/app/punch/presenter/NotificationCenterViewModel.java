/*
 * Holds the notification center screen's state: the alert list and its adapter, the context,
 * observables for client time and for whether any alerts exist, plus API, dialog and preference
 * helpers. Control runs refreshClientTime, then ClientTimeCallback, then fetchAlerts, then
 * AlertsResponseCallback, which requests a read and lets ReadNotificationCallback close the
 * dialog. The context, alertHeaders, alertsAdapter and paginationHelper fields are assigned from
 * outside. Any of them still unset when read throws UninitializedPropertyAccessException.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;

import app.adapters.NotificationCenterAdapter;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.timecard.model.AlertItem;
import app.ui.CallbackViewModel;
import app.ui.callbacks.DismissListener;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCenterViewModel extends CallbackViewModel {
    /**
     * Filled in place by AlertsResponseCallback, which clears it first; it must be assigned before
     * the first response.
     */
    public List<AlertItem> alertHeaders;
    public NotificationCenterAdapter alertsAdapter;
    @SuppressLint({"StaticFieldLeak"})
    public Context context;
    /**
     * Starts as an empty string until ClientTimeCallback stores the server's value.
     */
    public ObservableField<String> clientTimeLiveData;
    public ApiCall apiCalls;
    public final Gson gson;
    /**
     * Starts true and becomes false only when a response has neither today nor old alerts.
     */
    public ObservableBoolean hasAlertsLiveData;
    public DismissListener paginationHelper;
    public LoadingDialog progressDialogUtils;
    /**
     * Set by NotificationCenterVmFactory after construction, not by the constructor.
     */
    public TimeFormatter preferencesHelper;
    public PrefHelper preferences;

    public NotificationCenterViewModel(ApiCall apiCall, LoadingDialog loadingDialog, PrefHelper prefHelper) {
        Intrinsics.checkNotNullParameter(apiCall, "apiCalls");
        Intrinsics.checkNotNullParameter(loadingDialog, "progressDialogUtils");
        Intrinsics.checkNotNullParameter(prefHelper, "preferences");
        this.apiCalls = apiCall;
        this.progressDialogUtils = loadingDialog;
        this.preferences = prefHelper;
        this.gson = new Gson();
        this.hasAlertsLiveData = new ObservableBoolean(true);
        this.clientTimeLiveData = new ObservableField<>("");
    }

    /**
     * Static accessor the callbacks use to reach the context; it throws rather than return null.
     */
    public static final Context contextOf(NotificationCenterViewModel notificationCenterViewModel) {
        Context context = notificationCenterViewModel.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    /**
     * Points the API helper at the current context and shows the loading dialog before requesting
     * alerts; the dialog stays up until the read-notification callback dismisses it.
     */
    public final void fetchAlerts(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        ApiCall apiCall = this.apiCalls;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        apiCall.setContext(context);
        LoadingDialog loadingDialog = this.progressDialogUtils;
        Context context2 = this.context;
        if (context2 != null) {
            loadingDialog.showDialog(context2);
            apiCall.getAlertNotifications(new AlertsResponseCallback(this), search);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final List<AlertItem> getAlertHeaders() {
        List<AlertItem> list = this.alertHeaders;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_listDataHeader");
        throw null;
    }

    /**
     * Clears the stored "IsNotification" flag before any request is made.
     */
    public final void refreshClientTime(boolean showProgress) {
        this.preferences.putBoolean("IsNotification", false);
        ApiCall apiCall = this.apiCalls;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        apiCall.setContext(context);
        // With showProgress false no dialog is shown here, yet ClientTimeCallback still calls
        // dismissDialog and fetchAlerts then shows one.
        if (showProgress) {
            LoadingDialog loadingDialog = this.progressDialogUtils;
            Context context2 = this.context;
            if (context2 != null) {
                loadingDialog.showDialog(context2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        apiCall.apiClientTime(new ClientTimeCallback(this));
    }
}
