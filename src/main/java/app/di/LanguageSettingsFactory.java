/*
 * Turns a LanguageSettingsActivity into a LanguageSettingsInjector that shares the AppComponent
 * kept from construction.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.tabs.activity.LanguageSettingsActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class LanguageSettingsFactory implements AndroidInjector.Factory {
  public LanguageSettingsFactory(AppComponent appComponent, SplashFactoryProvider unused) {
    this.component = appComponent;
  }

  public final AppComponent component;

  @Override
  public AndroidInjector create(Object arg0) {
    // The cast runs first, then the null check, so a wrong type gives ClassCastException and a
    // null argument gives NullPointerException before any injector exists.
    return new LanguageSettingsInjector(component, Objects.requireNonNull((LanguageSettingsActivity)arg0));
  }
}
