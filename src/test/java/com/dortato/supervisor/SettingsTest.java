/*
 * Logs in as supclient, opens each settings screen from Main's Settings tab and edits it. Each
 * test then checks that three places agree: the screen's own state, the values in PrefHelper, and
 * what the server returns when queried over HTTP with the session token. serverSays sends a JSON
 * body when given one and otherwise makes a plain request, so the same helper reads both the login
 * reply and the settings endpoints. Some tests go on to Main or the punch screen to check that the
 * saved choice changes what they show.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The settings screens, opened from Main's Settings tab after logging in, against the stand-in. */
public class SettingsTest extends AppTestBase {
    /** Launches the app, logs in as supclient and opens the Settings tab; returns Main. */
    private Activity settingsTab() {
        Activity main = logIn("supclient");
        settle();
        return click(main, R.id.navigation_settings);
    }

    /** Whether a time on screen carries AM/PM, as the 12-hour clock shows it. */
    private static boolean clock12(List<String> texts) {
        // matches needs the whole text, and AM or PM must stand as a whole word in any case: 09:30
        // AM and 9:30 pm match, AMOUNT does not.
        return texts.stream().anyMatch(t -> t.matches("(?i)(.*\\b)?[AP]M(\\b.*)?"));
    }

    /** What the stand-in holds, read with the app's session token. */
    private static String serverSays(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("AuthToken", token());
        // setDoOutput turns HttpURLConnection's default GET into a POST, so a body means POST;
        // with null the request stays a GET.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        // getInputStream throws IOException on an error status, so a failed request fails the test
        // instead of returning an error body.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void accountShowsValidatesAndSavesContact() throws Exception {
        Activity main = settingsTab();
        Activity account = open(main, R.id.accountSettingsBtn);
        List<String> before = shown(account);
        for (String s : new String[] {"Beta Logistics", "Client ID: BETA", "Cleo Client", "(555) 010-0200", "supclient@dortato.test", "Version 1.0.10"}) {
            // before.toString() is the failure message, so a missing text prints everything on
            // screen.
            assertTrue(before.toString(), before.contains(s));
        }
        TextView save = account.findViewById(R.id.additionalButton);
        EditText phone = account.findViewById(R.id.phoneET), email = account.findViewById(R.id.emailSettingsET);
        // Save starts disabled and is enabled by the first edit.
        assertFalse(save.isEnabled());
        email.setText("cleo@new.test");
        assertTrue(save.isEnabled());
        phone.setText("555");
        // 555 is too short for a phone number; the valid_phone toast appears and nothing is saved.
        save.performClick();
        assertEquals(account.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        phone.setText("5550109999");
        email.setText("cleo@");
        save.performClick();
        assertEquals(account.getString(R.string.valid_email), ShadowToast.getTextOfLatestToast());
        email.setText("cleo@new.test");
        save.performClick();
        // A successful save finishes the screen; waiting for that keeps prefs from being read
        // before the save has been handled.
        idleUntil(account::isFinishing);
        assertEquals("cleo@new.test", prefs().getString("Email"));
        assertEquals("5550109999", prefs().getString("Phone"));
        // Logging in again with the user and client ids returns the stored contact, as the app
        // itself reads it.
        String stored = serverSays("User/ProcessSuperVisorLogin", "{\"UserLoginId\":22,\"ClientId\":102}");
        assertTrue(stored, stored.contains("\"Email\":\"cleo@new.test\",\"Phone\":\"5550109999\""));
        List<String> after = shown(open(main, R.id.accountSettingsBtn));
        // The ten saved digits come back formatted as (555) 010-9999.
        assertTrue(after.toString(), after.contains("cleo@new.test") && after.contains("(555) 010-9999"));
    }

    @Test
    public void clockShowsServerFormatAndSavesTheOtherOnBack() throws Exception {
        Activity main = settingsTab();
        // The server's format starts as 24-hour, so the home tab shows no AM/PM.
        assertFalse(clock12(shown(click(main, R.id.navigation_in))));
        click(main, R.id.navigation_settings);
        Activity clock = open(main, R.id.clockSettingsBtn);
        CompoundButton h12 = clock.findViewById(R.id.hourFormat12RB), h24 = clock.findViewById(R.id.hourFormat24RB);
        assertTrue(h24.isChecked());
        assertFalse(h12.isChecked());
        clock.findViewById(R.id.hourFormat12Layout).performClick();
        // Back, with no save button, is what stores the new choice.
        clock.onBackPressed();
        idleUntil(clock::isFinishing);
        // timeFormat 1 is the 12-hour choice and 2 the 24-hour one, matching the TimeFormat the
        // server returns.
        assertEquals(1, prefs().getInt("timeFormat"));
        assertTrue(serverSays("SuperVisorSettings/GetTimeFormat", null).contains("\"TimeFormat\":1"));
        assertTrue(clock12(shown(click(main, R.id.navigation_in))));
        main.findViewById(R.id.punchesButton).performClick();
        Activity punches = open(main, R.id.punchInTextView);
        ViewGroup actualRow = punches.findViewById(R.id.firstLayout);
        // The last child of the actual-time row is its time text, which is now in 12-hour form.
        assertTrue(clock12(List.of(((TextView) actualRow.getChildAt(actualRow.getChildCount() - 1)).getText().toString())));
        punches.finish();

        // Back before the server's format has arrived (the stand-in held busy) saves the pick too.
        click(main, R.id.navigation_settings);
        // The screen is opened, changed and left while this thread holds the store's monitor,
        // which is released only after back has been pressed.
        synchronized (server.store()) {
            main.findViewById(R.id.clockSettingsBtn).performClick();
            clock = follow(main);
            clock.findViewById(R.id.hourFormat24Layout).performClick();
            clock.onBackPressed();
        }
        idleUntil(clock::isFinishing);
        // The 24-hour pick made during that window is the one saved locally and on the server.
        assertEquals(2, prefs().getInt("timeFormat"));
        assertTrue(serverSays("SuperVisorSettings/GetTimeFormat", null).contains("\"TimeFormat\":2"));
    }

    @Test
    public void languageSwitchesMainAndBackWithoutChangeKeepsIt() throws Exception {
        Activity main = settingsTab();
        Activity language = open(main, R.id.languageSettingsBtn);
        // English is the starting language.
        assertTrue(((CompoundButton) language.findViewById(R.id.englishRB)).isChecked());
        language.findViewById(R.id.spanishLayout).performClick();
        language.onBackPressed();
        // Changing the language makes back finish this screen and start a new Main, reached with
        // follow.
        Activity spanish = follow(language);
        assertTrue(language.isFinishing());
        assertEquals(2, prefs().getInt("languageSelected"));
        assertTrue(serverSays("SuperVisorSettings/GetSuperVisorSettings", null).contains("\"LanguageType\":2"));
        // Ajustes is the Spanish Settings label, so the new Main uses the new language.
        assertTrue(shown(spanish).contains("Ajustes"));

        language = open(click(spanish, R.id.navigation_settings), R.id.languageSettingsBtn);
        assertTrue(((CompoundButton) language.findViewById(R.id.spanishRB)).isChecked());
        // Back with no change finishes the screen without starting anything and keeps language 2.
        language.onBackPressed();
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertEquals(2, prefs().getInt("languageSelected"));

        language = open(spanish, R.id.languageSettingsBtn);
        language.findViewById(R.id.englishLayout).performClick();
        language.onBackPressed();
        // Switching back to English stores 1 and the new Main shows Settings again.
        assertTrue(shown(follow(language)).contains("Settings"));
        assertEquals(1, prefs().getInt("languageSelected"));
    }

    @Test
    public void punchSettingsShowStoredModesAndLimitPunches() throws Exception {
        Activity main = settingsTab();
        Activity settings = open(main, R.id.punchSettingsBtn);
        CompoundButton actual = settings.findViewById(R.id.actualDateTimeToggle), set = settings.findViewById(R.id.setDateTimeToggle),
                copy = settings.findViewById(R.id.copyShiftToggle);
        TextView save = settings.findViewById(R.id.additionalButton);
        // All three modes start on, as stored for the account.
        assertTrue(actual.isChecked() && set.isChecked() && copy.isChecked());
        assertFalse(save.isEnabled());
        actual.performClick();
        assertTrue(save.isEnabled());
        set.performClick();
        copy.performClick();
        // With all three toggles off, the save is refused with the punch_in_out_setting toast, so
        // at least one mode must stay on.
        save.performClick();
        assertEquals(settings.getString(R.string.punch_in_out_setting), ShadowToast.getTextOfLatestToast());
        // Turning copy shift back on leaves one mode, which saves and closes the screen.
        copy.performClick();
        save.performClick();
        idleUntil(settings::isFinishing);
        // isAllowDT is the stored value matching the server's IsAllowCopyShift, the only mode left
        // on.
        assertFalse(prefs().getBoolean("isActualDT") || prefs().getBoolean("isSetDT"));
        assertTrue(prefs().getBoolean("isAllowDT"));
        String stored = serverSays("SuperVisorSettings/GetSuperVisorSettings", null);
        assertTrue(stored, stored.contains("\"IsActualDateTime\":false,\"IsSetDateTime\":false,\"IsAllowCopyShift\":true"));

        main.findViewById(R.id.punchesButton).performClick();
        Activity punches = open(main, R.id.punchInTextView);
        // The punch screen shows only the button of the mode left on.
        assertFalse(punches.findViewById(R.id.actualDateTimeButton).isShown());
        assertFalse(punches.findViewById(R.id.setDateTimeButton).isShown());
        assertTrue(punches.findViewById(R.id.copyShiftButton).isShown());
    }
}
