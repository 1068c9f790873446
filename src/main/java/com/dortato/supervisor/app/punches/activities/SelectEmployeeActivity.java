/*
 * Screen that shows the time, day or shift chosen on Punches, lists the client's employees in
 * SelectEmployeeAdapter and sends the checked ones on. onCreate fills EmployeeSelectViewModel from
 * the extras, draws the header panels, then requests the supervisor settings, whose callback loads
 * the first page. The activity receives the view model's row-visibility and item callbacks and
 * reads the last location after a page when the settings allow it. On submit it merges the view
 * model's two employee lists into the extras for the camera or plain punch screen.
 */
package com.dortato.supervisor.app.punches.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.supervisor.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.EmployeeSelectBinding;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.punches.camera.EmployeeSelectViewModel;
import app.punches.camera.GeoFencingCallback;
import app.punches.location.InfiniteScrollListener;
import app.punches.location.LastLocationListener;
import app.selection.adapter2.SelectEmployeeAdapter;
import app.ui.BaseBindingActivity;
import app.ui.callbacks.LoadingStateListener;
import app.ui.listener.ItemListener;
import app.ui.listener.ViewClickListener;
import punch.model.EmployeeModel;

/**
 * Employee selection screen between Punches and the punch screens: shows the time, day or shift chosen on
 * Punches, lists the client's employees and hands the selected ones on to the punch or camera punch screen.
 */
public final class SelectEmployeeActivity extends BaseBindingActivity<EmployeeSelectViewModel, EmployeeSelectBinding>
        implements ViewClickListener, LoadingStateListener, ItemListener {
    public TimeFormatter dateUtils;
    public PrefHelper appSharedPref;
    public AppUtils utils;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Copies the last fix of each location result into the view model, from where submit sends it
     * on; onDestroy removes this same callback.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            getViewModel().latitude.set(result.getLastLocation().getLatitude());
            getViewModel().longitude.set(result.getLastLocation().getLongitude());
        }
    };
    private LinearLayoutManager layoutManager;

    public static EmployeeSelectViewModel getViewModel(SelectEmployeeActivity activity) {
        return activity.getViewModel();
    }

    public static EmployeeSelectBinding getBinding(SelectEmployeeActivity activity) {
        return activity.getDataBinding();
    }

    /** The title of a punch type (1 In, 2 Out, 3 Lunch End, 4 Lunch Start), shown on this screen and the punch screen. */
    static int punchTitle(int punchType) {
        int[] titles = {R.string.punch_in, R.string.punch_out, R.string.punch_lunch_end, R.string.punch_lunch_start};
        // Maps punch types 1 to 4 onto slots 0 to 3: type 1 gives (1 + 3) % 4 = 0, punch_in, and
        // type 4 gives 7 % 4 = 3, punch_lunch_start; type 5 wraps round to punch_in.
        return titles[(punchType + 3) % 4];
    }

    /**
     * Returns the layout manager created in onCreate, or null before that.
     */
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_employees;
    }

    @Override
    public Class<EmployeeSelectViewModel> getViewModelClass() {
        return EmployeeSelectViewModel.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A launch without extras throws NullPointerException here, so every caller must pass
        // extras.
        Bundle extras = Objects.requireNonNull(getIntent().getExtras());
        EmployeeSelectViewModel viewModel = getViewModel();
        viewModel.context = this;
        // New lists are made on each create; the adapter gets both lists, and submit builds its
        // result from them.
        viewModel.selectEmployeeList = new ArrayList<>();
        viewModel.searchEmployeeList = new ArrayList<>();
        // This activity is the view model's listener for row visibility (onLoadingChanged) and for
        // item events (onItemSelected).
        viewModel.itemVisibility = this;
        viewModel.resultListener = this;
        viewModel.punchType.set(extras.getInt("punchType", 1));
        viewModel.searchPunchDateType.set(extras.getInt("shiftType", 1));
        viewModel.departmentId.set(extras.getInt("departmentId", -1));
        viewModel.searchEmployeeId.set(extras.getString("empId", ""));
        // The server date-time is passed in a new ObservableField and is empty when the extra is
        // missing.
        viewModel.employeeAdapter = new SelectEmployeeAdapter(this, viewModel.selectEmployeeList, viewModel, dateUtils,
                new ObservableField<>(extras.getString("dateTimeServer", "")), viewModel.searchEmployeeList, viewModel);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        getDataBinding().recyclerView.setLayoutManager(layoutManager);
        getDataBinding().recyclerView.addOnScrollListener(new InfiniteScrollListener(this));
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setHandler(this);
        getDataBinding().emptyState.toolbarText.setText(punchTitle(viewModel.punchType.get()));
        getDataBinding().badgeText.setText(extras.getString("timeShiftType", ""));
        getDataBinding().dateText.setText(extras.getString("departmentName", ""));
        // Shift types 1 (actual time) and 2 (set time) show the time and day, 3 (copy shift) the shift's start and end.
        int shiftType = viewModel.searchPunchDateType.get();
        getDataBinding().leftPanel.setVisibility(shiftType == 3 ? View.GONE : View.VISIBLE);
        getDataBinding().rightPanel.setVisibility(shiftType == 3 ? View.VISIBLE : View.GONE);
        String dateTime = extras.getString("dateTime", "");
        if (shiftType == 3) {
            // shiftTime holds two whole numbers separated by a comma, so "480,1020" gives start
            // 480 and end 1020; a missing value or one without a comma throws while parsing.
            String[] shift = extras.getString("shiftTime", "").split(",");
            int start = Integer.parseInt(shift[0]), end = Integer.parseInt(shift[1]);
            getDataBinding().hintText.setText(dateUtils.minutesToTime(start));
            getDataBinding().statusText.setText(dateUtils.toStringFormatter(start));
            getDataBinding().noteText.setText(dateUtils.minutesToTime(end));
            getDataBinding().detailText.setText(dateUtils.toStringFormatter(end));
        } else if (!dateTime.isEmpty()) {
            // The actual time is the client's 24-hour time; a set time comes in the app's clock format.
            String time = shiftType == 2 ? dateUtils.normalizeDateTime(dateTime) : dateTime;
            // With no dateTime extra for shift types 1 and 2, the four time texts keep their
            // layout values.
            getDataBinding().footnoteText.setText(dateUtils.formatByStyle(3, time));
            getDataBinding().footerText.setText(dateUtils.formatByStyle(2, time));
            getDataBinding().subtitleText.setText(dateUtils.formatByStyle(4, time));
            getDataBinding().titleText.setText(dateUtils.formatByStyle(5, time));
        }
        getDataBinding().countText.setText(extras.getString("jobCode", ""));
        // The settings come first: GeoFencingCallback saves them, keeps the geofences and loads
        // page 1.
        viewModel.apiCalls.setContext(this);
        // The progress dialog is shown before the settings request, and apiCalls already holds
        // this activity as context when the request is made.
        viewModel.progressDialogUtils.showDialog(this);
        viewModel.apiCalls.getSuperVisorSetting(new GeoFencingCallback(viewModel));
    }

    @Override
    public void onViewClick(View view) {
        EmployeeSelectViewModel viewModel = getViewModel();
        if (view == getDataBinding().submitButton) {
            // The result starts as a copy of searchEmployeeList, so adding to it leaves the view
            // model's list unchanged. A checked row of selectEmployeeList is added only if no
            // entry has the same WnEmpId. With A and B in the search list and A and C checked on
            // the page, the result is A, B, C; two null ids count as equal.
            ArrayList<EmployeeModel> selected = new ArrayList<>(viewModel.searchEmployeeList);
            for (EmployeeModel employee : viewModel.selectEmployeeList) {
                if (employee.isEmployeeSelected()
                        && selected.stream().noneMatch(other -> Objects.equals(other.getWnEmpId(), employee.getWnEmpId()))) {
                    selected.add(employee);
                }
            }
            // A missing isCamera value counts as off and opens the plain punch screen.
            boolean withPhoto = Boolean.TRUE.equals(appSharedPref.getBoolean("isCamera"));
            Intent intent = new Intent(this, withPhoto ? EmployeeCameraPunchActivity.class : EmployeePunchActivity.class);
            // Punches' choice (punchType, shiftType, dateTime, shiftId, departmentId) goes on as it came.
            intent.putExtras(getIntent());
            intent.putParcelableArrayListExtra("employeeList", selected);
            intent.putParcelableArrayListExtra("geoLocationList", viewModel.supGeoLocations);
            intent.putExtra("latitude", viewModel.latitude.get());
            intent.putExtra("longitude", viewModel.longitude.get());
            // The camera screen reads the punch date as "shiftTime" and the shift as "shiftID".
            intent.putExtra("shiftTime", getIntent().getStringExtra("dateTime"));
            // Without a shiftId extra, shiftID is 1 here, while the plain punch screen reads a
            // missing shiftId as 0.
            intent.putExtra("shiftID", getIntent().getIntExtra("shiftId", 1));
            startActivity(intent);
        } else if (view == getDataBinding().icon) {
            utils.hideKeyboard(this, view);
            String text = getDataBinding().searchInput.getText().toString();
            // A search always restarts at page 1, and an empty box reloads the unfiltered list
            // instead of searching.
            viewModel.pageNumber.set(1);
            if (text.isEmpty()) {
                viewModel.loadEmployees(1, true);
            } else {
                viewModel.searchEmployees(text, 1, true);
            }
        } else if (view == getDataBinding().emptyState.actionButton) {
            // Flips select-all. Every loaded row takes the new state, and turning it off also
            // empties searchEmployeeList. isAnySelected follows the new state, and the whole list
            // is redrawn.
            boolean all = !viewModel.isSelectAll.get();
            viewModel.isSelectAll.set(all);
            for (EmployeeModel employee : viewModel.selectEmployeeList) {
                employee.setEmployeeSelected(all);
            }
            if (!all) {
                viewModel.searchEmployeeList.clear();
            }
            viewModel.isAnySelected.set(all);
            viewModel.getEmployeeAdapter().notifyDataSetChanged();
        } else if (view == getDataBinding().emptyState.titleText) {
            onBackPressed();
        }
    }

    @Override
    public void onLoadingChanged(boolean hasRows) {
        // The list is hidden while the view model reports no rows and shown again once it has
        // some.
        getDataBinding().recyclerView.setVisibility(hasRows ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after each page: the location is read once the settings ask for it.
     */
    @Override
    public void onItemSelected(Object selectItem, int pos) {
        // This runs only when the isLocation setting is on, no client exists yet and fine location
        // is granted. The null check means the last location is read at most once per activity,
        // and no permission is requested here.
        if (Boolean.TRUE.equals(appSharedPref.getBoolean("isLocation")) && fusedLocationClient == null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // Registered with this activity, the Tasks listener is removed when the activity
            // stops.
            fusedLocationClient.getLastLocation().addOnCompleteListener(this, new LastLocationListener<>(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }
}
