/*
 * Lets the user choose between English and Spanish, keeping the choice in the view model's
 * loadingState as 1 or 2. onCreate binds itself as click listener and the view model to the
 * layout, fills the header and toolbar, then preselects a radio button from the stored
 * languageSelected preference. onBackPressed applies the locale and closes when the choice matches
 * the stored value. Otherwise it sends the choice to the server through LanguageResponseCallback
 * without closing.
 */
package com.dortato.supervisor.app.tabs.activity;

import android.os.Bundle;
import android.view.View;

import com.dortato.supervisor.R;

import app.databinding.AbstractLanguageBinding;
import app.databinding.LanguageSelectionBinding;
import app.settings.clicks.LanguageSettingsToolbarListener;
import app.punch.presenter.LanguageResponseCallback;
import app.punch.presenter.PunchRequestPresenter;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;

public final class LanguageSettingsActivity extends BaseBindingActivity<PunchRequestPresenter, AbstractLanguageBinding> implements ViewClickListener {
    public AppUtils utils;
    public PrefHelper appSharedPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Model Viewer data binding on xml components
        LanguageSelectionBinding listenerBinding = (LanguageSelectionBinding) getDataBinding();
        listenerBinding.setViewListener(this);
        AbstractLanguageBinding binding = getDataBinding();
        PunchRequestPresenter viewModel = getViewModel();
        LanguageSelectionBinding modelBinding = (LanguageSelectionBinding) binding;
        modelBinding.setModel(viewModel);
        PunchRequestPresenter settingsModel = getViewModel();
        // Assigned before any request so onBackPressed can pass it to apiCalls and the progress
        // dialog.
        settingsModel.context = this;
        // Header view data to Activity
        getDataBinding().headerContentLayout.superVisorName.setText(String.valueOf(appSharedPref.readString("FirstName")) + " " + appSharedPref.readString("LastName"));
        getDataBinding().headerContentLayout.employeeCode.setText(getString(R.string.client_id_text, appSharedPref.readString("ClientCode")));
        getDataBinding().headerContentLayout.employeeCode.setVisibility(View.GONE);
        // Toolbar Back and Title Modify
        setSupportActionBar(getDataBinding().headerBar.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getDataBinding().headerBar.toolbarText.setText(R.string.language_settings);
        getDataBinding().headerBar.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        getDataBinding().headerBar.toolbar.setNavigationOnClickListener(new LanguageSettingsToolbarListener(this));
        //Language Type set as default
        if (appSharedPref.readInt("languageSelected") != 0 && appSharedPref.readInt("languageSelected") != 1) {
            // Only stored values other than 0 and 1, such as 2, reach this branch and check
            // Spanish; 0 and 1 both fall through to English below.
            getDataBinding().englishRB.setChecked(false);
            getDataBinding().spanishRB.setChecked(true);
            getViewModel().loadingState.set(2);
            // The early return keeps the English defaults below from overriding the Spanish
            // selection.
            return;
        }
        getDataBinding().englishRB.setChecked(true);
        getDataBinding().spanishRB.setChecked(false);
        getViewModel().loadingState.set(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_language_settings;
    }

    @Override
    public Class<PunchRequestPresenter> getViewModelClass() {
        return PunchRequestPresenter.class;
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.englishLayout) {
            getDataBinding().englishRB.setChecked(true);
            getDataBinding().spanishRB.setChecked(false);
            // onBackPressed reads only loadingState, so the radio buttons are just kept in step
            // with it by hand here.
            getViewModel().loadingState.set(1);
        } else if (id == R.id.spanishLayout) {
            getDataBinding().englishRB.setChecked(false);
            getDataBinding().spanishRB.setChecked(true);
            getViewModel().loadingState.set(2);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a stored 2 with Spanish still chosen gives 2 == 2, so the locale is applied,
        // the value rewritten and the screen closed. A stored 0 starts loadingState at 1, so the
        // values differ and the else branch sends an update.
        if (getViewModel().loadingState.get() == appSharedPref.readInt("languageSelected")) {
            utils.setLocale(this, getViewModel().loadingState.get());
            appSharedPref.writeInt("languageSelected", getViewModel().loadingState.get());
            super.onBackPressed();
        } else {
            // Send the changed language before leaving
            PunchRequestPresenter viewModel = getViewModel();
            viewModel.apiCalls.setContext(viewModel.context);
            viewModel.progressDialogUtils.showDialog(viewModel.context);
            // This branch does not call super.onBackPressed; the callback receives the view model
            // that holds the sent loadingState.
            viewModel.apiCalls.updateLanguageType(new LanguageResponseCallback(viewModel), viewModel.loadingState.get());
        }

    }
}
