/*
 * Login screen that binds a view model, restores remembered credentials and sends the login
 * request. onCreate makes this activity the click listener, puts the RememberMe preference into
 * both the checkbox and the view model, starts an asynchronous Firebase messaging token request
 * and registers a keyboard visibility listener. On the login button, the e-mail and password are
 * checked for content, a marker character in the e-mail picks the API base URL, and a LoginRequest
 * with user name, password and stored device token goes out through ApiCall, with
 * UserRoleLoginCallback receiving the result. The forgot-password button opens ForgotPassword.
 */
package com.dortato.supervisor.account.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;

import app.supervisor.common.account.listeners.TokenCompleteListener;
import app.supervisor.common.account.listeners.LoginActivityListener;
import app.client.model.LoginRequest;
import app.account.callback.ClientSelectionViewModel;
import app.account.callback.UserRoleLoginCallback;
import app.api.ApiConstants;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.databinding.AbstractLoginBinding;
import app.databinding.LoginBinding2;
import app.datetime.AppUtils;
import app.datetime.KeyboardVisibilityListener;
import app.datetime.PrefHelper;

public final class LoginActivity extends BaseBindingActivity<ClientSelectionViewModel, AbstractLoginBinding> implements ViewClickListener {

    public AppUtils utils;
    public PrefHelper pref;

    /**
     * Static accessor that lets code holding only the activity reach its protected binding.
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the click listener and the view model to the layout
        LoginBinding2 listenerBinding = (LoginBinding2) getDataBinding();
        listenerBinding.setListener(this);
        AbstractLoginBinding dataBinding2 = getDataBinding();
        ClientSelectionViewModel viewModel = getViewModel();
        LoginBinding2 loginBinding2 = (LoginBinding2) dataBinding2;
        loginBinding2.setModel(viewModel);
        ClientSelectionViewModel contextViewModel = getViewModel();
        contextViewModel.context = this;
        CheckBox checkBox = getDataBinding().rememberMeCheckBox;
        // The Boolean from preferences is unboxed here; the same flag is read three times, for the
        // checkbox, the view model and the branch below.
        Boolean rememberMeChecked = this.pref.getBoolean("RememberMe");
        checkBox.setChecked(rememberMeChecked);
        ObservableBoolean rememberMe = getViewModel().rememberMe;
        Boolean rememberMeValue = this.pref.getBoolean("RememberMe");
        rememberMe.set(rememberMeValue);
        // With RememberMe on, e-mail and password are refilled from two stored preference keys;
        // otherwise both fields are set empty so nothing from an earlier state is shown.
        if (this.pref.getBoolean("RememberMe")) {
            ObservableField<String> email = getViewModel().email;
            email.set(this.pref.getString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"));
            ObservableField<String> password = getViewModel().password;
            password.set(this.pref.getString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE"));
        } else {
            ObservableField<String> email = getViewModel().email;
            email.set("");
            ObservableField<String> password = getViewModel().password;
            password.set("");
        }
        // The token arrives later through TokenCompleteListener; login reads FIRE_BASE_TOKEN from
        // preferences at click time, so it sends whatever is stored then.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Task<String> tokenTask = messaging.getToken();
        TokenCompleteListener tokenListener = new TokenCompleteListener(this);
        tokenTask.addOnCompleteListener(tokenListener);
        KeyboardVisibilityListener.register(this, new LoginActivityListener(this));
    }

    @Override
    public void onViewClick(View view) {
        int id2 = view.getId();
        // Two buttons are handled: the else branch serves forgotPasswordButton, and any other id
        // does nothing.
        if (id2 != R.id.forgotPasswordButton) {
            if (id2 == R.id.loginButton) {
                ImageView imageView2 = getDataBinding().logoImage;
                this.utils.hideKeyboard(this, imageView2);
                boolean z;
                // The e-mail is trimmed before the empty check but the password is not, so a
                // password of spaces counts as filled.
                if (!String.valueOf(getViewModel().email.get()).trim().equals("")
                        && !String.valueOf(getViewModel().password.get()).equals("")) {
                    z = true;
                } else {
                    String string = getString(R.string.mandatory_fields);
                    this.utils.showToast(this, string);
                    z = false;
                }
                if (z) {
                    ClientSelectionViewModel viewModel = getViewModel();
                    // The character found in the e-mail selects the API base URL
                    if (String.valueOf(viewModel.email.get()).contains("@")) {
                        ApiConstants.baseUrl = "https://test.backend.example/ServiceAPI/api/";
                        viewModel.preferences.putString("MainURL", "https://test.backend.example/ServiceAPI/api/");
                    } else if (String.valueOf(viewModel.email.get()).contains("#")) {
                        ApiConstants.baseUrl = "https://staging.backend.example/ServiceAPI/api/";
                        viewModel.preferences.putString("MainURL", "https://staging.backend.example/ServiceAPI/api/");
                    } else if (String.valueOf(viewModel.email.get()).contains("$")) {
                        ApiConstants.baseUrl = "https://integration.backend.example/ServiceAPI/api/";
                        viewModel.preferences.putString("MainURL", "https://integration.backend.example/ServiceAPI/api/");
                    } else {
                        ApiConstants.baseUrl = "https://app.backend.example/api/";
                        viewModel.preferences.putString("MainURL", "https://app.backend.example/api/");
                    }
                    ApiCall apiCall = viewModel.apiCalls;
                    Context context = viewModel.context;
                    // Context is set on the ApiCall and the progress dialog is shown before the
                    // request is made; the callback receives the reply.
                    apiCall.setContext(context);
                    viewModel.progressDialogUtils.showDialog(viewModel.context);
                    LoginRequest loginRequest;
                    // The same three markers as above decide here whether the typed text is sent
                    // whole or with its last three characters dropped.
                    if (!String.valueOf(viewModel.email.get()).contains("@")
                            && !String.valueOf(viewModel.email.get()).contains("#")
                            && !String.valueOf(viewModel.email.get()).contains("$")) {
                        String userName = String.valueOf(viewModel.email.get());
                        String password = viewModel.password.get();
                        String deviceToken = viewModel.preferences.getString("FIRE_BASE_TOKEN");
                        loginRequest = new LoginRequest(userName, password, deviceToken, "");
                    } else {
                        // With a marker, the last three characters are dropped. For example,
                        // "jdoe$01" (7 chars) becomes "jdoe". Input shorter than three characters
                        // becomes empty.
                        String userName = String.valueOf(viewModel.email.get()).substring(0, Math.max(0, String.valueOf(viewModel.email.get()).length() - 3));
                        String password = viewModel.password.get();
                        String deviceToken = viewModel.preferences.getString("FIRE_BASE_TOKEN");
                        loginRequest = new LoginRequest(userName, password, deviceToken, "");
                    }
                    viewModel.apiCalls.apiLogin(new UserRoleLoginCallback(viewModel), loginRequest);
                }
            }
        } else {
            ImageView imageView = getDataBinding().logoImage;
            this.utils.hideKeyboard(this, imageView);
            // The keyboard is hidden first so it does not stay open over the next screen.
            startActivity(new Intent(this, ForgotPassword.class));
        }
    }
}
