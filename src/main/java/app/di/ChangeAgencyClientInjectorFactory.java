/*
 * Builds a ChangeAgencyClientInjector for each client instance and hands it the application
 * component kept here; the module argument is not stored.
 */
package app.di;

import app.di.providers.AppModule;
import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.tabs.activity.ChangeAgencyClient;

import java.util.Objects;

public final class ChangeAgencyClientInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ChangeAgencyClientInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast throws ClassCastException on another type, and requireNonNull stops a null
        // before any injector is built.
        ChangeAgencyClient client = (ChangeAgencyClient) instance;
        Objects.requireNonNull(client);
        return new ChangeAgencyClientInjector(component, client);
    }
}
