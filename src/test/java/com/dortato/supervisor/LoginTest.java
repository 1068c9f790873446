package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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

/** Jobs 2 and 3: log in, and pick the user record, client or agency when there are several. */
public class LoginTest extends AppTestBase {
    private static final String TOKEN = "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==";

    /** Types the login and password into the login screen, sets remember me and taps Login. */
    static void logIn(Activity login, String id, String password, boolean remember) {
        LoginActivity.bindingOf((LoginActivity) login).emailInput.setText(id);
        LoginActivity.bindingOf((LoginActivity) login).passwordInput.setText(password);
        CheckBox rememberMe = login.findViewById(R.id.rememberMeCB);
        if (rememberMe.isChecked() != remember) rememberMe.performClick();
        login.findViewById(R.id.loginButton).performClick();
    }

    private Activity loginScreen() {
        return launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** The session the server holds for the token the app stored: "UserLoginId/ClientId/AgencyId". */
    private static String storedSession() {
        return server.store().sessionOf(((DortaToApp) RuntimeEnvironment.getApplication()).appSharedPref.getString(TOKEN));
    }

    /** The departments the app keeps for the chosen client. */
    private static String departments() {
        StringBuilder out = new StringBuilder();
        for (DepartmentInfo d : new DepartmentStore(RuntimeEnvironment.getApplication()).getAllDepartments()) {
            out.append(d.getDeptName()).append(' ');
        }
        return out.toString().trim();
    }

    /** Taps the row showing `text`, then the screen's continue button. */
    private static void pick(Activity picker, int listId, String text, int buttonId) {
        RecyclerView rv = picker.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) row = rv.getChildAt(i);
        clickable(row).performClick();
        picker.findViewById(buttonId).performClick();
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void clientUserLogsInToMain() {
        Activity login = follow(launchApp());
        logIn(login, "supclient", "Demo1234", false);
        assertTrue(follow(login) instanceof MainActivity);
        assertEquals("22/102/1", storedSession());
        assertEquals("Warehouse Office", departments());
    }

    @Test
    public void emptyFieldsAreRefusedAndNothingIsSent() {
        Activity login = loginScreen();
        int before = server.requestCount();
        logIn(login, "supclient", "", false);
        assertEquals(login.getString(R.string.mandatory_fields), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        logIn(login, " ", "Demo1234", false);
        assertEquals(login.getString(R.string.mandatory_fields), ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, server.requestCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = loginScreen();
        logIn(login, "supclient", "wrong", false);
        idleUntil(() -> "Invalid login ID or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberMeBringsTheLoginBackOnlyWhenTicked() {
        Activity login = loginScreen();
        logIn(login, "supclient", "Demo1234", true);
        follow(login);
        List<String> ticked = texts(loginScreen().getWindow().getDecorView());
        assertTrue(ticked.contains("supclient") && ticked.contains("Demo1234"));
        Activity again = loginScreen();
        logIn(again, "supclient", "Demo1234", false);
        follow(again);
        List<String> unticked = texts(loginScreen().getWindow().getDecorView());
        assertTrue(!unticked.contains("supclient") && !unticked.contains("Demo1234"));
    }

    @Test
    public void agencyUserPicksAClient() {
        Activity login = loginScreen();
        logIn(login, "supdemo", "Demo1234", false);
        Activity picker = follow(login);
        assertTrue(picker instanceof UserClientActivity);
        pick(picker, R.id.clientRecyclerView, "Beta Logistics", R.id.actionButton);
        assertTrue(follow(picker) instanceof MainActivity);
        assertEquals("21/102/1", storedSession());
        assertEquals("Warehouse Office", departments());
    }

    @Test
    public void severalRecordsPickTheRecordThenTheAgency() {
        Activity login = loginScreen();
        logIn(login, "supmulti", "Demo1234", false);
        Activity records = follow(login);
        assertTrue(records instanceof UserSelectionActivity);
        pick(records, R.id.clientRecyclerView, "Acme Foods", R.id.submitButton);
        Activity agencies = follow(records);
        assertTrue(agencies instanceof UserAgenciesActivity);
        pick(agencies, R.id.recyclerView, "Northwind Staffing", R.id.retryButton);
        assertTrue(follow(agencies) instanceof MainActivity);
        assertEquals("24/101/2", storedSession());
        assertEquals("Packing Shipping", departments());
    }

    @Test
    public void pickedRecordWithOneClientOpensMain() {
        Activity login = loginScreen();
        logIn(login, "supmulti", "Demo1234", false);
        Activity records = follow(login);
        pick(records, R.id.clientRecyclerView, "Dortato Staffing Demo", R.id.submitButton);
        assertTrue(follow(records) instanceof MainActivity);
        assertEquals("23/101/1", storedSession());
    }
}
