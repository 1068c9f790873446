/*
 * Each get builds a new PunchSettingsFactory from the stored application component and passes null
 * as its second argument.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class PunchSettingsFactoryProvider implements Provider {

    public final AppComponent component;

    public PunchSettingsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PunchSettingsFactory(component, null);
    }
}
