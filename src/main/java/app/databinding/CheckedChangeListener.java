/*
 * Copies a compound button's checked state into the view model's rememberMe flag, writing only
 * when the two differ; viewModel must be set before the first change.
 */
package app.databinding;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import app.account.callback.ClientSelectionViewModel;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public ClientSelectionViewModel viewModel;

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        ClientSelectionViewModel model = this.viewModel;
        ObservableBoolean rememberMe = model.rememberMe;
        if (arg1 != rememberMe.get()) {
            rememberMe.set(arg1);
        }
    }
}
