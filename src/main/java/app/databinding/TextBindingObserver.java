/*
 * Completes the reverse half of a two-way binding: on each text change it reads the email input's
 * text as a string and stores it in the model's email field. Nothing is stored when the owner has
 * no model or the email field is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.callback.ClientSelectionViewModel;

public class TextBindingObserver implements InverseBindingListener {
    public final LoginBinding2 owner;

    public TextBindingObserver(LoginBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String emailInputText = TextViewBindingAdapter.getTextString(owner.emailInput);
        ClientSelectionViewModel modelEmail = owner.mModel;
        boolean modelPresenter = (modelEmail != null ? true : false);
        if (modelPresenter) {
            ObservableField<String> email = null;
            if (modelEmail != null) {
                email = modelEmail.email;
            }
            boolean modelEmail1 = (email != null ? true : false);
            if (modelEmail1) {
                email.set(emailInputText);
            }
        }
    }
}
