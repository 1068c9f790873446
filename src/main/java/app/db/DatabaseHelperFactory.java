/*
 * Each get call builds a new DepartmentStore from whatever Context the injected provider yields at
 * that moment, so callers receive separate instances.
 */
package app.db;

import android.content.Context;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Provider {

    public final Provider<Context> contextProvider;

    public DatabaseHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new DepartmentStore(contextProvider.get());
    }
}
