/*
 * Lets the user pick a 12- or 24-hour clock and sends the pick to the server when they leave.
 * onCreate sets up the toolbar and header, binds itself and the view model to the layout, and asks
 * the server for the saved format through ClockFormatCallback. A tap on either row records the
 * choice in selectedTimeFormat as 1 or 2 and mirrors it into the radio buttons and the view
 * model's flags. onBackPressed compares that choice with the view model's timeFormat, then either
 * sends an update through ClockSettingsSaveCallback or leaves at once.
 */
package com.dortato.supervisor.app.tabs.activity;

import android.os.Bundle;
import android.view.View;

import com.dortato.supervisor.R;

import app.databinding.RadioItemBinding;
import app.databinding.HeaderOptionsBinding;
import app.settings.clicks.ClockSettingsBackListener;
import app.punch.presenter.ClockFormatCallback;
import app.punch.presenter.ClockSettingsSaveCallback;
import app.punch.presenter.ClockSettingsViewModel;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class ClockSettingsActivity extends BaseBindingActivity<ClockSettingsViewModel, RadioItemBinding> implements ViewClickListener {
    public AppUtils utils;

    public PrefHelper appSharedPref;
    /**
     * Holds 1 for 12-hour or 2 for 24-hour once a row is tapped; -1 means no tap yet, which
     * onBackPressed treats as nothing to save.
     */
    public Integer selectedTimeFormat = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_clock_settings;
    }

    @Override
    public Class<ClockSettingsViewModel> getViewModelClass() {
        return ClockSettingsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getDataBinding().headerToolBar.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getDataBinding().headerToolBar.toolbarText.setText(R.string.clock_settings);
        getDataBinding().headerToolBar.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        getDataBinding().headerToolBar.toolbar.setNavigationOnClickListener(new ClockSettingsBackListener(this));
        // Bind the click listener to the layout and mark it for rebinding
        HeaderOptionsBinding optionsBinding = (HeaderOptionsBinding) getDataBinding();
        // setPresenter and setViewModel are called on HeaderOptionsBinding, so these casts assume
        // the generated RadioItemBinding object is that subtype.
        optionsBinding.setPresenter(this);
        // Bind the view model to the layout and mark it for rebinding
        RadioItemBinding binding = getDataBinding();
        ClockSettingsViewModel viewModel = getViewModel();
        HeaderOptionsBinding modelBinding = (HeaderOptionsBinding) binding;
        modelBinding.setViewModel(viewModel);
        getDataBinding().headerContentLayout.superVisorName.setText(String.valueOf(appSharedPref.readString("FirstName")) + " " + appSharedPref.readString("LastName"));
        getDataBinding().headerContentLayout.employeeCode.setText(getString(R.string.client_id_text, appSharedPref.readString("ClientCode")));
        getDataBinding().headerContentLayout.employeeCode.setVisibility(View.GONE);
        ClockSettingsViewModel settingsModel = getViewModel();
        // Must be assigned before the request below, which hands this context to apiCall and to
        // the progress dialog.
        settingsModel.context = this;
        // Load the saved time format
        ClockSettingsViewModel requestModel = getViewModel();
        requestModel.apiCall.setContext(requestModel.context);
        requestModel.progressUtils.showDialog(requestModel.context);
        // ClockFormatCallback is given the view model, so the answer can be written into its
        // state, such as the timeFormat that onBackPressed reads.
        requestModel.apiCall.getTimeFormat(new ClockFormatCallback(requestModel));
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.hourFormat12Layout) {
            selectedTimeFormat = 1;
            getDataBinding().hourFormat12RB.setChecked(true);
            getDataBinding().hourFormat24RB.setChecked(false);
            getViewModel().is12HourFormat.set(true);
            getViewModel().isSaving.set(false);
        } else if (id == R.id.hourFormat24Layout) {
            selectedTimeFormat = 2;
            getDataBinding().hourFormat12RB.setChecked(false);
            getDataBinding().hourFormat24RB.setChecked(true);
            getViewModel().is12HourFormat.set(false);
            getViewModel().isSaving.set(true);
        }
    }

    @Override
    public void onBackPressed() {
        utils.hideKeyboard(this, getDataBinding().headerToolBar.toolbarText);
        // Example: with no tap, selectedTimeFormat is still -1, the block is skipped and the
        // activity closes normally.
        if (selectedTimeFormat == null || selectedTimeFormat != -1) {
            // timeFormat stays -1 until the load answers; an earlier pick differs from it and is saved.
            Integer timeFormat = getViewModel().timeFormat;
            // Integer.equals compares values, so a loaded 1 and a tapped 12-hour row (1) match and
            // no request is sent, while a 24-hour tap (2) against a loaded 1 triggers the save.
            if (selectedTimeFormat == null || !selectedTimeFormat.equals(timeFormat)) {
                // Save the changed time format before leaving
                ClockSettingsViewModel viewModel = getViewModel();
                int format = selectedTimeFormat;
                viewModel.apiCall.setContext(viewModel.context);
                viewModel.progressUtils.showDialog(viewModel.context);
                JsonObject body = new JsonObject();
                Integer value = format;
                // The request body is a single JSON property, for example {"TimeFormat":2} after a
                // 24-hour tap.
                JsonElement element = value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
                body.add("TimeFormat", element);
                viewModel.apiCall.updateTimeFormat(new ClockSettingsSaveCallback(viewModel, format), body);
                // Returning here skips super.onBackPressed, so this press does not close the
                // screen; ClockSettingsSaveCallback receives the view model and the format that
                // was sent.
                return;
            }
        }
        super.onBackPressed();
    }

}
