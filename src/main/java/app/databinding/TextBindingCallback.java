/*
 * Two-way binding callback that copies the input field's current text into the profile view
 * model's searchText each time the field reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.callback.ProfileViewModel;

public class TextBindingCallback implements InverseBindingListener {

    public final LoginBinding viewModel;
    public TextBindingCallback(LoginBinding viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChange() {
        String userText = TextViewBindingAdapter.getTextString(viewModel.inputField);
        ProfileViewModel handlerExtra = viewModel.handlerExtra;
        // If either the view model or its searchText is null, the text is dropped and nothing is
        // written.
        if (handlerExtra != null) {
            ObservableField<String> searchText = handlerExtra.searchText;
            if (searchText != null) {
                searchText.set(userText);
            }
        }
    }
}
