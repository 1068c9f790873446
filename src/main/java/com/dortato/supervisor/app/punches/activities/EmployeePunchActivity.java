/*
 * Punch screen that copies the punch choices from its launch intent into PunchViewModel, lists the
 * chosen employees through PunchTypeAdapter and titles itself by punch type. The action button
 * asks the view model to submit the punch, and the toolbar title goes back.
 */
package com.dortato.supervisor.app.punches.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.supervisor.R;

import app.databinding.SelectEmployeeBinding;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;
import app.punches.camera.PunchViewModel;
import app.selection.adapter2.PunchTypeAdapter;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;

/**
 * Punch without a photo for the employees chosen on SelectEmployeeActivity, whose submit button
 * opens it when the isCamera preference is off.
 */
public final class EmployeePunchActivity extends BaseBindingActivity<PunchViewModel, SelectEmployeeBinding>
        implements ViewClickListener {
    public PrefHelper appSharedPref;
    public AppUtils utils;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_punch_employee;
    }

    @Override
    public Class<PunchViewModel> getViewModelClass() {
        return PunchViewModel.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        PunchViewModel viewModel = getViewModel();
        // The view model gets this activity as its context before any other field is set.
        viewModel.context = this;
        viewModel.employeeList = intent.getParcelableArrayListExtra("employeeList");
        // Missing extras fall back to punch type 1 (In), shift type 1, department -1, shift 0 and
        // a location of 0.0, 0.0.
        viewModel.punchType.set(intent.getIntExtra("punchType", 1));
        viewModel.departmentId.set(intent.getIntExtra("departmentId", -1));
        viewModel.punchDateType.set(intent.getIntExtra("shiftType", 1));
        viewModel.shiftId.set(intent.getIntExtra("shiftId", 0));
        viewModel.punchDateTime.set(intent.getStringExtra("dateTime"));
        viewModel.latitude.set(intent.getDoubleExtra("latitude", 0.0));
        viewModel.longitude.set(intent.getDoubleExtra("longitude", 0.0));
        // Built after punchType is set, so the adapter sees the punch type from the intent rather
        // than the view model's initial value.
        viewModel.punchDialog = new PunchTypeAdapter(this, viewModel.employeeList, viewModel.punchType.get());
        getDataBinding().recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Title and button name the punch type, as on the other punch screens.
        int title = SelectEmployeeActivity.punchTitle(viewModel.punchType.get());
        getDataBinding().toolbarInclude.toolbarText.setText(title);
        getDataBinding().actionButton.setText(title);
        getDataBinding().setHeaderHandler(viewModel);
        getDataBinding().setReportHandler(this);
    }

    @Override
    public void onViewClick(View view) {
        // Clicks are told apart by identity against the binding's views; any other view is
        // ignored.
        if (view == getDataBinding().actionButton) {
            getViewModel().submitPunch();
        } else if (view == getDataBinding().toolbarInclude.titleText) {
            onBackPressed();
        }
    }
}
