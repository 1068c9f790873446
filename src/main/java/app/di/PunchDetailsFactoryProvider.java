/*
 * Each get builds a new PunchDetailsFactory from the stored application component and passes null
 * as its second argument.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import javax.inject.Provider;

public class PunchDetailsFactoryProvider implements Provider {

    public final AppComponent component;

    public PunchDetailsFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PunchDetailsFactory(component, null);
    }
}
