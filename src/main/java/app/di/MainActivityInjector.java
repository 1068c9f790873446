/*
 * Injects MainActivity and gives it the dispatching injector that later injects fragments and
 * other classes, looked up by their class. The constructor builds five fragment providers that
 * receive this injector, and the fragment injectors read the application component through its
 * component field. Each inject call sets viewModelFactory and assembles a class-keyed map of 25
 * injector-factory providers, 20 from the application component and 5 from this object's fields.
 * It wraps that map, together with an empty string-keyed map, in a new DispatchingAndroidInjector
 * stored on the activity, then sets utils and appSharedPref.
 */
package app.di;

import app.di.providers.AppModule;
import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.SplashActivity;
import com.dortato.supervisor.account.activities.ActivityMaintenance;
import com.dortato.supervisor.account.activities.ForgotPassword;
import com.dortato.supervisor.account.activities.LoginActivity;
import com.dortato.supervisor.account.activities.UserAgenciesActivity;
import com.dortato.supervisor.account.activities.UserClientActivity;
import com.dortato.supervisor.account.activities.UserSelectionActivity;
import com.dortato.supervisor.app.main.activity.MainActivity;
import com.dortato.supervisor.app.punches.activities.EmployeeCameraPunchActivity;
import com.dortato.supervisor.app.punches.activities.EmployeePunchActivity;
import com.dortato.supervisor.app.punches.activities.Punches;
import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;
import com.dortato.supervisor.app.tabs.activity.AccountSettingsActivity;
import com.dortato.supervisor.app.tabs.activity.ChangeAgencyClient;
import com.dortato.supervisor.app.tabs.activity.ClockSettingsActivity;
import com.dortato.supervisor.app.tabs.activity.LanguageSettingsActivity;
import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity;
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity;
import com.dortato.supervisor.app.tabs.activity.PunchSettingsActivity;
import com.dortato.supervisor.core.firebase.FireBaseMessaging;

import app.schedule.view.HomeFragment;
import app.schedule.view.NotificationCenterFragment;
import app.schedule.view.ScheduleFragment;
import app.schedule.view.SettingsFragment;
import app.schedule.view.SummaryFragment;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class MainActivityInjector implements AndroidInjector {

    /**
     * Application component that the Schedule, Settings and Summary fragment injectors reach
     * through this object; it is assigned before the providers are created.
     */
    public final AppComponent component;

    /**
     * Built once in the constructor and reused by every inject call as the HomeFragment entry of
     * the dispatch map.
     */
    public Provider<HomeFragmentInjectorFactory> homeFragmentInjectorProvider;

    public Provider<SettingsFragmentInjectorFactory> settingsFragmentInjectorProvider;

    public Provider<SummaryFragmentInjectorFactory> summaryFragmentInjectorProvider;

    public Provider<ScheduleFragmentInjectorFactory> scheduleFragmentInjectorProvider;

    /**
     * Serves the NotificationCenterFragment.class entry that inject adds to the dispatch map.
     */
    public Provider<PunchModelFactory> notificationCenterFragmentInjectorProvider;

    /**
     * The activity and module arguments are not kept. component is assigned first, so it already
     * holds the shared component when the five providers below receive this partly built injector.
     */
    public MainActivityInjector(AppComponent appComponent, MainActivity activity, AppModule appModule) {
        component = appComponent;
        this.homeFragmentInjectorProvider = new HomeFragmentInjectorFactoryProvider(this);

        this.settingsFragmentInjectorProvider = new DFragmentInjectorFactoryProvider(this);

        this.summaryFragmentInjectorProvider = new EFragmentInjectorFactoryProvider(this);

        this.scheduleFragmentInjectorProvider = new FFragmentInjectorFactoryProvider(this);

        this.notificationCenterFragmentInjectorProvider = new PunchModelFactoryProvider(this);
    }

    @Override
    public void inject(Object instance) {
        MainActivity activity = (MainActivity) instance;
        activity.viewModelFactory = component.viewModelFactory.get();
        // Sized for the 25 entries put below: the 20 providers held by the application component,
        // then the 5 fragment providers from this injector.
        MapBuilder injectorFactories = MapBuilder.newMapBuilder(25);
        injectorFactories.put(SplashActivity.class, component.splashInjector);
        injectorFactories.put(LoginActivity.class, component.loginInjector);
        injectorFactories.put(ForgotPassword.class, component.forgotPasswordInjector);
        injectorFactories.put(MainActivity.class, component.mainInjector);
        injectorFactories.put(Punches.class, component.punchesInjector);
        injectorFactories.put(SelectEmployeeActivity.class, component.selectEmployeeInjector);
        injectorFactories.put(AccountSettingsActivity.class, component.accountSettingsInjector);
        injectorFactories.put(ClockSettingsActivity.class, component.clockSettingsInjector);
        injectorFactories.put(LanguageSettingsActivity.class, component.languageSettingsInjector);
        injectorFactories.put(PunchSettingsActivity.class, component.punchSettingsInjector);
        injectorFactories.put(PunchDetailsActivity.class, component.punchDetailsInjector);
        injectorFactories.put(PunchDetailEditActivity.class, component.punchDetailEditInjector);
        injectorFactories.put(EmployeeCameraPunchActivity.class, component.employeeCameraPunchInjector);
        injectorFactories.put(UserSelectionActivity.class, component.userSelectionInjector);
        injectorFactories.put(UserAgenciesActivity.class, component.userAgenciesInjector);
        injectorFactories.put(UserClientActivity.class, component.userClientInjector);
        injectorFactories.put(ActivityMaintenance.class, component.maintenanceInjector);
        injectorFactories.put(ChangeAgencyClient.class, component.changeAgencyClientInjector);
        injectorFactories.put(EmployeePunchActivity.class, component.employeePunchInjector);
        injectorFactories.put(FireBaseMessaging.class, component.fireBaseMessagingInjector);
        // Fragment entries come from this injector's fields rather than from the component, so
        // those fragment injector factories are built around this object.
        injectorFactories.put(HomeFragment.class, homeFragmentInjectorProvider);
        injectorFactories.put(SettingsFragment.class, settingsFragmentInjectorProvider);
        injectorFactories.put(SummaryFragment.class, summaryFragmentInjectorProvider);
        injectorFactories.put(ScheduleFragment.class, scheduleFragmentInjectorProvider);
        injectorFactories.put(NotificationCenterFragment.class, notificationCenterFragmentInjectorProvider);
        // Keys are exact classes, so an instance whose class has no entry here cannot be
        // dispatched through the resulting injector.
        Map classInjectorFactories = injectorFactories.build();
        Map stringInjectorFactories = Collections.emptyMap();
        // A new dispatcher replaces any earlier one on each inject call, while the fragment
        // providers inside it stay the same objects each time.
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classInjectorFactories, stringInjectorFactories);
        activity.utils = component.deviceInfo.get();
        activity.appSharedPref = component.provideSession();
    }
}
