package com.dortato.supervisor;

import android.app.Activity;

/**
 * Called by SplashActivity before its content is set; nothing in the tree says more, so it does nothing.
 */
public final class EnterpriseUtility {

    public static void setContentForEnterPrise_v2(Activity activity) {
    }
}
