package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class UserAgenciesFactoryProvider implements Provider {

    public final AppComponent component;

    public UserAgenciesFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new UserAgenciesFactory on every get(), with null passed for the module.
        return new UserAgenciesFactory(component, null);
    }
}
