package com.dortato.supervisor.account.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;

import f.k.k_2;
import f.k.n_2;

import h.d.a.b.l.e0;
import h.d.a.b.l.g_2;
import app.supervisor.common.account.listeners.TokenCompleteListener;
import app.supervisor.common.account.listeners.LoginActivityListener;
import app.client.model.LoginRequest;
import app.account.callback.ClientSelectionViewModel;
import app.supervisor.common.account.viewmodels.LoginCallback;
import app.api.ApiConstants;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.databinding.AbstractLoginBinding;
import app.databinding.LoginBinding2;
import app.datetime.AppUtils;
import app.datetime.KeyboardVisibilityListener;
import app.datetime.PrefHelper;

import l.k.f_2;

public final class LoginActivity extends BaseBindingActivity<ClientSelectionViewModel, AbstractLoginBinding> implements ViewClickListener {

    public AppUtils utils;
    public PrefHelper pref;

    /**
     * Static accessor for the binding, for code outside this class.
     */
    public static final AbstractLoginBinding bindingOf(LoginActivity loginActivity) {
        return loginActivity.getDataBinding();
    }

    @Override
    public Class<ClientSelectionViewModel> getViewModelClass() {
        return ClientSelectionViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * The view model is bound and given this context before the stored credentials are restored,
     * so the restored values reach the bound fields.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the click listener and the view model to the layout
        LoginBinding2 listenerBinding = (LoginBinding2) getDataBinding();
        listenerBinding.listener = this;
        synchronized (listenerBinding) {
            listenerBinding.dirtyFlags |= 8L;
        }
        listenerBinding.m(5);
        listenerBinding.z();
        AbstractLoginBinding dataBinding2 = getDataBinding();
        ClientSelectionViewModel viewModel = getViewModel();
        LoginBinding2 loginBinding2 = (LoginBinding2) dataBinding2;
        loginBinding2.C(2, viewModel);
        loginBinding2.model = viewModel;
        synchronized (loginBinding2) {
            loginBinding2.dirtyFlags |= 4L;
        }
        loginBinding2.m(10);
        loginBinding2.z();
        ClientSelectionViewModel contextViewModel = getViewModel();
        contextViewModel.context = this;
        CheckBox checkBox = getDataBinding().rememberMeCB;
        Boolean rememberMeChecked = this.pref.getBoolean("RememberMe");
        checkBox.setChecked(rememberMeChecked);
        k_2 rememberMe = getViewModel().rememberMe;
        Boolean rememberMeValue = this.pref.getBoolean("RememberMe");
        rememberMe.n(rememberMeValue);
        // With RememberMe set, email and password are restored from preferences. Otherwise both
        // fields are cleared and notified, unless they already hold that same empty string.
        if (this.pref.getBoolean("RememberMe")) {
            n_2<String> email = getViewModel().email;
            email.n(this.pref.getString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"));
            n_2<String> password = getViewModel().password;
            password.n(this.pref.getString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT"));
        } else {
            n_2 email = getViewModel().email;
            if ("" != email.d) {
                email.d = "";
                email.g();
            }
            n_2 password = getViewModel().password;
            if ("" != password.d) {
                password.d = "";
                password.g();
            }
        }
        // Requests the Firebase messaging token. The completed task is handed to
        // TokenCompleteListener.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        g_2 tokenTask = messaging.d.f().d(h.d.b.z.k_2.a);
        TokenCompleteListener tokenListener = new TokenCompleteListener<>(this);
        ((e0) tokenTask).l(h.d.a.b.l.j_2.a, tokenListener);
        KeyboardVisibilityListener.register(this, new LoginActivityListener(this));
    }

    /**
     * Any click that is neither the forgot-password nor the login button is ignored.
     */
    @Override
    public void onViewClick(View view) {
        int id2 = view.getId();
        if (id2 != R.id.forgotPasswordButton) {
            if (id2 == R.id.loginButton) {
                ImageView imageView2 = getDataBinding().appLogo;
                this.utils.hideKeyboard(this, imageView2);
                boolean z;
                // Login needs both email and password to be non-empty. Otherwise the
                // mandatory-fields toast is shown and nothing is sent.
                if (!f_2.i(String.valueOf(getViewModel().email.d)).toString().equals("")
                        && !String.valueOf(getViewModel().password.d).equals("")) {
                    z = true;
                } else {
                    String string = getString(R.string.mandatory_fields);
                    this.utils.showToast(this, string);
                    z = false;
                }
                if (z) {
                    ClientSelectionViewModel viewModel = getViewModel();
                    // The character found in the e-mail selects the API base URL
                    if (j.a.l.a.e(String.valueOf(viewModel.email.d), "@", false, 2)) {
                        ApiConstants.baseUrl = "https://test.backend.example/ServiceAPI/api/";
                        viewModel.preferences.putString("MainURL", "https://test.backend.example/ServiceAPI/api/");
                    } else if (j.a.l.a.e(String.valueOf(viewModel.email.d), "#", false, 2)) {
                        ApiConstants.baseUrl = "https://staging.backend.example/ServiceAPI/api/";
                        viewModel.preferences.putString("MainURL", "https://staging.backend.example/ServiceAPI/api/");
                    } else if (j.a.l.a.e(String.valueOf(viewModel.email.d), "$", false, 2)) {
                        ApiConstants.baseUrl = "https://integration.backend.example/ServiceAPI/api/";
                        viewModel.preferences.putString("MainURL", "https://integration.backend.example/ServiceAPI/api/");
                    } else {
                        ApiConstants.baseUrl = "https://app.backend.example/api/";
                        viewModel.preferences.putString("MainURL", "https://app.backend.example/api/");
                    }
                    ApiCall apiCall = viewModel.apiCalls;
                    Context context = viewModel.context;
                    // The context is set on ApiCall and the dialog is shown before the login
                    // request starts.
                    apiCall.setContext(context);
                    viewModel.progressDialogUtils.showDialog(viewModel.context);
                    LoginRequest loginRequest;
                    // Without a marker, the email is sent as typed.
                    if (!j.a.l.a.e(String.valueOf(viewModel.email.d), "@", false, 2)
                            && !j.a.l.a.e(String.valueOf(viewModel.email.d), "#", false, 2)
                            && !j.a.l.a.e(String.valueOf(viewModel.email.d), "$", false, 2)) {
                        String userName = String.valueOf(viewModel.email.d);
                        String password = viewModel.password.d;
                        String deviceToken = viewModel.preferences.getString("FIRE_BASE_TOKEN");
                        loginRequest = new LoginRequest(userName, password, deviceToken, "");
                    } else {
                        // With a marker, the last three characters are dropped. For example,
                        // "jdoe$01" (7 chars) becomes "jdoe". Input shorter than three characters
                        // makes substring throw.
                        String userName = String.valueOf(viewModel.email.d).substring(0, String.valueOf(viewModel.email.d).length() - 3);
                        String password = viewModel.password.d;
                        String deviceToken = viewModel.preferences.getString("FIRE_BASE_TOKEN");
                        loginRequest = new LoginRequest(userName, password, deviceToken, "");
                    }
                    viewModel.apiCalls.apiLogin(new LoginCallback(viewModel), loginRequest);
                }
            }
        } else {
            ImageView imageView = getDataBinding().appLogo;
            this.utils.hideKeyboard(this, imageView);
            // The keyboard is hidden before opening the forgot-password screen.
            startActivity(new Intent(this, ForgotPassword.class));
        }
    }
}
