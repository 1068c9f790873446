package app.common.main.account.support;

import android.view.View;

import com.dortato.supervisor.account.activities.UserClientActivity;

/**
 * Toolbar back of UserClientActivity: forwards to the activity's back handling.
 */
public final class NavigationBackListener implements View.OnClickListener {
    public final UserClientActivity activity;

    public NavigationBackListener(UserClientActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
