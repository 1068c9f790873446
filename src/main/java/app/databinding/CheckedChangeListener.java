package app.databinding;

import android.widget.CompoundButton;

import app.account.callback.ClientSelectionViewModel;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public ClientSelectionViewModel viewModel;

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        ClientSelectionViewModel model = this.viewModel;
        f.k.k_2 rememberMe = model.rememberMe;
        if (arg1 != rememberMe.d) {
            rememberMe.d = arg1;
            rememberMe.g();
        }
    }
}
