package app.db;

import android.content.Context;

public final class DatabaseHelperFactory implements k.a.a {

    public final k.a.a<Context> contextProvider;

    public DatabaseHelperFactory(k.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each get() builds a new DepartmentStore from the current context; nothing is cached.
     */
    @Override
    public Object get() {
        return new DepartmentStore(contextProvider.get());
    }
}
