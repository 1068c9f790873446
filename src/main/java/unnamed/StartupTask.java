/*
 * Runs one of three deferred UI actions chosen by kind, with owner cast to the object that action
 * needs. Kind 0 leaves the splash screen for either the main or the login activity depending on a
 * stored preference, kind 1 makes the main screen's bottom bar and menu button visible, and kind 2
 * cancels a Toast.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import app.main.search.SearchBarVisibilityListener;
import com.dortato.supervisor.SplashActivity;
import com.dortato.supervisor.account.activities.LoginActivity;
import com.dortato.supervisor.app.main.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartupTask implements Runnable {
    // selects which action this instance runs
    public final int kind;
    /**
     * SplashActivity, SearchBarVisibilityListener or Toast, cast in run according to kind.
     */
    public final Object owner;

    public StartupTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SplashActivity starter;
        switch (this.kind) {
            case 0:
                starter = (SplashActivity) this.owner;
                // Opens MainActivity only when the stored preference value is non-null and
                // Intrinsics.areEqual against "" is false. Otherwise LoginActivity is opened.
                if (starter.getPref().getString("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==") != null
                        && !Intrinsics.areEqual(starter.getPref().getString("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M=="), "")) {
                    Intent mainIntent = new Intent(starter, MainActivity.class);
                    starter = (SplashActivity) this.owner;
                    Intent launchIntent = starter.getIntent();
                    // checkNotNull throws if the splash activity has no launch intent.
                    Intrinsics.checkNotNull(launchIntent);
                    // The notification flag is carried from the launching intent to MainActivity
                    // only when it is true; an absent extra reads as false.
                    if (launchIntent.getBooleanExtra("isNotificationClick", false)) {
                        mainIntent.putExtra("isNotificationClick", true);
                    }

                    ((SplashActivity) this.owner).startActivity(mainIntent);
                } else {
                    // The login route passes no extras.
                    starter.startActivity(new Intent(((SplashActivity) this.owner), LoginActivity.class));
                }

                // Runs on both paths, so the loading dialog is dismissed and the splash activity
                // finished whichever activity was started.
                starter.getProgressUtils().dismissDialog();
                starter.finish();
                return;
            case 1:
                // checkNotNullExpressionValue throws if a binding view is null, before its
                // visibility is changed; the button is only shown after the bar has been handled.
                FrameLayout bottomBar = MainActivity.getBinding(((SearchBarVisibilityListener) this.owner).activity).bottomNavigation;
                Intrinsics.checkNotNullExpressionValue(bottomBar, "dataBinding.customBottomBar");
                bottomBar.setVisibility(View.VISIBLE);
                ImageButton punchesButton = MainActivity.getBinding(((SearchBarVisibilityListener) this.owner).activity).menuButton;
                Intrinsics.checkNotNullExpressionValue(punchesButton, "dataBinding.punchesButton");
                punchesButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                ((Toast) this.owner).cancel();
                return;
            // Any kind other than 0 to 2 throws NullPointerException.
            default:
                throw null;
        }
    }
}
