package app.databinding;

import app.account.callback.ClientSelectionViewModel;

public class SecondaryTextObserver implements f.k.h_2 {
    public final LoginBinding owner;

    public SecondaryTextObserver(LoginBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        String passwordInputText = f.h.b.k_2.B(owner.passwordInput);

        ClientSelectionViewModel model2 = owner.model;
        boolean modelPresenter = (model2 != null ? true : false);
        if (modelPresenter) {
            f.k.n_2<String> password = null;
            if (model2 != null) {
                password = model2.password;
            }
            boolean modelPassword = (password != null ? true : false);
            if (modelPassword) {
                password.n(passwordInputText);
            }
        }
    }
}
