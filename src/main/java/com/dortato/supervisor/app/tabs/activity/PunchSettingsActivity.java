package com.dortato.supervisor.app.tabs.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.dortato.supervisor.R;
import app.settings.clicks.PunchSettingsToolbarListener;
import app.punch.presenter.PunchSettingsCallback;
import app.punch.presenter.PunchSettingsPresenter;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.databinding.BaseSwitchBinding;
import app.databinding.PunchInOutBinding;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;

/**
 * [PunchSettingsActivity] is created to display
 * punch settings functionality
 */
public final class PunchSettingsActivity extends BaseBindingActivity<PunchSettingsPresenter, BaseSwitchBinding>
        implements ViewClickListener {

    //region initializing variables
    /** shared preferences */
    public PrefHelper appSharedPref;

    /** customized toast message display class. */
    public AppUtils utils;

    @Override
    public Class<PunchSettingsPresenter> getViewModelClass() {
        return PunchSettingsPresenter.class;
    }
    //endregion

    //region enable action button
    /**
     * [onCheckedChanged] is created to enable the action button
     * and store the changed switch value
     * @param view
     */
    public final void onCheckedChanged(View view) {
        // Alpha is restored for any view passed in, but the button is enabled only for the three
        // toggles below.
        getDataBinding().headerToolBar.additionalButton.setAlpha(1.0F);
        int id = view.getId();
        if (id == R.id.setDateTimeToggle) {
            getDataBinding().headerToolBar.additionalButton.setEnabled(true);
            // The cast assumes the view is a SwitchCompat; any other view type throws
            // ClassCastException.
            getViewModel().isSetDateTime.set(((SwitchCompat) view).isChecked());
        } else if (id == R.id.actualDateTimeToggle) {
            getDataBinding().headerToolBar.additionalButton.setEnabled(true);
            getViewModel().isActualDateTime.set(((SwitchCompat) view).isChecked());
        } else if (id == R.id.copyShiftToggle) {
            getDataBinding().headerToolBar.additionalButton.setEnabled(true);
            getViewModel().isAllowCopyShift.set(((SwitchCompat) view).isChecked());
        }
    }
    //endregion

    //region onCreate method of PunchInOutSettingsActivity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // assign a view model instance to data binding
        PunchInOutBinding bindingImpl = (PunchInOutBinding) getDataBinding();
        PunchSettingsPresenter presenter = getViewModel();
        bindingImpl.setItem(presenter);
        // assign a data binding object
        PunchInOutBinding bindingImpl1 = (PunchInOutBinding) getDataBinding();
        // Binds the activity as the layout's presenter variable, the object holding
        // onCheckedChanged and onViewClick; 0x40 is bit 6 (1 << 6 = 64).
        bindingImpl1.setPresenter(this);
        // setting tool bar for activity
        setSupportActionBar(getDataBinding().headerToolBar.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //region actionbar
        // To show action button
        getDataBinding().headerToolBar.additionalButton.setVisibility(View.VISIBLE);
        // Makes the action button disabled until a switch changes
        getDataBinding().headerToolBar.additionalButton.setEnabled(false);
        // set alpha settings for action button text
        getDataBinding().headerToolBar.additionalButton.setAlpha(0.5F);
        // set toolbar title
        getDataBinding().headerToolBar.toolbarTitle.setText(R.string.punch_in_out);
        // initialize click event listener
        getDataBinding().headerToolBar.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        // setup on back press event for toolbar
        getDataBinding().headerToolBar.toolbar.setNavigationOnClickListener(new PunchSettingsToolbarListener(this));
        //endregion

        // intializing view context
        PunchSettingsPresenter viewModel = getViewModel();
        // onViewClick hands this context to apiCall and the loading dialog, so it must be set
        // here.
        viewModel.context = this;
        // Get the stored switch values
        Boolean isActualDateTime = viewModel.preferences.getBoolean("isActualDT");
        if (isActualDateTime != null) {
            viewModel.isActualDateTime.set(isActualDateTime);
        }
        Boolean isSetDateTime = viewModel.preferences.getBoolean("isSetDT");
        if (isSetDateTime != null) {
            viewModel.isSetDateTime.set(isSetDateTime);
        }
        Boolean isAllowCopyShift = viewModel.preferences.getBoolean("isAllowDT");
        if (isAllowCopyShift != null) {
            viewModel.isAllowCopyShift.set(isAllowCopyShift);
        }

        //region binding workerName
        getDataBinding().headerContentLayout.superVisorName.setText(
                String.valueOf(appSharedPref.getString("FirstName")) + " " + appSharedPref.getString("LastName"));
        //endregion

        //region binding client id
        getDataBinding().headerContentLayout.employeeCode.setText(
                getString(R.string.client_id_text, appSharedPref.getString("ClientCode")));
        //endregion
        getDataBinding().headerContentLayout.employeeCode.setVisibility(View.GONE);
    }
    //endregion

    //region actionButtonClick
    /**
     * [onViewClick] is created to send the switches values to the api
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.additionalButton) {
            // At least one switch must be on. With all three off, only a toast is shown and
            // nothing is sent.
            if (!getViewModel().isActualDateTime.get() && !getViewModel().isSetDateTime.get()
                    && !getViewModel().isAllowCopyShift.get()) {
                // message shown when no switch is on
                utils.showToast(
                        this,
                        getResources().getString(R.string.punch_in_out_setting)
                );
            } else {
                // update the settings through the api
                PunchSettingsPresenter presenter = getViewModel();
                // Uses the context stored in onCreate; the dialog is shown before the request
                // starts.
                presenter.apiCalls.setContext(presenter.context);
                presenter.progressDialogUtils.showDialog(presenter.context);
                // The argument order mirrors the four fields of
                // ApiInterface.updateSuperVisorSettings; the trailing false sits in the
                // IsAllowTemplate position there.
                presenter.apiCalls.updateSuperVisorSetting(new PunchSettingsCallback(presenter),
                        presenter.isActualDateTime.get(),
                        presenter.isSetDateTime.get(),
                        presenter.isAllowCopyShift.get(),
                        false
                );
            }
        }
    }
    //endregion

    //get punch layout
    @Override
    public int getLayoutResId() {
        return R.layout.activity_punch_in_out_settings;
    }
}
