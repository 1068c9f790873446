/*
 * Supplies a new LanguageSettingsFactory on every get call, built from the AppComponent given at
 * construction; callers receive it as Object.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

public class UserFactoryProvider implements Provider { public final AppComponent appComponent;
    public UserFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new LanguageSettingsFactory(appComponent, null);
    }
}
