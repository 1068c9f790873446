/*
 * Screen that lists the user's agencies for selection and marks one as chosen on entry. onCreate
 * binds the AgencySelectionViewModel, creates one list shared by the view model and an
 * EmployeeAdapter, fills it from the agencyData intent extra and copies three more extras into
 * observable fields. Each agency is then marked selected or not, and the adapter is refreshed once
 * at the end. onStart sets up the toolbar, and onBackPressed, when the intent carries isLogin,
 * needs two presses within two seconds before it closes every activity in the task.
 */
package com.dortato.supervisor.account.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import app.selection.adapter.EmployeeAdapter;
import app.supervisor.common.account.listeners.UserAgenciesBackListener;
import app.client.model.AgencyInfo;
import app.account.callback.AgencySelectionViewModel;
import app.ui.BaseBindingActivity;
import app.databinding.AgencyListBinding;
import app.databinding.RecyclerListBinding;
import app.datetime.AppUtils;

import java.util.ArrayList;

public final class UserAgenciesActivity extends BaseBindingActivity<AgencySelectionViewModel, RecyclerListBinding> {

    public AppUtils utils;
    /**
     * Set by the first back press and cleared by a delayed task after 2000 ms; a second press
     * while it is true exits.
     */
    public boolean backPressedOnce;

    @Override
    public Class<AgencySelectionViewModel> getViewModelClass() {
        return AgencySelectionViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_agencies;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the view model to the layout
        RecyclerListBinding dataBinding = getDataBinding();
        AgencySelectionViewModel bindingViewModel = getViewModel();
        AgencyListBinding bindingImpl = (AgencyListBinding) dataBinding;
        bindingImpl.setViewModel(bindingViewModel);
        AgencySelectionViewModel viewModel = getViewModel();
        viewModel.context = this;
        // The adapter keeps this same list object, so the clear and addAll below change what it
        // shows without a new adapter.
        ArrayList list = viewModel.agenciesList = new ArrayList<>();
        viewModel.adapter = new EmployeeAdapter(this, list, viewModel);
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("agencyData");
        // The extras are copied as they stand: userID into agencyCount, userLoginId into
        // selectedCount and isFromHome into selectAllFlag, with 0 and false when absent.
        getViewModel().agencyCount.set(getIntent().getIntExtra("userID", 0));
        getViewModel().selectedCount.set(getIntent().getIntExtra("userLoginId", 0));
        getViewModel().selectAllFlag.set(getIntent().getBooleanExtra("isFromHome", false));
        AgencySelectionViewModel selectionViewModel = getViewModel();
        selectionViewModel.agenciesList.clear();
        selectionViewModel.agenciesList.addAll(parcelableArrayListExtra);
        int size = selectionViewModel.agenciesList.size();
        for (int i = 0; i < size; i++) {
            AgencyInfo agencyInfo = selectionViewModel.agenciesList.get(i);
            // With selectAllFlag true, only agencies whose id equals the stored AgencyId are
            // selected and itemType gets the last such index; with no match none is selected. With
            // the flag false the first item is selected, so for three agencies item 0 is true and
            // items 1 and 2 are false. An empty list selects nothing.
            if (selectionViewModel.selectAllFlag.get()) {
                // Preselect the agency stored in the preferences
                if (agencyInfo.getAgencyId() == selectionViewModel.preferences.getInt("AgencyId")) {
                    agencyInfo.setSelected(Boolean.TRUE);
                    selectionViewModel.onClientSelected(true, i);
                    EmployeeAdapter employeeAdapter = selectionViewModel.adapter;
                    employeeAdapter.itemType = i;
                } else {
                    agencyInfo.setSelected(Boolean.FALSE);
                }
            } else if (i == 0) {
                agencyInfo.setSelected(Boolean.TRUE);
                selectionViewModel.onClientSelected(true, 0);
            } else {
                agencyInfo.setSelected(Boolean.FALSE);
            }
        }
        RecyclerView.Adapter adapter = selectionViewModel.adapter;
        // One full refresh after all selections are set, since individual items were changed
        // without notifying the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the toolbar title, icon and back listener are set again each
        // time the screen returns.
        setSupportActionBar(getDataBinding().headerBinding.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getDataBinding().headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        getDataBinding().headerBinding.titleText.setText(R.string.select_agency);
        getDataBinding().headerBinding.toolbar.setNavigationOnClickListener(new UserAgenciesBackListener(this));
    }

    @Override
    public void onBackPressed() {
        // Without the isLogin extra, back behaves as normal. With it, a first press at time 0
        // shows a toast and sets the flag; a second press before 2000 ms calls finishAffinity, and
        // one after that shows the toast again.
        if (getIntent().hasExtra("isLogin")) {
            if (this.backPressedOnce) {
                super.onBackPressed();
                finishAffinity();
                return;
            }
            String string = getString(R.string.double_back_press);
            this.utils.showToast(this, string);
            this.backPressedOnce = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    UserAgenciesActivity.this.backPressedOnce = false;
                }
            }, 2000L);
        } else {
            super.onBackPressed();
        }
    }
}
