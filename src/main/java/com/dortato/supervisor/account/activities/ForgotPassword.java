/*
 * Screen where a user asks for a password reset by e-mail. onCreate binds this activity as the
 * click listener and the ProfileViewModel as the layout model, gives the view model this activity
 * as its context, and sets up a toolbar whose back arrow goes through ForgotPasswordBackListener.
 * On the reset button the e-mail in searchText is checked, and only if it passes is a progress
 * dialog shown and a LoginRequest with an empty second value sent through the view model's
 * ApiCall, with ForgotPasswordCallback receiving the reply.
 */
package com.dortato.supervisor.account.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;

import app.supervisor.common.account.listeners.ForgotPasswordBackListener;
import app.client.model.LoginRequest;
import app.account.callback.ForgotPasswordCallback;
import app.account.callback.ProfileViewModel;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.databinding.FormBinding;
import app.databinding.LoginBinding;
import app.datetime.AppUtils;

public final class ForgotPassword extends BaseBindingActivity<ProfileViewModel, FormBinding> implements ViewClickListener {

    public AppUtils utils;

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the click listener and the view model to the layout
        LoginBinding listenerBinding = (LoginBinding) getDataBinding();
        // The same binding object is cast to LoginBinding to reach setListener and setModel; both
        // must be set before the layout's click and text bindings work.
        listenerBinding.setListener(this);
        FormBinding dataBinding = getDataBinding();
        ProfileViewModel viewModel = getViewModel();
        LoginBinding loginBinding = (LoginBinding) dataBinding;
        loginBinding.setModel(viewModel);
        ProfileViewModel profileViewModel = getViewModel();
        // The view model reads mContext later for the API context and the progress dialog, so it
        // must be set here before any click.
        profileViewModel.mContext = this;
        setSupportActionBar(getDataBinding().headerBinding.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getDataBinding().headerBinding.titleText.setText(R.string.forgot_password);
        getDataBinding().headerBinding.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        getDataBinding().headerBinding.toolbar.setNavigationOnClickListener(new ForgotPasswordBackListener(this));
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.buttonResetPassword) {
            ImageView imageView = getDataBinding().actionIcon;
            this.utils.hideKeyboard(this, imageView);
            // String.valueOf turns a null field into the text "null", so a null searchText takes
            // the enter_email branch; an empty or malformed entry fails the e-mail pattern below
            // and shows valid_email instead.
            boolean isEmpty = String.valueOf(getViewModel().searchText.get()).trim().equals("null");
            boolean z = false;
            if (isEmpty) {
                String string = getString(R.string.enter_email);
                this.utils.showToast(this, string);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(getViewModel().searchText.get())).matches()) {
                String string2 = getString(R.string.valid_email);
                this.utils.showToast(this, string2);
            } else {
                z = true;
            }
            if (z) {
                ProfileViewModel viewModel = getViewModel();
                ApiCall apiCall = viewModel.apiCalls;
                Context context = viewModel.mContext;
                // The context is set on the ApiCall before the request so it is in place when
                // apiForgotPassword runs; the dialog is shown first and is left to the callback
                // side.
                apiCall.setContext(context);
                viewModel.progressDialogUtils.showDialog(viewModel.mContext);
                LoginRequest request = new LoginRequest(viewModel.searchText.get(), "");
                viewModel.apiCalls.apiForgotPassword(new ForgotPasswordCallback(viewModel), request);
            }
        }
    }
}
