/*
 * Checks that PrefHelper.clearAll, run on a real SharedPreferences file under Robolectric, wipes
 * session values such as MainURL and isLogin. It must keep the two remembered login strings, the
 * RememberMe flag and languageSelected.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.datetime.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefHelperTest {
    // The two strings the login screen reads back when remember me is on.
    private static final String LOGIN = "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w";
    private static final String PASSWORD = "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE";

    @Test
    public void clearAllKeepsRememberedLoginAndLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        // PrefHelper is built on its own named private preferences file, so everything this test
        // writes goes only to that file.
        PrefHelper pref = new PrefHelper(context.getSharedPreferences("pref-test", Context.MODE_PRIVATE));
        pref.putString(LOGIN, "supdemo");
        pref.putString(PASSWORD, "Demo1234");
        pref.putBoolean("RememberMe", true);
        pref.putInt("languageSelected", 2);
        pref.putString("MainURL", "http://127.0.0.1/api/");
        pref.putBoolean("isLogin", true);

        // Six values are written before clearing: four that must survive and two that must be
        // reset.
        pref.clearAll();

        assertEquals("supdemo", pref.getString(LOGIN));
        assertEquals("Demo1234", pref.getString(PASSWORD));
        assertTrue(pref.getBoolean("RememberMe"));
        assertEquals(2, pref.getInt("languageSelected"));
        // A cleared string reads back as the empty string, not null, and a cleared boolean reads
        // back as false, so these are the defaults the getters return for a missing key.
        assertEquals("", pref.getString("MainURL"));
        assertFalse(pref.getBoolean("isLogin"));
    }
}
