/*
 * Fills a ChangeAgencyClient's viewModelFactory from the shared application component. Its factory
 * builds one injector per client, and inject casts its argument, so any other type fails with
 * ClassCastException.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;
import dagger.android.AndroidInjector;

import com.dortato.supervisor.app.tabs.activity.ChangeAgencyClient;

public final class ChangeAgencyClientInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * The client argument is not kept; inject(Object) injects whatever instance it receives.
     */
    public ChangeAgencyClientInjector(AppComponent appComponent, ChangeAgencyClient client) {
        component = appComponent;
    }

    @Override
    public void inject(Object instance) {
        ChangeAgencyClient client = (ChangeAgencyClient) instance;
        client.viewModelFactory = component.viewModelFactory.get();
    }
}
