/*
 * Handles a click for PunchSettingsActivity. It passes the activity and the toolbar text view from
 * its BaseSwitchBinding to AppUtils.applyFont, then triggers a back press through the activity's
 * OnBackPressedDispatcher.
 */
package app.settings.clicks;

import android.view.View;

import app.datetime.AppUtils;
import app.databinding.BaseSwitchBinding;

import com.dortato.supervisor.app.tabs.activity.PunchSettingsActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;

import kotlin.jvm.internal.Intrinsics;

public final class PunchSettingsToolbarListener implements View.OnClickListener {
    public final PunchSettingsActivity activity;

    public PunchSettingsToolbarListener(PunchSettingsActivity punchSettingsActivity) {
        this.activity = punchSettingsActivity;
    }

    /**
     * With utils unset this throws UninitializedPropertyAccessException for "utils", and neither
     * keyboard hiding nor back handling runs.
     */
    public final void onClick(View view) {
        PunchSettingsActivity punchSettingsActivity = this.activity;
        AppUtils appUtils = punchSettingsActivity.utils;
        if (appUtils != null) {
            // getDataBinding() is cast to BaseSwitchBinding because the text view sits under its
            // headerSimple field.
            FontMediumText toolbarText = ((BaseSwitchBinding) punchSettingsActivity.getDataBinding()).headerSimple.toolbarText;
            appUtils.applyFont(activity, toolbarText);
            // Using the dispatcher lets any registered OnBackPressedCallback handle the press
            // before the activity's default back behaviour.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("utils");
        throw null;
    }
}
