/*
 * Application class that installs MultiDex, builds the dependency graph and tracks whether any
 * activity is on screen. onCreate registers itself for activity lifecycle callbacks and then
 * builds the app component, whose inject call fills both injected fields; androidInjector hands
 * the injected dispatcher to Dagger's Android support. A count of started activities goes up on
 * each start and down on each stop, and the isAppInBackground preference is written only when that
 * count moves away from zero or back to it.
 */
package com.dortato.supervisor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.treebo.internetavailabilitychecker.InternetAvailabilityChecker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.di.AppComponentBuilder;
import com.prisalia.app.core.di.component.AppComponent;
import app.datetime.PrefHelper;

import javax.inject.Inject;

public final class DortaToApp extends Application implements HasAndroidInjector, Application.ActivityLifecycleCallbacks {

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingInjector;
    @Inject
    public PrefHelper appSharedPref;
    /**
     * Number of activities between onStart and onStop. For example, A starts (0 to 1, flag set
     * false), B starts (2), A stops (1, nothing written), B stops (0, flag set true).
     */
    public int startedActivityCount;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingInjector;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex installation of the secondary dex files
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        InternetAvailabilityChecker.init(this);
        // The builder is cast to the app's own builder type so the application can be handed to it
        // before build(); activity callbacks arrive only after onCreate returns, so appSharedPref
        // is filled by then.
        AppComponentBuilder builder = (AppComponentBuilder) AppComponent.builder();
        builder.setApplication(this);
        builder.build().inject(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivityCount == 0) {
            appSharedPref.putBoolean("isAppInBackground", false);
        }
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        if (startedActivityCount == 0) {
            appSharedPref.putBoolean("isAppInBackground", true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
