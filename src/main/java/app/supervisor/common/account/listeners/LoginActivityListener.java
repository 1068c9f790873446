package app.supervisor.common.account.listeners;

import app.datetime.OnVisibilityChangedListener;
import com.dortato.supervisor.account.activities.LoginActivity;

/**
 * Keyboard listener that LoginActivity registers; nothing in the tree says what it changes, so it does nothing.
 */
public final class LoginActivityListener implements OnVisibilityChangedListener {
    public final LoginActivity activity;

    public LoginActivityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
    }
}
