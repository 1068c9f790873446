package app.di;

import com.dortato.supervisor.app.tabs.activity.ChangeAgencyClient;

public final class ChangeAgencyClientInjector implements i.b.b {
    public final AppComponent component;

    /**
     * The client argument is not kept; a(Object) injects whatever instance it receives.
     */
    public ChangeAgencyClientInjector(AppComponent appComponent, ChangeAgencyClient client) {
        component = appComponent;
    }

    @Override
    public void a(Object instance) {
        ChangeAgencyClient client = (ChangeAgencyClient) instance;
        client.viewModelFactory = component.viewModelFactory.get();
    }
}
