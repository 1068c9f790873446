package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleController;

import f.k.g_2;
import f.l.b.b1;
import f.o.c0;
import f.o.d0;
import f.o.f0;
import f.o.g0;
import f.o.j0;

/**
 * This class acts as the base class implementation for all the fragments of the project.
 */
public abstract class BaseBindingFragment<V extends d0, D extends ViewDataBinding> extends Fragment {
    /**
     * View model instance associated with this fragment.
     */

    public V viewModel;

    /**
     * Data binding corresponding to the inflated layout resource associated.
     */
    public D dataBinding;

    /**
     * This method needs to be implemented by the child fragment. It is expected to return
     * the layout resource id of the corresponding fragment data binding.
     *
     * @return - layout resource id of the corresponding fragment data binding
     */
    public abstract int getLayoutResId();

    /**
     * This method needs to be implemented by the child fragment. It is expected to return the
     * class of the corresponding view model. This is required so that the view model instance
     * can be obtained from android provided View Model Provider.
     *
     * @return - class of the view model corresponding to the fragment.
     */
    public abstract Class<V> getViewModelClass();


    public final D getDataBinding() {
        return dataBinding;
    }

    public final V getViewModel() {
        return viewModel;
    }

    /*Implemented by the dependency injection framework using Android injector*/
    public f0 viewModelFactory;


    /**
     * Runs in order: find an injector, inject this fragment, require viewModelFactory, then fetch
     * or create the view model.
     */
    @Override
    public void T(Bundle savedInstanceState) {
        //Inject dependencies: the injector comes from the nearest parent fragment, the activity or the application
        Fragment parent = this;
        i.b.c injectorHolder;
        // Walks the x_2 chain, and the first fragment implementing i.b.c wins. When the chain
        // ends, the activity is tried, then its application.
        while (true) {
            parent = parent.x_2;
            if (parent == null) {
                Activity activity = m();
                if (activity instanceof i.b.c) {
                    injectorHolder = (i.b.c) activity;
                } else {
                    // If neither provides one, creation fails with IllegalArgumentException naming
                    // this class.
                    if (!(activity.getApplication() instanceof i.b.c)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s",
                                getClass().getCanonicalName()));
                    }
                    injectorHolder = (i.b.c) activity.getApplication();
                }
                break;
            }
            if (parent instanceof i.b.c) {
                injectorHolder = (i.b.c) parent;
                break;
            }
        }
        // Only logs when the dagger.android.support tag is enabled at DEBUG level.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d("dagger.android.support",
                    String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
                            injectorHolder.getClass().getCanonicalName()));
        }
        i.b.b<Object> injector = injectorHolder.a();
        h.d.a.c.a.c(injector, "%s.androidInjector() returned null", injectorHolder.getClass());
        // Must run before viewModelFactory is read below, since it is what fills that field.
        injector.a(this);
        super.T(savedInstanceState);

        f0 factory = viewModelFactory;
        Application application = null;
        // If injection left viewModelFactory null, this path throws instead of continuing.
        if (factory == null) {
            l.g.b.d.g("viewModelFactory");
            throw null;
        }
        // Fall back to the fragment's default factory
        if (factory == null) {
            if (u == null) {
                throw new IllegalStateException("Can't access ViewModels from detached fragment");
            }
            if (T == null) {
                // Unwraps ContextWrapper layers until an Application is found. application stays
                // null if none is.
                for (Context applicationContext = v0().getApplicationContext(); applicationContext instanceof ContextWrapper;
                     applicationContext = ((ContextWrapper) applicationContext).getBaseContext()) {
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                        break;
                    }
                }
                if (application == null && b1.S(3)) {
                    Log.d("FragmentManager", "Could not find Application instance from Context "
                            + v0().getApplicationContext()
                            + ", you will not be able to use AndroidViewModel with the default ViewModelProvider.Factory");
                }
                T = new c0(application, this, i);
            }
            factory = T;
        }

        //Get the view model from the fragment's view model store, creating it with the factory when missing.
        j0 store = i();
        Class<V> viewModelClass = getViewModelClass();
        String canonicalName = viewModelClass.getCanonicalName();
        // Local and anonymous classes have no canonical name, so they cannot form a store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, com.x.FooViewModel gets the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.FooViewModel", so there is one
        // entry per class.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        d0 model = store.a.get(key);
        // A stored instance of the same class is reused, so the view model lives as long as the
        // store. Otherwise a new one is built.
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof g0) {
                c0 savedStateFactory = (c0) factory;
                SavedStateHandleController.h(model, savedStateFactory.g, savedStateFactory.f_3);
            }
        } else {
            model = factory instanceof g0 ? ((g0) factory).b(key, viewModelClass) : factory.a(viewModelClass);
            // Whatever was stored under the key before, such as an instance of another class, is
            // replaced and f() is called on it.
            d0 previousModel = store.a.put(key, model);
            if (previousModel != null) {
                previousModel.f();
            }
        }
        V tempViewModel = (V) model;
        viewModel = tempViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*Get data binding instance corresponding to the layout resource. */
        int layoutResId = getLayoutResId();
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        dataBinding = (D) g_2.b(null, inflater.inflate(layoutResId, container, false), layoutResId);
        return dataBinding.m;
    }

    @Override
    public void Y() {
        // F is set before onSetupViews, so subclass setup sees it already true.
        F = true;
        onSetupViews();
    }

    /**
     * Hook for subclasses. It is empty by default, so an override needs no super call.
     */
    public void onSetupViews() {
    }


}
