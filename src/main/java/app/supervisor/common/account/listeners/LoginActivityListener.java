package app.supervisor.common.account.listeners;

import app.datetime.OnVisibilityChangedListener;
import com.dortato.supervisor.account.activities.LoginActivity;

/**
 * LoginActivity.onCreate registers it with KeyboardVisibilityListener, which calls it on the first
 * layout pass and whenever the soft keyboard opens or closes; it changes nothing on the screen.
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
