/*
 * Rebuilds the notification center's alert list from an alerts response. The shared header list is
 * cleared, the data is decoded as an AlertSummary, and rows are appended in a fixed order: a
 * "today" header and today's alerts, then an "older" header and old alerts. The callback sets
 * hasAlertsLiveData, refreshes the adapter and calls the pagination listener. It then asks the API
 * to mark notifications read; ReadNotificationCallback dismisses the loading dialog that
 * fetchAlerts opened. The view model's context, alertHeaders, alertsAdapter and paginationHelper
 * must all be assigned before a response arrives.
 */
package app.punch.presenter;

import com.google.gson.Gson;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.Collection;
import java.util.List;

import app.adapters.NotificationCenterAdapter;
import app.timecard.model.AlertItem;
import app.timecard.model.AlertSummary;
import app.ui.callbacks.DismissListener;
import kotlin.jvm.internal.Intrinsics;

public final class AlertsResponseCallback implements ApiResult {
    public final NotificationCenterViewModel viewModel;

    public AlertsResponseCallback(NotificationCenterViewModel notificationCenterViewModel) {
        this.viewModel = notificationCenterViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Clearing first keeps repeated fetches from stacking duplicate rows; getAlertHeaders
        // throws if the list was never assigned.
        this.viewModel.getAlertHeaders().clear();
        Gson gson = this.viewModel.gson;
        // Serializing and re-parsing with the token yields a Response whose data is a typed
        // AlertSummary.
        Response response2 = (Response) gson.fromJson(gson.toJson(response), new DayDetailTypeToken().getType());
        Object data = response2.getData();
        // A response without data fails here with a NullPointerException, after the list has
        // already been cleared.
        Intrinsics.checkNotNull(data);
        Collection<? extends AlertItem> todayAlerts = ((AlertSummary) data).getTodayAlerts();
        Intrinsics.checkNotNull(todayAlerts);
        // Example: 2 today and 3 old alerts give [Today header, t1, t2, Older header, o1, o2, o3],
        // 7 rows; 0 and 0 give an empty list and hasAlerts false.
        if (!todayAlerts.isEmpty()) {
            this.viewModel.hasAlertsLiveData.set(true);
            AlertItem alertItem = new AlertItem();
            // Header type 2 marks the section title rows; old alert rows get type 3, and today's
            // rows keep the type they arrived with.
            alertItem.setHeaderType(2);
            alertItem.setAlertTitle(NotificationCenterViewModel.contextOf(this.viewModel).getString(R.string.today));
            this.viewModel.getAlertHeaders().add(alertItem);
            Object data2 = response2.getData();
            Intrinsics.checkNotNull(data2);
            Collection<? extends AlertItem> todayAlerts2 = ((AlertSummary) data2).getTodayAlerts();
            Intrinsics.checkNotNull(todayAlerts2);
            int size = todayAlerts2.size();
            for (int i = 0; i < size; i++) {
                Object data3 = response2.getData();
                Intrinsics.checkNotNull(data3);
                List<AlertItem> todayAlerts3 = ((AlertSummary) data3).getTodayAlerts();
                Intrinsics.checkNotNull(todayAlerts3);
                // Each of today's items is flagged before being added, so the same objects in the
                // header list carry the flag.
                todayAlerts3.get(i).setToday(true);
            }
            List<AlertItem> alertHeaders = this.viewModel.getAlertHeaders();
            Object data4 = response2.getData();
            Intrinsics.checkNotNull(data4);
            List<AlertItem> todayAlerts4 = ((AlertSummary) data4).getTodayAlerts();
            Intrinsics.checkNotNull(todayAlerts4);
            alertHeaders.addAll(todayAlerts4);
            Object data5 = response2.getData();
            Intrinsics.checkNotNull(data5);
            Collection<? extends AlertItem> oldAlerts = ((AlertSummary) data5).getOldAlerts();
            Intrinsics.checkNotNull(oldAlerts);
            // In this branch the older section is optional; hasAlerts is already true because
            // today's list was non-empty.
            if (!oldAlerts.isEmpty()) {
                AlertItem alertItem2 = new AlertItem();
                alertItem2.setHeaderType(2);
                alertItem2.setAlertTitle(NotificationCenterViewModel.contextOf(this.viewModel).getString(R.string.older));
                this.viewModel.getAlertHeaders().add(alertItem2);
                Object data6 = response2.getData();
                Intrinsics.checkNotNull(data6);
                Collection<? extends AlertItem> oldAlerts2 = ((AlertSummary) data6).getOldAlerts();
                Intrinsics.checkNotNull(oldAlerts2);
                int size2 = oldAlerts2.size();
                for (int i = 0; i < size2; i++) {
                    Object data7 = response2.getData();
                    Intrinsics.checkNotNull(data7);
                    List<AlertItem> oldAlerts3 = ((AlertSummary) data7).getOldAlerts();
                    Intrinsics.checkNotNull(oldAlerts3);
                    oldAlerts3.get(i).setHeaderType(3);
                }
                List<AlertItem> alertHeaders2 = this.viewModel.getAlertHeaders();
                Object data8 = response2.getData();
                Intrinsics.checkNotNull(data8);
                List<AlertItem> oldAlerts4 = ((AlertSummary) data8).getOldAlerts();
                Intrinsics.checkNotNull(oldAlerts4);
                alertHeaders2.addAll(oldAlerts4);
            }
        } else {
            Object data9 = response2.getData();
            Intrinsics.checkNotNull(data9);
            Collection<? extends AlertItem> oldAlerts5 = ((AlertSummary) data9).getOldAlerts();
            Intrinsics.checkNotNull(oldAlerts5);
            // With no today alerts, no "today" header is added and the list starts directly with
            // the older section.
            if (!oldAlerts5.isEmpty()) {
                this.viewModel.hasAlertsLiveData.set(true);
                AlertItem alertItem3 = new AlertItem();
                alertItem3.setAlertTitle(NotificationCenterViewModel.contextOf(this.viewModel).getString(R.string.older));
                alertItem3.setHeaderType(2);
                this.viewModel.getAlertHeaders().add(alertItem3);
                Object data10 = response2.getData();
                Intrinsics.checkNotNull(data10);
                Collection<? extends AlertItem> oldAlerts6 = ((AlertSummary) data10).getOldAlerts();
                Intrinsics.checkNotNull(oldAlerts6);
                int size3 = oldAlerts6.size();
                for (int i = 0; i < size3; i++) {
                    Object data11 = response2.getData();
                    Intrinsics.checkNotNull(data11);
                    List<AlertItem> oldAlerts7 = ((AlertSummary) data11).getOldAlerts();
                    Intrinsics.checkNotNull(oldAlerts7);
                    oldAlerts7.get(i).setHeaderType(3);
                }
                List<AlertItem> alertHeaders3 = this.viewModel.getAlertHeaders();
                Object data12 = response2.getData();
                Intrinsics.checkNotNull(data12);
                List<AlertItem> oldAlerts8 = ((AlertSummary) data12).getOldAlerts();
                Intrinsics.checkNotNull(oldAlerts8);
                alertHeaders3.addAll(oldAlerts8);
            } else {
                // Only when both lists are empty does the flag go false; the list stays empty
                // after the clear above.
                this.viewModel.hasAlertsLiveData.set(false);
            }
        }
        // A null adapter throws with the name "notificationCenterVM" and skips the read request,
        // so the loading dialog is not dismissed here.
        NotificationCenterAdapter notificationCenterAdapter = this.viewModel.alertsAdapter;
        if (notificationCenterAdapter != null) {
            notificationCenterAdapter.notifyDataSetChanged();
            DismissListener dismissListener = this.viewModel.paginationHelper;
            if (dismissListener != null) {
                dismissListener.onDismiss();
                // The read request is sent only after the list is shown, and its callback is what
                // closes the loading dialog.
                this.viewModel.apiCalls.apiReadNotification(new ReadNotificationCallback(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onPagination");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationCenterVM");
        throw null;
    }
}
