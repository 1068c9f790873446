/*
 * Makes a ViewModel observable by data binding: callbacks are added to and removed from a
 * PropertyChangeRegistry, and a null callback throws NullPointerException in either method.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public class CallbackViewModel  extends ViewModel implements Observable {
    /**
     * Public, so subclasses or callers can notify the registered callbacks through it.
     */
    public final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        Objects.requireNonNull(callback, "callback");
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        Objects.requireNonNull(callback, "callback");
        callbacks.remove(callback);
    }
}
