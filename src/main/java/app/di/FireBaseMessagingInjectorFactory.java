package app.di;

import com.dortato.supervisor.core.firebase.FireBaseMessaging;

import java.util.Objects;

public final class FireBaseMessagingInjectorFactory implements i.b.a {

    public final AppComponent component;

    /**
     * appModule is accepted but not stored.
     */
    public FireBaseMessagingInjectorFactory(AppComponent appComponent, AppModule appModule) {
        component = appComponent;
    }

    @Override
    public i.b.b a(Object instance) {
        FireBaseMessaging messaging = (FireBaseMessaging) instance;
        // Casting null succeeds, so this check is what rejects a null instance.
        Objects.requireNonNull(messaging);
        return new FireBaseMessagingInjector(component, messaging);
    }
}
