/*
 * Supplies a new SplashFactory on every get call, built from the AppComponent given at
 * construction; the raw Provider type returns it as Object.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

public class SplashFactoryProvider implements Provider { public final AppComponent appComponent;
    public SplashFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new SplashFactory(appComponent, null);
    }
}
