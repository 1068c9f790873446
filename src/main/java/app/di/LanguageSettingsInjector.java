/*
 * Fills a LanguageSettingsActivity's view-model factory, utils and session fields from the
 * AppComponent when inject is called. The argument is cast first, so an object of another type
 * fails before anything is assigned.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.LanguageSettingsActivity;

import dagger.android.AndroidInjector;

public final class LanguageSettingsInjector implements AndroidInjector {
  public LanguageSettingsInjector(
      AppComponent appComponent,
      LanguageSettingsActivity instance) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public void inject(Object arg0) {
    injectLanguageSettingsActivity((LanguageSettingsActivity)arg0);
  }

  private LanguageSettingsActivity injectLanguageSettingsActivity(
      LanguageSettingsActivity instance) {
    // Every provider is read again on each inject call, so calling inject again replaces these
    // fields with the values the providers return at that time.
    instance.viewModelFactory = component.viewModelFactory.get();
    instance.utils = component.deviceInfo.get();
    instance.appSharedPref = component.provideSession();
    return instance;
  }
}
