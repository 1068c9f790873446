/*
 * Holds a Kotlin no-argument callback and fires it from onReceive when the broadcast action
 * matches.
 */
package app.datetime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback whenever the location providers change.
public final class LocationReceiver extends BroadcastReceiver {

    public final Function0<Unit> callback;

    public LocationReceiver(final Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // The PROVIDERS_CHANGED_ACTION string is used as a regular expression and must match the
        // whole action.
        boolean matches = Pattern.matches(Pattern.compile(LocationManager.PROVIDERS_CHANGED_ACTION).pattern(), action);
        if (matches) {
            callback.invoke();
        }
    }
}
