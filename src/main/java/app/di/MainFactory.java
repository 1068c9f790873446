/*
 * Turns a MainActivity into a MainActivityInjector that shares the AppComponent kept from
 * construction. The fragment factory providers in this package take that injector as their source.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import com.dortato.supervisor.app.main.activity.MainActivity;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MainFactory implements AndroidInjector.Factory {
    public MainFactory(AppComponent appComponent, SplashFactoryProvider unused) {
        this.component = appComponent;
    }

    public final AppComponent component;

    @Override
    public AndroidInjector create(Object arg0) {
        // The cast runs before the null check, so a wrong type gives ClassCastException and a null
        // activity gives NullPointerException.
        return new MainActivityInjector(component, Objects.requireNonNull((MainActivity) arg0), null);
    }
}
