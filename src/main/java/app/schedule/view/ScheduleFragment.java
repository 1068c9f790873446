/*
 * Shows the fragment_schedule layout, with a DashboardViewModel and a SimpleBinding supplied to
 * the base fragment, and returns the binding root as its view. It sets up no views of its own.
 */
package app.schedule.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortato.supervisor.R;

import app.databinding.SimpleBinding;
import app.punch.presenter.DashboardViewModel;
import app.ui.BaseBindingFragment;

public final class ScheduleFragment extends BaseBindingFragment<DashboardViewModel, SimpleBinding> {

    @Override
    public Class<DashboardViewModel> getViewModelClass() {
        return DashboardViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call comes first, and the binding root is read only after it.
        super.onCreateView(inflater, container, savedInstanceState);
        return getDataBinding().getRoot();

    }

    @Override
    public void onSetupViews() {

    }
}
