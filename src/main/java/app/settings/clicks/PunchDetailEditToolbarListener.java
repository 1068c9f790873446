/*
 * Handles a click for PunchDetailEditActivity. It passes the activity and the toolbar text view
 * under the binding's header to AppUtils.applyFont, then triggers a back press through the
 * activity's OnBackPressedDispatcher.
 */
package app.settings.clicks;

import android.view.View;

import app.datetime.AppUtils;
import app.databinding.SupervisorHomeBindingBase;

import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;

import kotlin.jvm.internal.Intrinsics;

public final class PunchDetailEditToolbarListener implements View.OnClickListener {
    public final PunchDetailEditActivity activity;

    public PunchDetailEditToolbarListener(PunchDetailEditActivity punchDetailEditActivity) {
        this.activity = punchDetailEditActivity;
    }

    /**
     * With utils unset this throws UninitializedPropertyAccessException for "utils", and neither
     * keyboard hiding nor back handling runs.
     */
    public final void onClick(View view) {
        PunchDetailEditActivity punchDetailEditActivity = this.activity;
        AppUtils appUtils = punchDetailEditActivity.utils;
        if (appUtils != null) {
            // getDataBinding() is cast to SupervisorHomeBindingBase because the toolbar text sits
            // under its header field.
            FontMediumText toolbarText = ((SupervisorHomeBindingBase) punchDetailEditActivity.getDataBinding()).header.toolbarText;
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
