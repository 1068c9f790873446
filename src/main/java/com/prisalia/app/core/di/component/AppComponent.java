/*
 * Hand-wires the app's dependency graph with Dagger runtime helpers; the constructor creates every
 * Provider once, in dependency order, and stores each in a public field. The context,
 * SharedPreferences, AppUtils, loading dialog, HTTP client, Retrofit wrapper, database helper,
 * ViewModel factory and camera helper sit behind DoubleCheck, so each is made on its first get()
 * and reused; the other providers are not cached by this class. The ViewModel and presenter
 * providers are gathered into a class-keyed map that feeds the single ViewModelFactory. The
 * per-screen injector providers are handed this component, and inject registers them by Android
 * class into the application's dispatching injector.
 */
package com.prisalia.app.core.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dortato.supervisor.SplashActivity;
import com.dortato.supervisor.DortaToApp;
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
import com.dortato.supervisor.core.api.ApiCall;
import com.dortato.supervisor.core.api.ApiCall_Factory;
import com.dortato.supervisor.core.api.ApiRetrofit;
import com.dortato.supervisor.core.api.ApiRetrofit_Factory;
import com.dortato.supervisor.core.firebase.FireBaseMessaging;
import app.di.AccountFactoryProvider;
import app.di.AccountSettingsFactory;
import app.di.AppComponentBuilder;
import app.di.ChangeAgencyClientInjectorFactory;
import app.di.ClockSettingsInjectorFactory;
import app.di.ComponentBuilder;
import app.di.DashboardFactoryProvider;
import app.di.DeviceFactoryProvider;
import app.di.EmployeeCameraPunchInjectorFactory;
import app.di.EmployeeCameraPunchInjectorFactoryProvider;
import app.di.EmployeePunchInjectorFactory;
import app.di.FireBaseMessagingInjectorFactory;
import app.di.ForgotPasswordFactory;
import app.di.ForgotPasswordFactoryProvider;
import app.di.LanguageSettingsFactory;
import app.di.LoginActivityFactoryProvider;
import app.di.LoginFactory;
import app.di.MainFactory;
import app.di.MainFactoryProvider;
import app.di.MaintenanceFactory;
import app.di.MaintenanceFactoryProvider;
import app.di.PunchDetailEditInjectorFactory;
import app.di.PunchDetailEditInjectorFactoryProvider;
import app.di.PunchDetailsFactory;
import app.di.PunchDetailsFactoryProvider;
import app.di.PunchSettingsFactory;
import app.di.PunchSettingsFactoryProvider;
import app.di.PunchesFactory;
import app.di.PunchesFactoryProvider;
import app.di.ScheduleFactoryProvider;
import app.di.SelectEmployeeFactory;
import app.di.SelectEmployeeFactoryProvider;
import app.di.SettingsFactoryProvider;
import app.di.SplashFactory;
import app.di.SplashFactoryProvider;
import app.di.UserAgenciesFactory;
import app.di.UserAgenciesFactoryProvider;
import app.di.UserClientFactory;
import app.di.UserClientFactoryProvider;
import app.di.UserFactoryProvider;
import app.di.UserSelectionFactory;
import app.di.UserSelectionFactoryProvider;
import app.di.providers.ApplicationContextProvider;
import app.di.providers.AppModule;
import app.di.providers.EncryptionProvider;
import app.di.providers.HelperProvider;
import app.di.providers.HttpClientProvider;
import app.di.providers.ViewModelFactory;
import app.di.providers.ViewModelFactoryProvider;
import app.datetime.AppUtils;
import app.datetime.AppUtils_Factory;
import app.datetime.CameraHelper;
import app.datetime.CameraHelper_Factory;
import app.datetime.LoadingDialog;
import app.datetime.LoginHelperFactory;
import app.datetime.PrefHelper;
import app.datetime.PrefHelper_Factory;
import app.datetime.TimeFormatter;
import app.db.DatabaseHelperFactory;
import app.db.DepartmentStore;
import app.account.callback.AgencySelectionViewModel;
import app.account.callback.AgencySelectionViewModelFactory;
import app.account.callback.ClientPickerViewModel;
import app.account.callback.ClientPickerViewModelProvider;
import app.account.callback.ClientSelectionViewModel;
import app.account.callback.ClientSelectionViewModelFactory;
import app.account.callback.ProfileViewModel;
import app.account.callback.ProfileViewModelFactory;
import app.account.callback.UserSelectionViewModel;
import app.account.callback.UserSelectionViewModelFactory;
import app.account.logout.LogoutViewModel;
import app.account.logout.LogoutViewModelProvider;
import app.punches.camera.CameraPunchPresenter;
import app.punches.camera.CameraPunchPresenter_Factory;
import app.punches.camera.EmployeeSelectViewModel;
import app.punches.camera.EmployeeSelectViewModelFactory;
import app.punches.camera.DetailViewModelFactory;
import app.punches.camera.PunchViewModel;
import app.punches.camera.PunchViewModel_Factory;
import app.punches.camera.ShiftViewModel;
import app.punch.presenter.AlertsVmFactory;
import app.punch.presenter.ApiCallProviderFactory;
import app.punch.presenter.ClockSettingsViewModel;
import app.punch.presenter.ClockSettingsViewModelFactory;
import app.punch.presenter.DashboardViewModel;
import app.punch.presenter.DashboardVmFactory;
import app.punch.presenter.EmployeeListPresenter;
import app.punch.presenter.EmployeeListPresenterFactory;
import app.punch.presenter.EmployeeSummaryViewModel;
import app.punch.presenter.EmployeeSummaryViewModelFactory;
import app.punch.presenter.NotificationCenterViewModel;
import app.punch.presenter.NotificationCenterVmFactory;
import app.punch.presenter.PunchRequestPresenter;
import app.punch.presenter.PunchSettingsPresenter;
import app.punch.presenter.PunchViewModel2;
import app.punch.presenter.PunchViewModelFactory;
import app.punch.presenter.PunchViewModelFactory2;
import app.punch.presenter.PunchesListViewModel;
import app.punch.presenter.PunchesVmFactory;
import app.punch.presenter.TimecardBaseViewModel;
import app.punch.presenter.BaseVmFactory;
import app.punch.presenter.TimePairPresenter;
import app.punch.presenter.TimePairPresenterFactory;

import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no logic beyond wiring; callers reach objects through the public Provider fields, which
 * this class assigns once in the constructor and never reassigns.
 */
public final class AppComponent {


    /**
     * One injector provider per Android component class. inject(DortaToApp) registers all twenty
     * of them by class.
     */
    public Provider<SplashFactory> splashInjector;
    public Provider<LoginFactory> loginInjector;
    public Provider<ForgotPasswordFactory> forgotPasswordInjector;
    public Provider<MainFactory> mainInjector;
    public Provider<PunchesFactory> punchesInjector;
    public Provider<SelectEmployeeFactory> selectEmployeeInjector;
    public Provider<AccountSettingsFactory> accountSettingsInjector;
    public Provider<ClockSettingsInjectorFactory> clockSettingsInjector;
    public Provider<LanguageSettingsFactory> languageSettingsInjector;
    public Provider<PunchSettingsFactory> punchSettingsInjector;
    public Provider<PunchDetailsFactory> punchDetailsInjector;
    public Provider<PunchDetailEditInjectorFactory> punchDetailEditInjector;
    public Provider<EmployeeCameraPunchInjectorFactory> employeeCameraPunchInjector;
    public Provider<UserSelectionFactory> userSelectionInjector;
    public Provider<UserAgenciesFactory> userAgenciesInjector;
    public Provider<UserClientFactory> userClientInjector;
    public Provider<MaintenanceFactory> maintenanceInjector;
    public Provider<ChangeAgencyClientInjectorFactory> changeAgencyClientInjector;
    public Provider<EmployeePunchInjectorFactory> employeePunchInjector;
    public Provider<FireBaseMessagingInjectorFactory> fireBaseMessagingInjector;

    /**
     * Base objects: the Application instance and what is derived from it, on which the network,
     * storage and ViewModel providers below are built.
     */
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<AppUtils> appUtilsProvider;
    public Provider<LoadingDialog> loadingDialogProvider;
    public Provider<PrefHelper> prefHelperProvider;

    /**
     * Network chain: the HTTP client is built from the preference helper, the Retrofit wrapper
     * from the client, and ApiCall from the wrapper plus the dialog, preference and utility
     * providers.
     */
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<ApiRetrofit> apiRetrofitProvider;
    public Provider<ApiCall> apiCallProvider;
    public Provider<DepartmentStore> departmentStoreProvider;

    /**
     * One provider per ViewModel or presenter type; none is wrapped in DoubleCheck, so this
     * component caches none of the objects they produce.
     */
    public Provider<ClientSelectionViewModel> clientSelectionViewModelProvider;
    public Provider<ProfileViewModel> profileViewModelProvider;
    public Provider<LogoutViewModel> logoutViewModelProvider;
    public Provider<TimeFormatter> timeFormatterProvider;
    public Provider<EmployeeListPresenter> employeeListPresenterProvider;
    public Provider<ShiftViewModel> shiftViewModelProvider;
    public Provider<EmployeeSelectViewModel> employeeSelectViewModelProvider;
    public Provider<TimecardBaseViewModel> timecardBaseViewModelProvider;
    public Provider<ClockSettingsViewModel> clockSettingsViewModelProvider;
    public Provider<PunchRequestPresenter> punchRequestPresenterProvider;
    public Provider<PunchSettingsPresenter> punchSettingsPresenterProvider;
    public Provider<TimePairPresenter> timePairPresenterProvider;
    public Provider<EmployeeSummaryViewModel> employeeSummaryViewModelProvider;
    public Provider<PunchesListViewModel> punchesListViewModelProvider;
    public Provider<PunchViewModel2> punchViewModel2Provider;
    public Provider<DashboardViewModel> dashboardViewModelProvider;
    public Provider<CameraPunchPresenter> cameraPunchPresenterProvider;
    public Provider<NotificationCenterViewModel> notificationCenterViewModelProvider;
    public Provider<UserSelectionViewModel> userSelectionViewModelProvider;
    public Provider<AgencySelectionViewModel> agencySelectionViewModelProvider;
    public Provider<ClientPickerViewModel> clientPickerViewModelProvider;
    /**
     * Two ViewModel classes share the simple name PunchViewModel; this one from
     * app.punch.presenter is written fully qualified, while the imported one from
     * app.punches.camera belongs to punchViewModelProvider, and the two are separate map keys.
     */
    public Provider<app.punch.presenter.PunchViewModel> punchStoreViewModelProvider;
    public Provider<PunchViewModel> punchViewModelProvider;


    /**
     * Maps each ViewModel class to its provider rather than to an instance, so getting the map
     * builds no ViewModel; one is built only when its own provider's get() is called.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Cached camera helper built from the application context; it is also exposed under the alias
     * messagingService.
     */
    public Provider<CameraHelper> cameraHelperProvider;

    /**
     * The names the injectors in app.di read these providers under.
     */
    public Provider<ViewModelFactory> viewModelFactory;
    /**
     * Each alias holds the same Provider object as its source field, not a copy, so a cached
     * source and its alias share one instance: deviceInfo is appUtilsProvider, messagingService is
     * cameraHelperProvider, appConfig is loadingDialogProvider and apiRetrofit is
     * apiRetrofitProvider.
     */
    public Provider<AppUtils> deviceInfo;
    public Provider<CameraHelper> messagingService;
    public Provider<LoadingDialog> appConfig;
    public Provider<ApiRetrofit> apiRetrofit;

    // The third parameter is not used.
    public AppComponent(AppModule appModule, Application application, SplashFactoryProvider splashFactoryProvider) {
        // The injector providers receive this while every provider field below is still null, so
        // any use of those fields has to wait until the constructor returns.
        this.splashInjector = new SplashFactoryProvider(this);
        this.loginInjector = new LoginActivityFactoryProvider(this);
        this.forgotPasswordInjector = new ForgotPasswordFactoryProvider(this);
        this.mainInjector = new MainFactoryProvider(this);
        this.punchesInjector = new PunchesFactoryProvider(this);
        this.selectEmployeeInjector = new SelectEmployeeFactoryProvider(this);
        this.accountSettingsInjector = new SettingsFactoryProvider(this);
        this.clockSettingsInjector = new AccountFactoryProvider(this);
        this.languageSettingsInjector = new UserFactoryProvider(this);
        this.punchSettingsInjector = new PunchSettingsFactoryProvider(this);
        this.punchDetailsInjector = new PunchDetailsFactoryProvider(this);
        this.punchDetailEditInjector = new PunchDetailEditInjectorFactoryProvider(this);
        this.employeeCameraPunchInjector = new EmployeeCameraPunchInjectorFactoryProvider(this);
        this.userSelectionInjector = new UserSelectionFactoryProvider(this);
        this.userAgenciesInjector = new UserAgenciesFactoryProvider(this);
        this.userClientInjector = new UserClientFactoryProvider(this);
        this.maintenanceInjector = new MaintenanceFactoryProvider(this);
        this.changeAgencyClientInjector = new ScheduleFactoryProvider(this);
        this.employeePunchInjector = new DashboardFactoryProvider(this);
        this.fireBaseMessagingInjector = new DeviceFactoryProvider(this);
        // InstanceFactory returns the given Application on every get(); this is the only use of
        // the application parameter and the root from which the context provider is derived.
        applicationProvider = InstanceFactory.create(application);

        // DoubleCheck caches the first get() result behind double-checked locking, so each wrapped
        // object is created at most once per component; every provider must be created after the
        // ones it takes as arguments, because a field not yet assigned would be passed as null.
        contextProvider = DoubleCheck.provider(new ApplicationContextProvider(appModule, applicationProvider));
        sharedPreferencesProvider = DoubleCheck.provider(new EncryptionProvider(appModule, contextProvider));
        appUtilsProvider = DoubleCheck.provider(new AppUtils_Factory(contextProvider));
        // Depends only on the module, so it just has to precede apiCallProvider and the ViewModel
        // providers that take it; being cached, it gives them all one LoadingDialog.
        loadingDialogProvider = DoubleCheck.provider(new HelperProvider(appModule));
        // Not wrapped in DoubleCheck, so this component does not cache PrefHelper; what each get()
        // returns is up to PrefHelper_Factory, and the SharedPreferences it receives is the cached
        // one.
        prefHelperProvider = new PrefHelper_Factory(sharedPreferencesProvider);
        // Takes the preference helper provider, so it must come after it; because both this and
        // apiRetrofitProvider are cached, one OkHttpClient feeds one ApiRetrofit.
        httpClientProvider = DoubleCheck.provider(new HttpClientProvider(appModule, prefHelperProvider));
        apiRetrofitProvider = DoubleCheck.provider(ApiRetrofit_Factory.create(httpClientProvider));
        // ApiCall is not cached here, but every ApiCall is built from the same
        // apiRetrofitProvider, whose result is cached.
        apiCallProvider = ApiCall_Factory.create(apiRetrofitProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider);
        // Cached database helper built from the application context; seven of the ViewModel
        // providers below take it.
        departmentStoreProvider = DoubleCheck.provider(new DatabaseHelperFactory(contextProvider));
        // Every one of the 22 providers from here to punchViewModelProvider takes apiCallProvider,
        // loadingDialogProvider and prefHelperProvider, plus extras; argument order follows each
        // factory's constructor.
        clientSelectionViewModelProvider = new ClientSelectionViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, departmentStoreProvider, appUtilsProvider);
        profileViewModelProvider = new ProfileViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider);
        logoutViewModelProvider = new LogoutViewModelProvider(apiCallProvider, loadingDialogProvider, prefHelperProvider);
        // Built over the preference helper and not cached; it must precede the eight providers
        // below that take timeFormatterProvider.
        timeFormatterProvider = new LoginHelperFactory(prefHelperProvider);
        employeeListPresenterProvider = new EmployeeListPresenterFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, timeFormatterProvider);
        shiftViewModelProvider = new DetailViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, timeFormatterProvider, departmentStoreProvider);
        employeeSelectViewModelProvider = new EmployeeSelectViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider, timeFormatterProvider);
        timecardBaseViewModelProvider = new BaseVmFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider);
        clockSettingsViewModelProvider = new ClockSettingsViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider);
        punchRequestPresenterProvider = new PunchesVmFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider);
        punchSettingsPresenterProvider = new AlertsVmFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider);
        timePairPresenterProvider = new TimePairPresenterFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, timeFormatterProvider);
        employeeSummaryViewModelProvider = new EmployeeSummaryViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, departmentStoreProvider);
        punchesListViewModelProvider = new ApiCallProviderFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider);
        punchViewModel2Provider = new PunchViewModelFactory2(apiCallProvider, loadingDialogProvider, prefHelperProvider, timeFormatterProvider, appUtilsProvider);
        dashboardViewModelProvider = new DashboardVmFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider);
        cameraPunchPresenterProvider = new CameraPunchPresenter_Factory(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider, timeFormatterProvider);
        notificationCenterViewModelProvider = new NotificationCenterVmFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, timeFormatterProvider);
        // This factory, like PunchViewModelFactory below, takes prefHelperProvider first, unlike
        // its neighbours.
        userSelectionViewModelProvider = new UserSelectionViewModelFactory(prefHelperProvider, apiCallProvider, loadingDialogProvider, appUtilsProvider, departmentStoreProvider);
        agencySelectionViewModelProvider = new AgencySelectionViewModelFactory(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider, departmentStoreProvider);
        clientPickerViewModelProvider = new ClientPickerViewModelProvider(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider, departmentStoreProvider);
        punchStoreViewModelProvider = new PunchViewModelFactory(prefHelperProvider, apiCallProvider, loadingDialogProvider, appUtilsProvider, departmentStoreProvider);
        punchViewModelProvider = new PunchViewModel_Factory(apiCallProvider, loadingDialogProvider, prefHelperProvider, appUtilsProvider, timeFormatterProvider);

        // ViewModel providers keyed by their ViewModel class
        viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(22)
                .put(ClientSelectionViewModel.class, (Provider) clientSelectionViewModelProvider)
                .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
                .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
                .put(EmployeeListPresenter.class, (Provider) employeeListPresenterProvider)
                .put(ShiftViewModel.class, (Provider) shiftViewModelProvider)
                .put(EmployeeSelectViewModel.class, (Provider) employeeSelectViewModelProvider)
                .put(TimecardBaseViewModel.class, (Provider) timecardBaseViewModelProvider)
                .put(ClockSettingsViewModel.class, (Provider) clockSettingsViewModelProvider)
                .put(PunchRequestPresenter.class, (Provider) punchRequestPresenterProvider)
                .put(PunchSettingsPresenter.class, (Provider) punchSettingsPresenterProvider)
                .put(TimePairPresenter.class, (Provider) timePairPresenterProvider)
                .put(EmployeeSummaryViewModel.class, (Provider) employeeSummaryViewModelProvider)
                .put(PunchesListViewModel.class, (Provider) punchesListViewModelProvider)
                .put(PunchViewModel2.class, (Provider) punchViewModel2Provider)
                .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
                .put(CameraPunchPresenter.class, (Provider) cameraPunchPresenterProvider)
                .put(NotificationCenterViewModel.class, (Provider) notificationCenterViewModelProvider)
                .put(UserSelectionViewModel.class, (Provider) userSelectionViewModelProvider)
                .put(AgencySelectionViewModel.class, (Provider) agencySelectionViewModelProvider)
                .put(ClientPickerViewModel.class, (Provider) clientPickerViewModelProvider)
                .put(app.punch.presenter.PunchViewModel.class, (Provider) punchStoreViewModelProvider)
                .put(PunchViewModel.class, (Provider) punchViewModelProvider)
                .build();

        // Cached and given the map provider, so it is built only after all 22 entries are
        // registered; for example, a lookup of ProfileViewModel.class in the map yields
        // profileViewModelProvider, itself built from apiCallProvider, loadingDialogProvider,
        // prefHelperProvider and appUtilsProvider.
        viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelMapProvider));
        // Only needs the context, and nothing in the ViewModel map takes it, so it can follow the
        // map.
        cameraHelperProvider = DoubleCheck.provider(new CameraHelper_Factory(contextProvider));
        // These alias assignments must follow the lines that set their sources; placed earlier,
        // they would copy null.
        viewModelFactory = viewModelFactoryProvider;
        deviceInfo = appUtilsProvider;
        messagingService = cameraHelperProvider;
        appConfig = loadingDialogProvider;
        apiRetrofit = apiRetrofitProvider;
    }


    /**
     * Returns a new AppComponentBuilder, passing null as its argument, exposed as the
     * ComponentBuilder type.
     */
    public static ComponentBuilder builder() {
        return new AppComponentBuilder(null);
    }

    /**
     * Builds a new PrefHelper on each call rather than going through prefHelperProvider; every one
     * wraps the same cached SharedPreferences once the first get() has run.
     */
    public final PrefHelper provideSession() {
        return new PrefHelper(sharedPreferencesProvider.get());
    }

    /**
     * Static helper that builds a TimeFormatter over a fresh PrefHelper from the given component's
     * provideSession.
     */
    public static TimeFormatter buildHelper(AppComponent buildHelper) {
        return new TimeFormatter(buildHelper.provideSession());
    }

    /**
     * Sets two fields on the application object: its dispatching injector, built from the twenty
     * injector providers, and its PrefHelper.
     */
    public void inject(DortaToApp instance) {

        // The size hint of 20 matches the twenty puts below; keys are the Android classes to be
        // injected, and values are the injector providers, none of which is called here.
        MapBuilder mapOfClassOfAndProviderOfFactory = MapBuilder.newMapBuilder(20);
        mapOfClassOfAndProviderOfFactory.put(SplashActivity.class, this.splashInjector);
        mapOfClassOfAndProviderOfFactory.put(LoginActivity.class, this.loginInjector);
        mapOfClassOfAndProviderOfFactory.put(ForgotPassword.class, this.forgotPasswordInjector);
        mapOfClassOfAndProviderOfFactory.put(MainActivity.class, this.mainInjector);
        mapOfClassOfAndProviderOfFactory.put(Punches.class, this.punchesInjector);
        mapOfClassOfAndProviderOfFactory.put(SelectEmployeeActivity.class, this.selectEmployeeInjector);
        mapOfClassOfAndProviderOfFactory.put(AccountSettingsActivity.class, this.accountSettingsInjector);
        mapOfClassOfAndProviderOfFactory.put(ClockSettingsActivity.class, this.clockSettingsInjector);
        mapOfClassOfAndProviderOfFactory.put(LanguageSettingsActivity.class, this.languageSettingsInjector);
        mapOfClassOfAndProviderOfFactory.put(PunchSettingsActivity.class, this.punchSettingsInjector);
        mapOfClassOfAndProviderOfFactory.put(PunchDetailsActivity.class, this.punchDetailsInjector);
        mapOfClassOfAndProviderOfFactory.put(PunchDetailEditActivity.class, this.punchDetailEditInjector);
        mapOfClassOfAndProviderOfFactory.put(EmployeeCameraPunchActivity.class, this.employeeCameraPunchInjector);
        mapOfClassOfAndProviderOfFactory.put(UserSelectionActivity.class, this.userSelectionInjector);
        mapOfClassOfAndProviderOfFactory.put(UserAgenciesActivity.class, this.userAgenciesInjector);
        mapOfClassOfAndProviderOfFactory.put(UserClientActivity.class, this.userClientInjector);
        mapOfClassOfAndProviderOfFactory.put(ActivityMaintenance.class, this.maintenanceInjector);
        mapOfClassOfAndProviderOfFactory.put(ChangeAgencyClient.class, this.changeAgencyClientInjector);
        mapOfClassOfAndProviderOfFactory.put(EmployeePunchActivity.class, this.employeePunchInjector);
        mapOfClassOfAndProviderOfFactory.put(FireBaseMessaging.class, this.fireBaseMessagingInjector);
        Map injectorFactories = mapOfClassOfAndProviderOfFactory.build();
        // The dispatching injector looks up an injector by the runtime class of the object it is
        // asked to inject; the second, empty map holds string-keyed injectors, so only the class
        // keys above can match, and a class missing from the map gets no injector.
        instance.dispatchingInjector = DispatchingAndroidInjector_Factory.newInstance(
                injectorFactories, Collections.emptyMap());
        // The application gets its own PrefHelper from provideSession rather than from
        // prefHelperProvider; it wraps the same cached SharedPreferences.
        instance.appSharedPref = this.provideSession();


    }
}
