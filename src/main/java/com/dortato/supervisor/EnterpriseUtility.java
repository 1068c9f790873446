package com.dortato.supervisor;

import android.app.Activity;

/**
 * SplashActivity.onCreate calls setContentForEnterPrise_v2 first, before injection and before its
 * content is set; it changes nothing.
 */
public final class EnterpriseUtility {

    public static void setContentForEnterPrise_v2(Activity activity) {
    }
}
