/*
 * Collects the Application and then builds the AppComponent from it. setApplication must get a
 * non-null value before build is called, and it returns the builder so the two calls can be
 * chained.
 */
package app.di;

import com.prisalia.app.core.di.component.AppComponent;

import android.app.Application;
import app.di.providers.AppModule;

public final class AppComponentBuilder implements ComponentBuilder {

    public AppComponentBuilder(SplashFactoryProvider unused) {
    }

    public Application application;

    public ComponentBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public AppComponent build() {
        Application app = application;
        // A missing or null application stops the build with an IllegalStateException whose
        // message reads "android.app.Application must be set".
        if (app == null) {
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }
        // Each build call creates a new AppComponent with its own new AppModule, so two calls give
        // two distinct component objects.
        return new AppComponent(
                new AppModule(),
                app,
                null);
    }
}
