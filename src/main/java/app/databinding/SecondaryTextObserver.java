/*
 * Completes the reverse half of a two-way binding: on each text change it reads the password
 * input's text as a string and stores it in the model's password field. Nothing is stored when the
 * owner has no model or the model's password field is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.callback.ClientSelectionViewModel;

public class SecondaryTextObserver implements InverseBindingListener {
    public final LoginBinding2 owner;

    public SecondaryTextObserver(LoginBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String passwordInputText = TextViewBindingAdapter.getTextString(owner.passwordInput);

        ClientSelectionViewModel model2 = owner.mModel;
        boolean modelPresenter = (model2 != null ? true : false);
        if (modelPresenter) {
            ObservableField<String> password = null;
            if (model2 != null) {
                password = model2.password;
            }
            boolean modelPassword = (password != null ? true : false);
            if (modelPassword) {
                password.set(passwordInputText);
            }
        }
    }
}
