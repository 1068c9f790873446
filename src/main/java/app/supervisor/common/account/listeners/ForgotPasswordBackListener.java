package app.supervisor.common.account.listeners;

import android.view.View;

import com.dortato.supervisor.account.activities.ForgotPassword;

/**
 * Toolbar back of ForgotPassword: forwards to the activity's back handling.
 */
public final class ForgotPasswordBackListener implements View.OnClickListener {
    public final ForgotPassword activity;

    public ForgotPasswordBackListener(ForgotPassword activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
