/*
 * Drives the logged-in Main screen against the local backend server and checks how the app's HTTP
 * calls behave when the server rejects them. An access token expired on the server must be
 * replaced by a new valid one, and the search must still return its filtered rows. A session ended
 * on the server must send the user to Login with the stored token and login id cleared. A base URL
 * aimed at a closed port must produce the no-internet toast. Each test uses AppTestBase's logIn,
 * settle and idleUntil, which pump the main looper while the app's background calls run.
 */
package com.dortato.supervisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.dortato.supervisor.account.activities.LoginActivity;

/** ApiCall's error paths: 405 refresh and replay, 401 back to Login, refused connection. */
public class ApiCallTest extends AppTestBase {
    /** Types into Main's search box: when typing stops, Home asks the server for matching employees. */
    private static void search(Activity main, String text) {
        ((EditText) main.findViewById(R.id.searchBox)).setText(text);
    }

    /** The rows of the screen's list, laid out; null while it has none. */
    private static List<String> rows(Activity a) {
        // The predicate does not check visibility, so the first RecyclerView found depth first
        // under the window is used even if it is hidden.
        View list = first(decor(a), v -> v instanceof RecyclerView);
        if (list == null) return null;
        // Without a measure and layout pass the list creates no child views, so texts would return
        // nothing even after the reply has arrived.
        layOut(list);
        return texts(list);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheFailedRequestReplayed() {
        Activity main = logIn("supclient");
        settle();
        // The token is captured before the server expires it, so the assertions below can prove
        // that a different token replaced it.
        String oldToken = token();
        // From here on the server rejects the token the app holds, so the search request below has
        // to go through the app's renewal path.
        server.store().expireAccessTokens();

        search(main, "Eli");
        // Dana Smith appears in the unfiltered list, so requiring her absence makes the poll pass
        // only once the filtered "Eli" reply is shown, not the page already on screen.
        idleUntil(() -> {
            List<String> r = rows(main);
            return r != null && r.contains("Eli Brown") && !r.contains("Dana Smith");
        });
        String newToken = token();
        // The new token must differ from the old one and be accepted by the server's store; a
        // replay that reused the old token would fail here.
        assertNotEquals(oldToken, newToken);
        assertTrue(server.store().isTokenValid(newToken));
        // Main is still open, so the rejection did not bounce the user back to Login.
        assertFalse(main.isFinishing());
    }

    @Test
    public void endedSessionTakesTheUserBackToLoginWithTheSessionCleared() throws Exception {
        Activity main = logIn("supclient");
        settle();
        // The session ends on the server (logged out elsewhere).
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "User/LogOut").openConnection();
        // The logout goes straight to the server over plain HttpURLConnection with the app's own
        // token, so the app has no idea its session is gone.
        c.setRequestMethod("POST");
        c.setRequestProperty("AuthToken", token());
        // A 200 reply confirms that the server ended the session before the app makes its next
        // call.
        assertEquals(200, c.getResponseCode());

        // The search sends a request with the dead token; the server's rejection is what has to
        // lead back to Login.
        search(main, "Eli");
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes it from the queue once it is read.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("Your session has ended. Please log in again.", ShadowToast.getTextOfLatestToast());
        // The stored token must be the empty string afterwards, and UserLoginId must read as 0,
        // showing that the session data was wiped and not just left behind.
        assertEquals("", token());
        assertEquals(0, prefs().getInt("UserLoginId"));
    }

    @Test
    public void refusedConnectionShowsNoInternet() throws Exception {
        int port;
        // Port 0 makes the system pick a free port; the socket is closed when the try block ends,
        // so nothing listens there and connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The property has to be set before launchApp, because the app reads its base URL from it
        // when it starts.
        System.setProperty("supervisor.baseUrl", "http://127.0.0.1:" + port + "/ServiceAPI/api/");
        try {
            Activity splash = launchApp();
            idleUntil(() -> splash.getString(R.string.internet_not_available).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The server is started once per class, so the finally block points the property back
            // at it for the tests that run after this one, even if the wait times out.
            System.setProperty("supervisor.baseUrl", server.baseUrl());
        }
    }
}
