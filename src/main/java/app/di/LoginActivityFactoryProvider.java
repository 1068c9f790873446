/*
 * Supplies a new LoginFactory on every get call, built from the AppComponent given at
 * construction; the raw Provider type returns it as Object.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

public class LoginActivityFactoryProvider implements Provider { public final AppComponent appComponent;
    public LoginActivityFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new LoginFactory(appComponent, null);
    }
}
