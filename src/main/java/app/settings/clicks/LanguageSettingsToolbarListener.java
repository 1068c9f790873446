package app.settings.clicks;

import android.view.View;

import app.datetime.AppUtils;
import app.databinding.AbstractLanguageBinding;

import com.dortato.supervisor.app.tabs.activity.LanguageSettingsActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSettingsToolbarListener implements View.OnClickListener {
    public final LanguageSettingsActivity activity;

    public LanguageSettingsToolbarListener(LanguageSettingsActivity languageSettingsActivity) {
        this.activity = languageSettingsActivity;
    }

    /**
     * With utils unset this throws UninitializedPropertyAccessException for "utils" before any
     * keyboard hiding or back handling runs.
     */
    public final void onClick(View view) {
        LanguageSettingsActivity languageSettingsActivity = this.activity;
        AppUtils appUtils = languageSettingsActivity.utils;
        if (appUtils != null) {
            // The cast throws ClassCastException if the activity's binding is not an
            // AbstractLanguageBinding.
            FontMediumText toolbarText = ((AbstractLanguageBinding) languageSettingsActivity.getDataBinding()).headerBar.toolbarText;
            appUtils.applyFont(activity, toolbarText);
            // Back handling runs only after the keyboard has been hidden.
            this.activity.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("utils");
        throw null;
    }
}
