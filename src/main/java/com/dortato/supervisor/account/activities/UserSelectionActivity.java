package com.dortato.supervisor.account.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.Response;

import h.d.c.o_2;
import app.common.main.account.support.UserListResponseType;
import app.selection.adapter.UserSelectionAdapter;
import app.client.model.UserRecord;
import app.account.callback.UserSelectionViewModel;
import app.ui.BaseBindingActivity;
import app.databinding.ClientSelectionBaseBinding;
import app.databinding.UserSelectionBinding;
import app.datetime.AppUtils;

import java.util.ArrayList;
import java.util.List;

import l.g.b.d;

/**
 * Reads a JSON response from the "gsonData" extra, lists its users and selects the first one.
 * Every back press here needs the double-press confirmation.
 */
public final class UserSelectionActivity extends BaseBindingActivity<UserSelectionViewModel, ClientSelectionBaseBinding> {
    public boolean backPressedOnce;
    public AppUtils utils;

    @Override
    public Class<UserSelectionViewModel> getViewModelClass() {
        return UserSelectionViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_selection;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserSelectionViewModel viewModel = getViewModel();

        // bind the view model into the layout
        UserSelectionBinding binding = (UserSelectionBinding) getDataBinding();
        binding.C(1, viewModel);
        binding.mViewModel = viewModel;
        synchronized (binding) {
            // Bit 2 is set while holding the binding's monitor. The client screen uses bit 1 on
            // its binding.
            binding.mDirtyFlags |= 2L;
        }
        binding.m(25);
        binding.z();

        viewModel.context = this;
        ArrayList<UserRecord> users = new ArrayList<>();
        viewModel.usersList = users;
        viewModel.userSelectionAdapter = new UserSelectionAdapter(this, users, viewModel);

        Response response = (Response) new o_2().b(getIntent().getStringExtra("gsonData"), new UserListResponseType().getType());
        Object data = response.getData();
        d.b(data);
        // This is an unchecked cast. A list whose elements are not UserRecord is accepted here and
        // only fails with ClassCastException at the get inside the loop.
        List list = (List) data;

        // The list is changed in place, so the adapter and viewModel.usersList keep sharing the
        // instance created above.
        viewModel.usersList.clear();
        viewModel.usersList.addAll(list);
        // the first user starts out selected
        int size = viewModel.usersList.size();
        // An empty list leaves no user selected, and updateSelection is never called.
        for (int i = 0; i < size; i++) {
            UserRecord user = viewModel.usersList.get(i);
            if (i == 0) {
                user.setSelected(Boolean.TRUE);
                viewModel.updateSelection(true, 0);
            } else {
                user.setSelected(Boolean.FALSE);
            }
        }
        RecyclerView.e adapter = viewModel.userSelectionAdapter;
        adapter.a_3.b();

        ((ClientSelectionBaseBinding) getDataBinding()).clientRecyclerView.setLayoutManager(new LinearLayoutManager(1, false));
    }

    @Override
    public void onStart() {
        super.onStart();
        B(((ClientSelectionBaseBinding) getDataBinding()).header.toolbar);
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
        ((ClientSelectionBaseBinding) getDataBinding()).header.titleText.setText(R.string.select_user);
    }

    @Override
    public void onBackPressed() {
        // a second back press within two seconds leaves the app
        if (this.backPressedOnce) {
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
            // The reset runs on the looper of the thread that created this Handler, the same
            // thread that reads the flag.
            new Handler().postDelayed(() -> this.backPressedOnce = false, 2000);
            return;
        }
        // utils must be assigned before the first back press. Otherwise this ends in a thrown
        // exception.
        d.g("utils");
        throw null;
    }
}
