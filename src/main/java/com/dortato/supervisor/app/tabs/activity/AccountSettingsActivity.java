/*
 * Shows the signed-in user's account screen, filled from stored preferences, and lets the user
 * edit and save their email and phone. onCreate copies the stored email and phone into the view
 * model's bound fields (errorLiveData for email, messageLiveData for phone) and into the baselines
 * emailString and phoneString. FieldTextWatcher compares each edit against those baselines to turn
 * the toolbar's additional button on or off. Clicking that button reduces the phone to digits and
 * validates email and phone. If both pass, it shows the loading dialog and sends a ContactInfo
 * through the view model's ApiCall, with an AccountSettingsCallback for the reply.
 */
package com.dortato.supervisor.app.tabs.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableField;

import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;

import app.api.ApiConstants;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.databinding.FormBaseBinding;
import app.databinding.ClientSettingsBinding;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.settings.clicks.AccountSettingsToolbarListener;
import app.timecard.model.ContactInfo;
import app.punch.presenter.AccountSettingsCallback;
import app.punch.presenter.TimecardBaseViewModel;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class AccountSettingsActivity extends BaseBindingActivity<TimecardBaseViewModel, FormBaseBinding> implements ViewClickListener {

    /**
     * Read directly in onCreate and onViewClick, so both fields must be assigned before onCreate
     * runs.
     */
    public PrefHelper appSharedPref;
    public AppUtils utils;
    /**
     * Keeps the save button enabled while either field differs from its baseline. When the watched
     * field matches its baseline, it checks the other field before dimming the button.
     */
    public final class FieldTextWatcher implements TextWatcher {
        public EditText editText;

        public FieldTextWatcher(EditText view) {
            this.editText = view;
        }

        /**
         * Only this callback does work; the switch on the view id picks which field's baseline to
         * compare against.
         */
        public void afterTextChanged(Editable editable) {
            String editableString = String.valueOf(editable);


                switch (editText.getId()) {

                    case R.id.emailSettingsET :
                        // An email edit that differs from the baseline enables the button at once.
                        // If it matches, the phone field decides.
                        if (!Objects.equals(getViewModel2().emailString, String.valueOf(editable))) {
                            Button headerToolbar =getDataBinding().headerToolBar.additionalButton;
                            headerToolbar.setEnabled(true);
                            headerToolbar.setAlpha(1.0f);
                        }else{
                            String phoneString = getViewModel2().phoneString;
                            // The phone field is reduced to digits before being compared, because
                            // the stored baseline is compared against digits only.
                            if (!Objects.equals(phoneString, phoneNumberFormat(String.valueOf(getDataBinding().phoneET.getText()))) )
                            {
                                Button headerToolbar =getDataBinding().headerToolBar.additionalButton;
                                headerToolbar.setEnabled(true);
                                headerToolbar.setAlpha(1.0f);

                            }else {
                                Button headerToolbar =getDataBinding().headerToolBar.additionalButton;
                                headerToolbar.setEnabled(false);
                                // A disabled button is also drawn at half opacity, and an enabled
                                // one at full opacity, as a visual cue.
                                headerToolbar.setAlpha(0.5f);

                            }
                        }
                        break;

                    case R.id.phoneET :
                        String phoneString = getViewModel2().phoneString;
                        // For example, typing "(555) 123-4567" becomes "5551234567", which counts
                        // as unchanged against a stored "5551234567".
                        if ( !Objects.equals(phoneString, phoneNumberFormat(String.valueOf(editable))) ) {
                            Button headerToolbar =getDataBinding().headerToolBar.additionalButton;
                            headerToolbar.setEnabled(true);
                            headerToolbar.setAlpha(1.0f);
                        }else{
                            String emailString = getViewModel2().emailString;
                            // When the phone matches, the email baseline is compared with the
                            // current bound email in errorLiveData rather than with a field's
                            // text.
                            if (!Objects.equals(emailString, getViewModel2().errorLiveData.get()) )
                            {
                                Button headerToolbar =getDataBinding().headerToolBar.additionalButton;
                                headerToolbar.setEnabled(true);
                                headerToolbar.setAlpha(1.0f);

                            }else {
                                Button headerToolbar =getDataBinding().headerToolBar.additionalButton;
                                headerToolbar.setEnabled(false);
                                headerToolbar.setAlpha(0.5f);

                            }
                        }
                        break;

                }
            }



        /**
         * Not needed; all the comparison happens after the text has changed.
         */
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    }

    // Strips every non-digit character from the phone number.
    private String phoneNumberFormat(String phone) {
        Pattern pattern = Pattern.compile("\\D");
        String s = "";
        // For example, "+1 (555) 123-4567" becomes "15551234567"; an empty or all-symbol input
        // yields "".
        String phoneString = pattern.matcher(phone).replaceAll(s);
        return phoneString;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view model and the click listener to the layout.
        FormBaseBinding formBaseBinding = getDataBinding();
        TimecardBaseViewModel viewModel = getViewModel2();
        // The layout must generate a ClientSettingsBinding, or this cast throws
        // ClassCastException.
        ClientSettingsBinding bindingImpl = (ClientSettingsBinding) formBaseBinding;
        bindingImpl.setViewModel(viewModel);
        ClientSettingsBinding listenerBinding = (ClientSettingsBinding) getDataBinding();
        listenerBinding.setClickHandler(this);
        // The toolbar has to become the action bar first, so that the getSupportActionBar calls
        // below return it and not null.
        setSupportActionBar(getDataBinding().headerToolBar.toolbar);
        getSupportActionBar();
        ActionBar x = getSupportActionBar();
        x.setDisplayShowTitleEnabled(false);
        ActionBar x2 = getSupportActionBar();
        x2.setDisplayHomeAsUpEnabled(true);
        ActionBar x3 = getSupportActionBar();
        x3.setDisplayShowHomeEnabled(true);
        getDataBinding().headerToolBar.toolbarText.setText(R.string.account_settings);
        getDataBinding().headerToolBar.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        Button additionalButton = getDataBinding().headerToolBar.additionalButton;
        additionalButton.setVisibility(View.VISIBLE);
        // The navigation arrow gets its own listener, so back navigation from the toolbar goes
        // through AccountSettingsToolbarListener.
        getDataBinding().headerToolBar.toolbar.setNavigationOnClickListener(new AccountSettingsToolbarListener(this));

        TimecardBaseViewModel viewModel2 = getViewModel2();
        AccountSettingsActivity accountSettingsActivity = this;
        // onViewClick later passes this context to the ApiCall and the loading dialog, so it must
        // be set here.
        viewModel2.context = accountSettingsActivity;
        TextView textView = getDataBinding().headerContentLayout.superVisorName;
        textView.setText(appSharedPref.getString("ClientName"));
        TextView textView2 = getDataBinding().headerContentLayout.employeeCode;
        textView2.setText(getString(R.string.client_id_text, appSharedPref.getString("ClientCode")));

        // The profile image URL joins ApiConstants.baseUrl with the stored file name.
        // String.valueOf turns a missing name into the text "null".
        getViewModel2().loadingLiveData.set(ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=1&filename=" + String.valueOf(appSharedPref.getString("ProfileImage")));
        TextView textView3 = getDataBinding().titleText;
        textView3.setText(String.valueOf(appSharedPref.getString("FirstName")) + " " + appSharedPref.getString("LastName"));
        // These bound fields feed the layout and are what onViewClick validates and sends.
        getViewModel2().errorLiveData.set(appSharedPref.getString("Email"));
        getViewModel2().messageLiveData.set(appSharedPref.getString("Phone"));

        // The baselines the watcher compares against. They are set only here, so they reflect the
        // values stored when the screen opened.
        getViewModel2().emailString = String.valueOf(appSharedPref.getString("Email"));
        getViewModel2().phoneString = String.valueOf(appSharedPref.getString("Phone"));
        TextView textView4 = getDataBinding().subtitleText;

        textView4.setText(getString(R.string.version) + "1.0.10");
        // Watchers are attached to phoneET and searchEditText; each watcher's switch acts on its
        // field's view id.
        getDataBinding().phoneET.addTextChangedListener(new FieldTextWatcher(getDataBinding().phoneET));
        getDataBinding().searchEditText.addTextChangedListener(new FieldTextWatcher(getDataBinding().searchEditText));



    }

    @Override
    public void onViewClick(View view) {
        // Only the toolbar's additional button triggers the save; other clicks are ignored.
        if (view.getId() == R.id.additionalButton) {

            AppUtils appUtils = utils;

            AccountSettingsActivity accountSettingsActivity = this;
            EditText editText = getDataBinding().phoneET;
            appUtils.hideKeyboard(accountSettingsActivity, editText);

            ObservableField<String> observableField = getViewModel2().messageLiveData;
            EditText editText2 = getDataBinding().phoneET;
            // The phone is stored back as digits only. That digit string is what gets
            // length-checked and sent.
            String phoneString = phoneNumberFormat(editText2.getText().toString());

            // Stores the digits-only phone number and notifies observers when it changed.
            observableField.set(phoneString);

            boolean isValid = true;

            String str = "";
            // The checks run in order and only the first failure is shown. An email that is blank
            // after trimming gives the mandatory-fields message.
            if (Objects.equals(StringsKt.trim((CharSequence) String.valueOf(getViewModel2().errorLiveData.get())).toString(), str)) {
                isValid = false;

                AppUtils appUtils1 = utils;
                AccountSettingsActivity accountSettingsActivity1 = this;
                String string = getString(R.string.mandatory_fields);
                appUtils1.showMessage(accountSettingsActivity1, string);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(getViewModel2().errorLiveData.get())).matches()) {
                AppUtils appUtils2 = utils;
                AccountSettingsActivity accountSettingsActivity2 = this;
                String string2 = getString(R.string.valid_email);
                appUtils2.showMessage(accountSettingsActivity2, string2);
                isValid = false;
            } else if (!Objects.equals(String.valueOf(getViewModel2().messageLiveData.get()), str) && String.valueOf(getViewModel2().messageLiveData.get()).length() < 10) {
                AppUtils appUtils3 = utils;
                AccountSettingsActivity accountSettingsActivity3 = this;
                String string3 = getString(R.string.valid_phone);
                appUtils3.showMessage(accountSettingsActivity3, string3);
                isValid = false;
            }

            if (isValid) {
                TimecardBaseViewModel viewModel = getViewModel2();
                ApiCall apiCall = viewModel.apiCalls;
                Context context = viewModel.context;
                // The ApiCall receives the activity context stored in onCreate before the request
                // is made.
                apiCall.setContext(context);
                LoadingDialog loadingDialog = viewModel.timecardRecord;
                Context dialogContext = viewModel.context;
                // The loading dialog is shown before the request is sent; nothing in this method
                // dismisses it.
                loadingDialog.showDialog(dialogContext);
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setPhone(viewModel.messageLiveData.get());
                contactInfo.setEmail(viewModel.errorLiveData.get());
                // UserId is stored as an int in the view model's preferences and sent as its
                // decimal string.
                contactInfo.setUserId(String.valueOf(viewModel.preferences.getInt("UserId")));
                // The server's reply is handled by AccountSettingsCallback, which is given the
                // view model.
                viewModel.apiCalls.updateAccountDetails(new AccountSettingsCallback(viewModel), contactInfo);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_settings;
    }

    @Override
    public Class<TimecardBaseViewModel> getViewModelClass() {
        return TimecardBaseViewModel.class;
    }



    /**
     * The screen's view model.
     */
    private TimecardBaseViewModel getViewModel2() {
        return getViewModel();
    }
}
