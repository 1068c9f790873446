/*
 * Shows a vertical list of clients passed in through the launching intent and sets which one is
 * selected before the list is drawn. onCreate binds the view model to the layout and gives it one
 * ArrayList that the ClientAdapter also holds. It then fills that list from the "clientData" extra
 * and copies three intent extras into view model observables. The "isFromHome" flag, kept in
 * isRefreshing, decides whether selection follows the client id stored in preferences or falls to
 * the first entry. onStart sets up the toolbar, and onBackPressed needs two presses within two
 * seconds to close the task, but only when the intent carries "isLogin".
 */
package com.dortato.supervisor.account.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import app.common.main.account.support.NavigationBackListener;
import app.selection.adapter.ClientAdapter;
import app.account.callback.ClientPickerViewModel;
import app.ui.BaseBindingActivity;
import app.databinding.ClientSelectionBinding;
import app.databinding.ListFooterBinding;
import app.client.model.ClientInfo;
import app.datetime.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserClientActivity extends BaseBindingActivity<ClientPickerViewModel, ListFooterBinding> {
    /**
     * Set by a first back press in login mode and cleared by a delayed callback two seconds later;
     * while it is true, the next back press closes every activity in the task.
     */
    public boolean backPressedOnce;
    /**
     * Toast helper read by onBackPressed, which throws if this is still null when the double-press
     * path runs.
     */
    public AppUtils utils;

    @Override
    public Class<ClientPickerViewModel> getViewModelClass() {
        return ClientPickerViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_clients;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ClientPickerViewModel viewModel = getViewModel();

        // bind the view model into the layout
        ClientSelectionBinding binding = (ClientSelectionBinding) getDataBinding();
        binding.setViewModel(viewModel);

        viewModel.context = this;
        // The same list instance goes to both the view model and the adapter, so filling
        // clientList later changes what the adapter shows once it is notified.
        ArrayList<ClientInfo> clients = new ArrayList<>();
        viewModel.clientList = clients;
        viewModel.clientLoader = new ClientAdapter(this, clients, viewModel);

        ((ListFooterBinding) getDataBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("clientData");
        // A missing "clientData" extra throws NullPointerException here with this message, before
        // any list work starts.
        Objects.requireNonNull(parcelableArrayListExtra, "intent.getParcelableArrayListExtra(\"clientData\")");
        ((ClientPickerViewModel) getViewModel()).totalClients.set(getIntent().getIntExtra("userID", 0));
        ((ClientPickerViewModel) getViewModel()).listVisibility.set(getIntent().getIntExtra("userLoginId", 0));
        ((ClientPickerViewModel) getViewModel()).isRefreshing.set(getIntent().getBooleanExtra("isFromHome", false));

        viewModel.clientList.clear();
        viewModel.clientList.addAll(parcelableArrayListExtra);
        // preselect the stored client when opened from home, otherwise the first one
        int size = viewModel.clientList.size();
        for (int i = 0; i < size; i++) {
            ClientInfo client = viewModel.clientList.get(i);
            // When opened from home, a client is selected only if its id equals the stored
            // "ClientId" preference, and that position is recorded as the adapter's itemType. For
            // example, ids 4, 7, 9 with a stored 7 select position 1. If nothing matches, no
            // client is selected.
            if (viewModel.isRefreshing.get()) {
                if (client.getClientId() == viewModel.preferences.getInt("ClientId")) {
                    client.setSelected(Boolean.TRUE);
                    viewModel.onClientSelected(true, i);
                    viewModel.clientLoader.itemType = i;
                } else {
                    client.setSelected(Boolean.FALSE);
                }
            } else if (i == 0) {
                // Without the home flag only index 0 is selected; an empty list skips the loop and
                // nothing is reported to the view model.
                client.setSelected(Boolean.TRUE);
                viewModel.onClientSelected(true, 0);
            } else {
                client.setSelected(Boolean.FALSE);
            }
        }
        RecyclerView.Adapter adapter = viewModel.clientLoader;
        // Selection flags are all set before this single full refresh, so the adapter draws the
        // final state at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        setSupportActionBar(((ListFooterBinding) getDataBinding()).headerLayout.toolbar);
        getSupportActionBar();
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null; requireNonNull turns that into an immediate
        // exception instead of a later one.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowHomeEnabled(false);
        ((ListFooterBinding) getDataBinding()).headerLayout.toolbar.setNavigationIcon((int) R.mipmap.ic_back_arrow);
        ((ListFooterBinding) getDataBinding()).headerLayout.titleText.setText(R.string.clients);
        ((ListFooterBinding) getDataBinding()).headerLayout.toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
    }

    @Override
    public void onBackPressed() {
        // The double-press guard applies only when the activity was started with an "isLogin"
        // extra; otherwise back falls through to the default behaviour below.
        if (getIntent().hasExtra("isLogin")) {
            // a second back press within two seconds leaves the app
            if (this.backPressedOnce) {
                super.onBackPressed();
                // finishAffinity closes this activity and the ones below it in the same task, not
                // only this screen.
                finishAffinity();
                return;
            }
            AppUtils appUtils = this.utils;
            if (appUtils != null) {
                String string = getString(R.string.double_back_press);
                Objects.requireNonNull(string, "getString(R.string.double_back_press)");
                appUtils.showToast(this, string);
                this.backPressedOnce = true;
                // After 2000 ms the flag resets, so a second press later than that counts as a
                // first press again.
                new Handler().postDelayed(() -> this.backPressedOnce = false, 2000);
                return;
            }
            // Reached only when utils is null; this helper throws, so the following throw never
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("utils");
            throw null;
        }
        super.onBackPressed();
    }
}
