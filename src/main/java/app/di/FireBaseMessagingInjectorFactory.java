/*
 * Creates a FireBaseMessagingInjector from the stored application component and each messaging
 * instance; the module argument is not kept.
 */
package app.di;

import app.di.providers.AppModule;
import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.core.firebase.FireBaseMessaging;

import java.util.Objects;

public final class FireBaseMessagingInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FireBaseMessagingInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast rejects other types and requireNonNull rejects null before the injector is
        // constructed.
        FireBaseMessaging messaging = (FireBaseMessaging) instance;
        Objects.requireNonNull(messaging);
        return new FireBaseMessagingInjector(component, messaging);
    }
}
