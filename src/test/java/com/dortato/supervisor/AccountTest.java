/*
 * Robolectric tests that drive the app through its screens against the test server whose account
 * data is read through server.store(). They check toasts, dialogs, started activities, token
 * validity on the server and the saved preferences.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dortato.supervisor.account.activities.ForgotPassword;
import com.dortato.supervisor.account.activities.LoginActivity;
import com.dortato.supervisor.app.main.activity.MainActivity;

/** Forgot password from Login's link, and log out from Main's settings tab. */
public class AccountTest extends AppTestBase {
    /**
     * Preference key under which the remembered login name is kept; the last check reads it.
     */
    private static final String LOGIN = "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w";

    @Test
    public void forgotPasswordChecksTheEmailAndAsksTheServer() {
        Activity login = follow(launchApp());
        login.findViewById(R.id.forgotPasswordButton).performClick();
        ForgotPassword screen = (ForgotPassword) follow(login);

        // A malformed address is refused with the valid_email toast, checked straight after the
        // click.
        screen.getDataBinding().inputField.setText("not an email");
        screen.findViewById(R.id.buttonResetPassword).performClick();
        assertEquals(screen.getString(R.string.valid_email), ShadowToast.getTextOfLatestToast());

        // An address the server does not know shows the server's message and leaves the screen
        // open.
        screen.getDataBinding().inputField.setText("nobody@dortato.test");
        screen.findViewById(R.id.buttonResetPassword).performClick();
        idleUntil(() -> "No account uses this email address.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // A known address closes the screen and shows the forgot_password_message toast.
        screen.getDataBinding().inputField.setText("supclient@dortato.test");
        screen.findViewById(R.id.buttonResetPassword).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.forgot_password_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutRevokesTheSessionAndKeepsTheRememberedLogin() {
        MainActivity main = (MainActivity) logIn("supclient", true);
        settle();
        String token = token();
        // Language 2 is saved before logging out so the end of the test can check that logout
        // keeps it.
        prefs().putInt("languageSelected", 2);
        // The token in use is live on the server before either answer is tried.
        assertTrue(server.store().isTokenValid(token));

        BottomNavigationView tabs = main.findViewById(R.id.customBottomBar);
        tabs.setSelectedItemId(R.id.navigation_settings);
        settle();

        // No: the dialog closes, nothing else changes.
        main.findViewById(R.id.additionalButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.logout_message)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(server.store().isTokenValid(token));
        assertEquals(token, token());

        // Yes: the server session ends, the session preferences go, Login shows.
        main.findViewById(R.id.additionalButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes finishes Main and opens Login with the remembered login already in the email field.
        LoginActivity login = (LoginActivity) follow(main);
        assertTrue(main.isFinishing());
        assertEquals("supclient", LoginActivity.bindingOf(login).emailInput.getText().toString());
        // The old token is revoked on the server and the stored token differs from it, and
        // UserLoginId reads 0, while the remembered login and the language survive.
        assertFalse(server.store().isTokenValid(token));
        assertNotEquals(token, token());
        assertEquals(0, prefs().getInt("UserLoginId"));
        assertEquals("supclient", prefs().getString(LOGIN));
        assertEquals(2, prefs().getInt("languageSelected"));
    }
}
