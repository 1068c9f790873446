/*
 * Handles a click for PunchDetailsActivity. It passes the activity and the toolbar text view from
 * its PunchListBinding to AppUtils.applyFont, then triggers a back press through the activity's
 * OnBackPressedDispatcher.
 */
package app.settings.clicks;

import android.view.View;

import app.datetime.AppUtils;
import app.databinding.PunchListBinding;

import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;

import kotlin.jvm.internal.Intrinsics;

public final class PunchDetailsToolbarListener implements View.OnClickListener {
    public final PunchDetailsActivity activity;

    public PunchDetailsToolbarListener(PunchDetailsActivity punchDetailsActivity) {
        this.activity = punchDetailsActivity;
    }

    /**
     * With utils unset this throws UninitializedPropertyAccessException for "utils", and neither
     * keyboard hiding nor back handling runs.
     */
    public final void onClick(View view) {
        PunchDetailsActivity punchDetailsActivity = this.activity;
        AppUtils appUtils = punchDetailsActivity.utils;
        if (appUtils != null) {
            // getDataBinding() is cast to PunchListBinding because the text view sits under its
            // toolbar field.
            FontMediumText fontMediumText = ((PunchListBinding) punchDetailsActivity.getDataBinding()).toolbar.toolbarText;
            appUtils.applyFont(activity, fontMediumText);
            // Using the dispatcher lets any registered OnBackPressedCallback handle the press
            // before the activity's default back behaviour.
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("utils");
        throw null;
    }
}
