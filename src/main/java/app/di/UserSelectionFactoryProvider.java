package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class UserSelectionFactoryProvider implements Provider {

    public final AppComponent component;

    public UserSelectionFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A new UserSelectionFactory on every get(), with null passed for the module.
        return new UserSelectionFactory(component, null);
    }
}
