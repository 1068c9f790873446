/*
 * Runs the login flow end to end against the local server. Users with one client, several clients
 * or several user records must each end up on Main. The test then compares the session the server
 * records for the stored token, and the department names the app saved locally, with expected
 * values. It also checks that empty fields are refused without a request, that a wrong password
 * shows the server's text, and that remember-me refills the fields only when it was ticked.
 * Screens are started either from the launcher or directly through loginScreen, and follow waits
 * for whichever activity a screen starts next.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dortato.supervisor.account.activities.LoginActivity;
import com.dortato.supervisor.account.activities.UserAgenciesActivity;
import com.dortato.supervisor.account.activities.UserClientActivity;
import com.dortato.supervisor.account.activities.UserSelectionActivity;
import com.dortato.supervisor.app.main.activity.MainActivity;

import app.client.model.DepartmentInfo;
import app.db.DepartmentStore;

/** Log in, and pick the user record, client or agency when there are several. */
public class LoginTest extends AppTestBase {
    private Activity loginScreen() {
        // Starts Login directly with an explicit intent, so the Splash screen's session check is
        // skipped.
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** The session the server holds for the token the app stored: "UserLoginId/ClientId/AgencyId". */
    private static String storedSession() {
        return server.store().sessionOf(token());
    }

    /** The departments the app keeps for the chosen client. */
    private static String departments() {
        // Names are joined with single spaces and trimmed; for example Packing and Shipping become
        // "Packing Shipping", and an empty store gives "".
        StringBuilder out = new StringBuilder();
        for (DepartmentInfo d : new DepartmentStore(RuntimeEnvironment.getApplication()).getAllDepartments()) {
            out.append(d.getDeptName()).append(' ');
        }
        return out.toString().trim();
    }

    /** Taps the row showing `text`, then the screen's continue button. */
    private static void pick(Activity picker, int listId, String text, int buttonId) {
        RecyclerView rv = picker.findViewById(listId);
        // The list has to be laid out before it has child rows to search.
        layOut(rv);
        View row = null;
        // The last child whose texts include the text wins; if none matches, row stays null, first
        // returns null and the tap below throws, which fails the test.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) row = rv.getChildAt(i);
        // The tap goes to the first view at or under the row that has a click listener, whether
        // that is the row itself or a child view.
        first(row, View::hasOnClickListeners).performClick();
        picker.findViewById(buttonId).performClick();
    }

    /** The start too: Login first, then Main once a session is stored. */
    @Test
    public void clientUserLogsInToMainAndTheNextStartOpensMain() {
        // With no session stored yet, the launcher start passes through Splash on to Login.
        Activity login = follow(launchApp());
        assertTrue(login instanceof LoginActivity);
        logIn(login, "supclient", "Demo1234", false);
        assertTrue(follow(login) instanceof MainActivity);
        // In the "UserLoginId/ClientId/AgencyId" form, this is login 22, client 102 and agency 1.
        assertEquals("22/102/1", storedSession());
        assertEquals("Warehouse Office", departments());
        // A second start from the launcher now skips Login, because the session from the first
        // login is still stored.
        assertTrue(follow(launchApp()) instanceof MainActivity);
    }

    @Test
    public void emptyFieldsAreRefusedAndNothingIsSent() {
        Activity login = loginScreen();
        // The server's request count is taken before typing, so any request sent by the refused
        // attempts would show up as a difference.
        int before = server.requestCount();
        logIn(login, "supclient", "", false);
        assertEquals(login.getString(R.string.mandatory_fields), ShadowToast.getTextOfLatestToast());
        // Clearing the toast means the second assertion cannot pass on the toast left by the first
        // attempt.
        ShadowToast.reset();
        // A login id made only of a space is refused like an empty one.
        logIn(login, " ", "Demo1234", false);
        assertEquals(login.getString(R.string.mandatory_fields), ShadowToast.getTextOfLatestToast());
        // The settle gives any stray background request time to reach the server before the counts
        // are compared.
        settle();
        assertEquals(before, server.requestCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = loginScreen();
        logIn(login, "supclient", "wrong", false);
        // The text comes from the server's reply, so the poll waits for the call to complete.
        idleUntil(() -> "Invalid login ID or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberMeBringsTheLoginBackOnlyWhenTicked() {
        Activity login = loginScreen();
        logIn(login, "supclient", "Demo1234", true);
        // follow lets the login finish, so the remember-me choice is saved before the next screen
        // opens.
        follow(login);
        // A fresh Login screen must show the saved id and password among its texts.
        List<String> ticked = texts(loginScreen().getWindow().getDecorView());
        assertTrue(ticked.contains("supclient") && ticked.contains("Demo1234"));
        Activity again = loginScreen();
        // Logging in again with the box unticked must wipe the saved values, so the next fresh
        // screen shows neither.
        logIn(again, "supclient", "Demo1234", false);
        follow(again);
        List<String> unticked = texts(loginScreen().getWindow().getDecorView());
        assertTrue(!unticked.contains("supclient") && !unticked.contains("Demo1234"));
    }

    /** A marked name under three characters goes to the server as a blank name. */
    @Test
    public void shortMarkedNameIsSentBlank() {
        Activity login = loginScreen();
        logIn(login, "a$", "Demo1234", false);
        // The server answers a blank name with this prompt, and the app shows it as a toast.
        idleUntil(() -> "Please enter your login ID and password.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agencyUserPicksAClient() {
        Activity login = loginScreen();
        // supdemo can choose between clients, so Login opens the client picker rather than Main.
        logIn(login, "supdemo", "Demo1234", false);
        Activity picker = follow(login);
        assertTrue(picker instanceof UserClientActivity);
        pick(picker, R.id.clientRecyclerView, "Beta Logistics", R.id.actionButton);
        assertTrue(follow(picker) instanceof MainActivity);
        // Picking Beta Logistics gives login 21, client 102 and agency 1, and that client's saved
        // department is Warehouse Office.
        assertEquals("21/102/1", storedSession());
        assertEquals("Warehouse Office", departments());
    }

    @Test
    public void severalRecordsPickTheRecordThenTheAgency() {
        Activity login = loginScreen();
        logIn(login, "supmulti", "Demo1234", false);
        Activity records = follow(login);
        // supmulti has several user records, so the record picker comes first.
        assertTrue(records instanceof UserSelectionActivity);
        pick(records, R.id.clientRecyclerView, "Acme Foods", R.id.submitButton);
        Activity agencies = follow(records);
        assertTrue(agencies instanceof UserAgenciesActivity);
        // On the agency screen, retryButton is the one that continues.
        pick(agencies, R.id.recyclerView, "Northwind Staffing", R.id.retryButton);
        assertTrue(follow(agencies) instanceof MainActivity);
        // Login 24, client 101 and agency 2 is the session for Acme Foods through Northwind
        // Staffing, whose saved departments are Packing and Shipping.
        assertEquals("24/101/2", storedSession());
        assertEquals("Packing Shipping", departments());
    }
}
