/*
 * Handles the supervisor settings response. It dismisses the dialog, converts the response to
 * SupervisorSettings and saves it through PrefHelper. When supervisor geofencing is enabled, it
 * appends the supervisor's geofence locations to the view model. It then resets paging and loads
 * the first employee page, which hands control to EmployeePageLoadCallback.
 */
package app.punches.camera;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.datetime.PrefHelper;
import app.timecard.model.GeoFenceLocation;
import app.timecard.model.SupervisorSettings;

public final class GeoFencingCallback implements ApiResult {
    public final EmployeeSelectViewModel presenter;

    public GeoFencingCallback(EmployeeSelectViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        // The dialog is dismissed first. loadEmployees(1, false) below does not show it again,
        // because isLoadMore is false.
        presenter.progressDialogUtils.dismissDialog();
        String jsonString = presenter.gson.toJson(response);
        Response responseData = (Response) presenter.gson.fromJson(jsonString, (new GeoFencingResponseType()).getType());
        PrefHelper prefs = presenter.appSharedPref;
        SupervisorSettings settings = (SupervisorSettings) responseData.getData();
        Objects.requireNonNull(settings);
        prefs.saveClientResponse(settings);
        SupervisorSettings fencingSettings = (SupervisorSettings) responseData.getData();
        Objects.requireNonNull(fencingSettings);
        if (fencingSettings.getIsSupGeoFencing()) {
            ArrayList locations = presenter.supGeoLocations;
            SupervisorSettings locationSettings = (SupervisorSettings) responseData.getData();
            Objects.requireNonNull(locationSettings);
            List<GeoFenceLocation> supGeoLocations = locationSettings.getSupGeoLocations();
            Objects.requireNonNull(supGeoLocations);
            // Locations are appended, so a repeated settings response adds the same entries again.
            locations.addAll(supGeoLocations);
        }

        // Paging is reset before the load. Because isLoadMore is false, selectEmployeeList is not
        // cleared and page 1 is appended to any rows already present.
        presenter.nextPageNo = -1;
        presenter.pageNumber.set(1);
        presenter.loadEmployees(1, false);
    }
}
