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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class acts as the base class implementation for all the fragments of the project.
 */
public abstract class BaseBindingFragment<V extends ViewModel, D extends ViewDataBinding> extends Fragment {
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
    public ViewModelProvider.Factory viewModelFactory;


    /**
     * Runs in order: find an injector, inject this fragment, require viewModelFactory, then fetch
     * or create the view model.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Inject dependencies: the injector comes from the nearest parent fragment, the activity or the application
        Fragment parent = this;
        HasAndroidInjector injectorHolder;
        // Walks up the parent fragments; the first HasAndroidInjector wins. When the chain
        // ends, the activity is tried, then its application.
        while (true) {
            parent = parent.getParentFragment();
            if (parent == null) {
                Activity activity = getActivity();
                if (activity instanceof HasAndroidInjector) {
                    injectorHolder = (HasAndroidInjector) activity;
                } else {
                    // If neither provides one, creation fails with IllegalArgumentException naming
                    // this class.
                    if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s",
                                getClass().getCanonicalName()));
                    }
                    injectorHolder = (HasAndroidInjector) activity.getApplication();
                }
                break;
            }
            if (parent instanceof HasAndroidInjector) {
                injectorHolder = (HasAndroidInjector) parent;
                break;
            }
        }
        // Only logs when the dagger.android.support tag is enabled at DEBUG level.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            Log.d("dagger.android.support",
                    String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
                            injectorHolder.getClass().getCanonicalName()));
        }
        AndroidInjector<Object> injector = injectorHolder.androidInjector();
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", injectorHolder.getClass());
        // Must run before viewModelFactory is read below, since it is what fills that field.
        injector.inject(this);
        super.onCreate(savedInstanceState);

        ViewModelProvider.Factory factory = viewModelFactory;
        // If injection left viewModelFactory null, this path throws instead of continuing.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Fall back to the fragment's default factory
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }

        //Get the view model from the fragment's view model store, creating it with the factory when missing.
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
        V tempViewModel = new ViewModelProvider(this, factory).get(key, viewModelClass);
        viewModel = tempViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*Get data binding instance corresponding to the layout resource. */
        int layoutResId = getLayoutResId();
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        dataBinding = (D) DataBindingUtil.inflate(inflater, layoutResId, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onSetupViews();
    }

    /**
     * Hook for subclasses. It is empty by default, so an override needs no super call.
     */
    public void onSetupViews() {
    }


}
