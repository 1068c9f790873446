package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import javax.inject.Provider;

/**
 * Supplies a new MainFactory on every get call, built from the AppComponent given at construction;
 * callers receive it as Object.
 */
public class MainFactoryProvider implements Provider { public final AppComponent appComponent;
    public MainFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new MainFactory(appComponent, null);
    }
}
