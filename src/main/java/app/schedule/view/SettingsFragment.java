/*
 * Builds the settings screen, whose header shows the supervisor's name and client id from stored
 * preferences. Four buttons each open a settings activity through onViewClick. onCreateView hands
 * the fragment's context to the PunchesListViewModel. Every onResume then uses that context to
 * show a loading dialog and request the supervisor settings, with a PunchesSummaryCallback over
 * the same view model receiving the reply. onCreateView has to run before onResume, which the
 * fragment lifecycle provides.
 */
package app.schedule.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortato.supervisor.R;
import com.dortato.supervisor.app.tabs.activity.AccountSettingsActivity;
import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;
import com.dortato.supervisor.app.tabs.activity.LanguageSettingsActivity;
import com.dortato.supervisor.app.tabs.activity.PunchSettingsActivity;
import com.dortato.supervisor.core.api.ApiCall;

import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.databinding.BaseSettingsBinding;
import app.databinding.SettingsBinding;
import app.punch.presenter.PunchesListViewModel;
import app.punch.presenter.PunchesSummaryCallback;
import app.ui.BaseBindingFragment;
import app.ui.listener.ViewClickListener;

import java.util.Objects;

public final class SettingsFragment extends BaseBindingFragment<PunchesListViewModel, BaseSettingsBinding> implements ViewClickListener {
    @Override
    public Class<PunchesListViewModel> getViewModelClass() {
        return PunchesListViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    /**
     * Read in onCreateView for FirstName, LastName and ClientCode. It must be assigned before the
     * view is created, or the first getString call throws NullPointerException.
     */
    public PrefHelper preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast needs the base binding to be a SettingsBinding at run time; any other type
        // throws ClassCastException.
        SettingsBinding dataBinding = (SettingsBinding) getDataBinding();
        // Binding this fragment as presenter lets the layout route button clicks to onViewClick.
        dataBinding.setPresenter(this);
        TextView employeeCodeView = getDataBinding().headerContentLayout.employeeCode;
        employeeCodeView.setVisibility(View.GONE);
        TextView supervisorNameView = getDataBinding().headerContentLayout.superVisorName;
        StringBuilder nameBuilder = new StringBuilder();
        // With first name X and last name Y the header reads "X Y". A null value shows as the text
        // "null", because both String.valueOf and StringBuilder.append write "null" for null.
        nameBuilder.append(String.valueOf(preferences.getString("FirstName")));
        nameBuilder.append(" ");
        nameBuilder.append(preferences.getString("LastName"));
        supervisorNameView.setText(nameBuilder.toString());
        // Reuses the header's employeeCode view for the client id text.
        TextView clientCodeView = getDataBinding().headerContentLayout.employeeCode;
        // client_id_text is filled with one argument, the ClientCode preference, where null shows
        // as "null".
        Object[] formatArgs = new Object[1];
        formatArgs[0] = String.valueOf(preferences.getString("ClientCode"));
        clientCodeView.setText(getResources().getString(R.string.client_id_text, formatArgs));

        PunchesListViewModel viewModel = getViewModel();
        Context context = getContext();
        // Throws NullPointerException here if getContext() gives null, so the view model never holds
        // a null context.
        Objects.requireNonNull(context);
        // onResume reads this context back from the view model for the API client and the loading
        // dialog.
        viewModel.context = context;
        return getDataBinding().getRoot();
    }

    /**
     * Runs on every resume, so coming back from one of the settings activities sends the request
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        PunchesListViewModel viewModel = getViewModel();
        ApiCall apiCall = viewModel.apiCalls;
        // The API client gets its context before the request is issued on the last line.
        apiCall.setContext(viewModel.context);
        LoadingDialog loadingDialog = viewModel.progressDialogUtils;
        loadingDialog.showDialog(viewModel.context);
        viewModel.apiCalls.getSuperVisorSetting(new PunchesSummaryCallback(viewModel));
    }

    @Override
    public void onViewClick(View view) {
        // Each of the four button ids starts its own settings activity from the hosting activity;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.accountSettingsBtn:
                startActivity(new Intent(getActivity(), AccountSettingsActivity.class));
                return;
            case R.id.clockSettingsBtn:
                startActivity(new Intent(getActivity(), ClockSettingsActivity.class));
                return;
            case R.id.languageSettingsBtn:
                startActivity(new Intent(getActivity(), LanguageSettingsActivity.class));
                return;
            case R.id.punchSettingsBtn:
                startActivity(new Intent(getActivity(), PunchSettingsActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void onSetupViews() {

    }
}
