package app.settings.clicks;

import android.view.View;

import app.datetime.AppUtils;

import com.dortato.supervisor.app.tabs.activity.AccountSettingsActivity;
import com.dortato.supervisor.utils.fonts.FontMediumText;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsToolbarListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    public AccountSettingsToolbarListener(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }

    /**
     * With utils unset this throws UninitializedPropertyAccessException for "utils", and neither
     * keyboard hiding nor back handling runs.
     */
    public final void onClick(View view) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        AppUtils appUtils = accountSettingsActivity.utils;
        if (appUtils != null) {
            FontMediumText toolbarText = accountSettingsActivity.getDataBinding().headerBinding.titleText;
            // The keyboard is hidden first; back handling runs only if applyFont returns
            // normally.
            appUtils.applyFont(activity, toolbarText);
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("utils");
        throw null;
    }
}
