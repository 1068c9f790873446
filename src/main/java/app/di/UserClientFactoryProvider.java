package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class UserClientFactoryProvider implements Provider {

    public final AppComponent component;

    public UserClientFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new UserClientFactory on every get(), with null passed for the module.
        return new UserClientFactory(component, null);
    }
}
