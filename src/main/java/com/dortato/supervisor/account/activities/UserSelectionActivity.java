/*
 * Lets the user pick one user record from a list delivered as JSON in the launching intent.
 * onCreate binds the view model and shares one ArrayList between the view model and
 * UserSelectionAdapter. It then parses the "gsonData" extra with Gson into a Response whose data
 * holds the users, marks the first user selected, and refreshes the adapter. onStart sets up the
 * toolbar and its title, and onBackPressed needs two presses within two seconds before closing the
 * task.
 */
package com.dortato.supervisor.account.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.Response;

import com.google.gson.Gson;
import app.account.callback.UserListTypeToken;
import app.selection.adapter.UserSelectionAdapter;
import app.client.model.UserRecord;
import app.account.callback.UserSelectionViewModel;
import app.ui.BaseBindingActivity;
import app.databinding.ClientSelectionBaseBinding;
import app.databinding.UserSelectionBinding;
import app.datetime.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UserSelectionActivity extends BaseBindingActivity<UserSelectionViewModel, ClientSelectionBaseBinding> {
    /**
     * True only during the two seconds after a first back press; a press while it is set closes
     * the task.
     */
    public boolean backPressedOnce;
    public AppUtils utils;

    @Override
    public Class<UserSelectionViewModel> getViewModelClass() {
        return UserSelectionViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_selection;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UserSelectionViewModel viewModel = getViewModel();

        // bind the view model into the layout
        UserSelectionBinding binding = (UserSelectionBinding) getDataBinding();
        binding.setViewModel(viewModel);

        viewModel.context = this;
        ArrayList<UserRecord> users = new ArrayList<>();
        viewModel.usersList = users;
        viewModel.adapter = new UserSelectionAdapter(this, users, viewModel);

        // Gson parses the extra using the type from UserListTypeToken; the result is cast to
        // Response and its data is then treated as a list of UserRecord.
        Response response = (Response) new Gson().fromJson(getIntent().getStringExtra("gsonData"), new UserListTypeToken().getType());
        Object data = response.getData();
        // Null data throws here, while an empty list passes and leaves the screen with no
        // selection.
        Objects.requireNonNull(data);
        List list = (List) data;

        viewModel.usersList.clear();
        viewModel.usersList.addAll(list);
        // the first user starts out selected
        int size = viewModel.usersList.size();
        for (int i = 0; i < size; i++) {
            UserRecord user = viewModel.usersList.get(i);
            // Only the first record is selected and reported to the view model; every later record
            // is cleared, so exactly one is selected whenever the list is not empty.
            if (i == 0) {
                user.setSelected(Boolean.TRUE);
                viewModel.onClientSelected(true, 0);
            } else {
                user.setSelected(Boolean.FALSE);
            }
        }
        RecyclerView.Adapter adapter = viewModel.adapter;
        // The refresh runs before the layout manager is attached; the adapter's items are already
        // complete at this point.
        adapter.notifyDataSetChanged();

        ((ClientSelectionBaseBinding) getDataBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onStart() {
        super.onStart();
        setSupportActionBar(((ClientSelectionBaseBinding) getDataBinding()).header.toolbar);
        getSupportActionBar();
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowHomeEnabled(false);
        ((ClientSelectionBaseBinding) getDataBinding()).header.titleText.setText(R.string.select_user);
    }

    @Override
    public void onBackPressed() {
        // a second back press within two seconds leaves the app
        if (this.backPressedOnce) {
            super.onBackPressed();
            // This guard has no "isLogin" condition, so every back press on this screen follows
            // the two-press rule before the task closes.
            finishAffinity();
            return;
        }
        AppUtils appUtils = this.utils;
        if (appUtils != null) {
            String string = getString(R.string.double_back_press);
            Objects.requireNonNull(string, "getString(R.string.double_back_press)");
            appUtils.showToast(this, string);
            this.backPressedOnce = true;
            // Resets the flag after 2000 ms on the thread that handled the press, so a slower
            // second press only shows the toast again.
            new Handler().postDelayed(() -> this.backPressedOnce = false, 2000);
            return;
        }
        // Reached only when utils is null; the helper throws, so the throw below never executes.
        Intrinsics.throwUninitializedPropertyAccessException("utils");
        throw null;
    }
}
