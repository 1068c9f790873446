/*
 * Small UI and system helpers that the screens call with their own context. They cover short and
 * long toasts, a snackbar on an activity's content view, hiding the soft keyboard, a connectivity
 * check, and switching the app language between English and Spanish by rewriting the locale of
 * both the caller's resources and the application's.
 */
package app.datetime;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

/**
 * Messages, keyboard, connectivity and app language helpers shared by the screens.
 */
public final class AppUtils {
    public final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    public final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public final void showSnackbar(Context context, String message) {
        // The context must be an Activity or the cast throws ClassCastException; the snackbar is
        // anchored to that activity's content root.
        View root = ((Activity) context).findViewById(android.R.id.content);
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
    }

    public final void hideKeyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service or no view the call does nothing; the view's window token
        // picks the window whose keyboard is closed.
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Called by the toolbar back listeners before going back: closes the keyboard over the toolbar.
    public final void applyFont(Activity activity, View view) {
        hideKeyboard(activity, view);
    }

    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline, and a network
        // that exists but is not yet connected also gives false.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Applies the app language: 2 is Spanish, any other code (0 or 1) English. The locale is set on
     * the given context and on the application, so screens opened later use it too.
     */
    public final void changeLanguage(Context context, int languageType) {
        // Any code other than 2 gives English, so 0, 1 and 5 all end up as "en".
        Locale locale = new Locale(languageType == 2 ? "es" : "en");
        // The JVM default locale changes too, so default-locale formatting anywhere in the process
        // follows the chosen language.
        Locale.setDefault(locale);
        updateLocale(context.getResources(), locale);
        updateLocale(context.getApplicationContext().getResources(), locale);
    }

    public final void setLocale(Context context, int languageType) {
        changeLanguage(context, languageType);
    }

    public final void setLanguage(Context context, int languageType) {
        changeLanguage(context, languageType);
    }

    private void updateLocale(Resources resources, Locale locale) {
        // The configuration is copied before the locale is set on it, then pushed back together
        // with the resources' display metrics.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
