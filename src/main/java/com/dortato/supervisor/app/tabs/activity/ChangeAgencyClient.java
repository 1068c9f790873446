/*
 * Shows a list of agencies or clients passed in through the intent's "gsonData" parcelable list,
 * with the one stored in preferences marked as selected. onCreate binds the PunchViewModel and
 * builds a UserSelectionAdapter over the view model's usersList. It then fills that list from the
 * intent, marks the matching record and refreshes the adapter. onStart sets up the toolbar title
 * with no home or up button. Back press dismisses the view model's progress dialog and then
 * finishes.
 */
package com.dortato.supervisor.app.tabs.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import app.ui.BaseBindingActivity;
import app.databinding.EmployeeListBindingBase;
import app.databinding.UserSelectionBinding2;
import app.punch.presenter.PunchViewModel;
import app.selection.adapter.UserSelectionAdapter;
import app.client.model.UserRecord;

import java.util.ArrayList;
import java.util.List;

public final class ChangeAgencyClient extends BaseBindingActivity<PunchViewModel, EmployeeListBindingBase> {
    @Override
    public void onBackPressed() {
        // The progress dialog is dismissed before finishing, so it is not left attached to a
        // finished activity.
        getViewModel2().progressUtils.dismissDialog();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the view model to the layout.
        EmployeeListBindingBase employeeListBindingBase = getDataBinding();
        PunchViewModel viewModel = getViewModel2();
        // The layout must generate a UserSelectionBinding2, or this cast throws
        // ClassCastException.
        UserSelectionBinding2 userSelectionBinder = (UserSelectionBinding2) employeeListBindingBase;
        userSelectionBinder.setViewModel(viewModel);

        PunchViewModel punchViewModel = getViewModel2();
        ChangeAgencyClient changeUserSelectionActivity = this;
        punchViewModel.context = changeUserSelectionActivity;

            ArrayList<UserRecord> usersList = new ArrayList<>();
            punchViewModel.usersList = usersList;
            // The adapter and usersList share the same list instance, so the clear and addAll
            // below change the adapter's data directly.
            punchViewModel.clientData = new UserSelectionAdapter(changeUserSelectionActivity, usersList, punchViewModel);
            EmployeeListBindingBase employeeListBindingBase2 = getDataBinding();

            RecyclerView recyclerView = employeeListBindingBase2.recyclerView;

            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("gsonData");
            if (parcelableArrayListExtra == null) {
                // A missing "gsonData" extra stops onCreate with a NullPointerException before any
                // list is shown.
                throw new NullPointerException("intent.getParcelableArrayListExtra(\"gsonData\") must not be null");
            }

            PunchViewModel userDataViewModel = getViewModel2();
            List<UserRecord> records = userDataViewModel.usersList;
            records.clear();
            userDataViewModel.usersList.addAll(parcelableArrayListExtra);
            // A typeLogin of 2 matches records on AgencyId; any other value matches them on
            // ClientId.
            int loginType = userDataViewModel.preferences.getInt("typeLogin");
            int size = userDataViewModel.usersList.size();
            // Marks the currently selected agency (agency login) or client as selected.
            for (int i = 0; i < size; i++) {
                UserRecord userRecord = userDataViewModel.usersList.get(i);
                if (loginType == 2) {
                    if (userRecord.getAgencyId() == userDataViewModel.preferences.getInt("AgencyId")) {
                        userRecord.setSelected(Boolean.TRUE);
                        // Adapter itemType and view model selectedPosition are kept equal.
                        userDataViewModel.clientData.itemType = i;
                        userDataViewModel.selectedPosition = i;
                        break;
                    }
                } else if (userRecord.getClientId() == userDataViewModel.preferences.getInt("ClientId")) {
                    userRecord.setSelected(Boolean.TRUE);
                    userDataViewModel.selectedPosition = i;
                    userDataViewModel.clientData.itemType = i;
                    break;
                }
            }
            // Notifies the adapter's observers that the data set changed.
            RecyclerView.Adapter adapter = userDataViewModel.clientData;
            // Needed because the records were added after the adapter was created, so it has not
            // yet drawn them.
            adapter.notifyDataSetChanged();


    }

    @Override
    public Class<PunchViewModel> getViewModelClass() {
        return PunchViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        setSupportActionBar(getDataBinding().header.toolbar);
        getSupportActionBar();
        ActionBar x = getSupportActionBar();
        x.setDisplayShowTitleEnabled(false);
        ActionBar x2 = getSupportActionBar();
        // With no up or home button, leaving this screen goes through onBackPressed.
        x2.setDisplayHomeAsUpEnabled(false);
        ActionBar x3 = getSupportActionBar();
        x3.setDisplayShowHomeEnabled(false);
        getDataBinding().header.titleText.setText(R.string.user_selection);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_agency_client;
    }

    /**
     * The screen's view model.
     */
    private PunchViewModel getViewModel2() {
        return getViewModel();
    }
}
