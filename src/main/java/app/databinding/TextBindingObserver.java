package app.databinding;

import app.account.callback.ClientSelectionViewModel;

public class TextBindingObserver implements f.k.h_2 {
    public final LoginBinding owner;

    public TextBindingObserver(LoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String emailInputText = f.h.b.k_2.B(owner.emailInput);
        ClientSelectionViewModel modelEmail = owner.model;
        boolean modelPresenter = (modelEmail != null ? true : false);
        if (modelPresenter) {
            f.k.n_2<String> email = null;
            if (modelEmail != null) {
                email = modelEmail.email;
            }
            boolean modelEmail1 = (email != null ? true : false);
            if (modelEmail1) {
                email.n(emailInputText);
            }
        }
    }
}
