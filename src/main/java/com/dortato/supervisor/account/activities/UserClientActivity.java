package com.dortato.supervisor.account.activities;

import android.os.Bundle;
import android.os.Handler;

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

import l.g.b.d;

/**
 * Lists the clients passed in the "clientData" extra and preselects one of them. Back-press
 * handling depends on whether the "isLogin" extra is present.
 */
public final class UserClientActivity extends BaseBindingActivity<ClientPickerViewModel, ListFooterBinding> {
    public boolean backPressedOnce;
    public AppUtils utils;

    @Override
    public Class<ClientPickerViewModel> getViewModelClass() {
        return ClientPickerViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_clients;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ClientPickerViewModel viewModel = getViewModel();

        // bind the view model into the layout
        ClientSelectionBinding binding = (ClientSelectionBinding) getDataBinding();
        binding.C(0, viewModel);
        binding.mViewModel = viewModel;
        synchronized (binding) {
            // Bit 1 is set while holding the binding's own monitor. The user selection screen sets
            // bit 2 on its binding instead.
            binding.mDirtyFlags |= 1L;
        }
        binding.m(23);
        binding.z();

        viewModel.context = this;
        ArrayList<ClientInfo> clients = new ArrayList<>();
        viewModel.clientList = clients;
        viewModel.userClientAdapter = new ClientAdapter(this, clients, viewModel);

        ((ListFooterBinding) getDataBinding()).clientRecyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("clientData");
        d.c(parcelableArrayListExtra, "intent.getParcelableArrayListExtra(\"clientData\")");
        ((ClientPickerViewModel) getViewModel()).totalClients.n(getIntent().getIntExtra("userID", 0));
        ((ClientPickerViewModel) getViewModel()).listVisibility.n(getIntent().getIntExtra("userLoginId", 0));
        ((ClientPickerViewModel) getViewModel()).isRefreshing.n(getIntent().getBooleanExtra("isFromHome", false));

        // The list is changed in place, so the same instance handed to ClientAdapter stays in
        // viewModel.clientList. Reassigning clientList would give the view model a list the
        // adapter was not built with.
        viewModel.clientList.clear();
        viewModel.clientList.addAll(parcelableArrayListExtra);
        // preselect the stored client when opened from home, otherwise the first one
        int size = viewModel.clientList.size();
        for (int i = 0; i < size; i++) {
            ClientInfo client = viewModel.clientList.get(i);
            // If no client matches the stored id, nothing is selected. If several match, each one
            // is selected and selectedPosition ends at the last match.
            if (viewModel.isRefreshing.d) {
                if (client.getClientId() == viewModel.preferences.getInt("ClientId")) {
                    client.setSelected(Boolean.TRUE);
                    viewModel.updateSelection(true, i);
                    viewModel.userClientAdapter.selectedPosition = i;
                } else {
                    client.setSelected(Boolean.FALSE);
                }
            } else if (i == 0) {
                client.setSelected(Boolean.TRUE);
                viewModel.updateSelection(true, 0);
            } else {
                client.setSelected(Boolean.FALSE);
            }
        }
        RecyclerView.e adapter = viewModel.userClientAdapter;
        adapter.a_3.b();
    }

    @Override
    public void onStart() {
        super.onStart();
        B(((ListFooterBinding) getDataBinding()).headerLayout.toolbar);
        x();
        f.b.c.a actionBar = x();
        d.b(actionBar);
        actionBar.n(false);
        actionBar = x();
        d.b(actionBar);
        actionBar.m(false);
        actionBar = x();
        d.b(actionBar);
        actionBar.o(false);
        ((ListFooterBinding) getDataBinding()).headerLayout.toolbar.setNavigationIcon((int) R.mipmap.ic_back_arrow);
        ((ListFooterBinding) getDataBinding()).headerLayout.titleText.setText(R.string.clients);
        ((ListFooterBinding) getDataBinding()).headerLayout.toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
    }

    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("isLogin")) {
            // a second back press within two seconds leaves the app
            if (this.backPressedOnce) {
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity.
                i.a();
                finishAffinity();
                return;
            }
            AppUtils appUtils = this.utils;
            if (appUtils != null) {
                String string = getString(R.string.double_back_press);
                d.c(string, "getString(R.string.double_back_press)");
                appUtils.showToast(this, string);
                this.backPressedOnce = true;
                // The Handler is created on the thread running onBackPressed, so the reset runs on
                // that same thread.
                new Handler().postDelayed(() -> this.backPressedOnce = false, 2000);
                return;
            }
            // utils must be assigned before back is pressed with "isLogin" present. Otherwise this
            // path ends in a thrown exception.
            d.g("utils");
            throw null;
        }
        i.a();
    }
}
