package app.di;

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

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

/**
 * Injects MainActivity and builds the class-keyed injector map its dispatcher uses. That includes
 * entries for the five fragment classes.
 */
public final class MainActivityInjector implements i.b.b {

    public final AppComponent component;

    public k.a.a<ShiftModelFactory> homeFragmentInjectorProvider;

    public k.a.a<SettingsFragmentInjectorFactory> settingsFragmentInjectorProvider;

    public k.a.a<SummaryFragmentInjectorFactory> summaryFragmentInjectorProvider;

    public k.a.a<ScheduleFragmentInjectorFactory> scheduleFragmentInjectorProvider;

    public k.a.a<PunchModelFactory> notificationCenterFragmentInjectorProvider;

    /**
     * The providers receive this, so the injectors they create reach the app component through it.
     * The activity and appModule arguments are not kept.
     */
    public MainActivityInjector(AppComponent appComponent, MainActivity activity, AppModule appModule) {
        component = appComponent;
        this.homeFragmentInjectorProvider = new ShiftFactoryProvider(this);

        this.settingsFragmentInjectorProvider = new PunchFactoryProvider(this);

        this.summaryFragmentInjectorProvider = new PunchDetailFactoryProvider(this);

        this.scheduleFragmentInjectorProvider = new ShiftDetailFactoryProvider(this);

        this.notificationCenterFragmentInjectorProvider = new PunchEntryFactoryProvider(this);
    }

    @Override
    public void a(Object instance) {
        MainActivity activity = (MainActivity) instance;
        activity.viewModelFactory = component.viewModelFactory.get();
        // 25 matches the number of entries put below, so keep the two in step when adding or
        // removing classes.
        Map injectorFactories = h.d.a.c.a.w(25);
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
        // Fragment entries use this injector's own providers, while activity and service entries
        // come straight from the app component.
        injectorFactories.put(HomeFragment.class, homeFragmentInjectorProvider);
        injectorFactories.put(SettingsFragment.class, settingsFragmentInjectorProvider);
        injectorFactories.put(SummaryFragment.class, summaryFragmentInjectorProvider);
        injectorFactories.put(ScheduleFragment.class, scheduleFragmentInjectorProvider);
        injectorFactories.put(NotificationCenterFragment.class, notificationCenterFragmentInjectorProvider);
        // The map is never empty after the puts above, so it is always wrapped read-only before
        // the dispatcher gets it.
        Map classInjectorFactories = injectorFactories.isEmpty()
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(injectorFactories);
        // There are no string-keyed injectors, so lookups go by class only.
        Map stringInjectorFactories = Collections.emptyMap();
        // A fresh dispatcher and map are built on every injection of a MainActivity. A class
        // missing from the map has no entry to dispatch to.
        activity.androidInjector = new DispatchingAndroidInjector<>(classInjectorFactories, stringInjectorFactories);
        activity.utils = component.deviceInfo.get();
        // provideSession() is called again on each injection rather than read from a provider
        // field.
        activity.appSharedPref = component.provideSession();
    }
}
