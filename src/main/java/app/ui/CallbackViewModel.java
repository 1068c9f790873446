package app.ui;

import f.k.i_2;
import f.k.r;
import f.k.z;
import f.o.d0;

/**
 * Each view model instance gets its own callback registry, created with it.
 */
public class CallbackViewModel  extends d0 implements i_2 {
    public final r callbacks = new r();

    @Override
    public void c(z callback) {
        l.g.b.d.d(callback, "callback");
        callbacks.i(callback);
    }

    @Override
    public void d(z callback) {
        l.g.b.d.d(callback, "callback");
        callbacks.b(callback);
    }
}
