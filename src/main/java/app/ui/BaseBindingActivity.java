package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import f.b.c.p_2;
import f.h.b.k_2;
import f.k.g_2;
import f.o.d0;
import f.o.f0;

/**
 * Base activity pairing a layout's data binding with a view model of type V. Subclasses supply
 * both through the two abstract methods.
 */
public abstract class BaseBindingActivity<V extends d0, D extends ViewDataBinding> extends p_2 {

    /**
     * View model instance associated with this activity.
     */
    public V viewModel;

    /**
     * Data binding corresponding to the inflated layout resource associated.
     */
    public D dataBinding;

    /*Implemented by the dependency injection framework using Android injector*/
    public f0 viewModelFactory;

    /**
     * This method needs to be implemented by the child activity. It is expected to return
     * the layout resource id of the corresponding activity data binding.
     *
     * @return - layout resource id of the corresponding activity data binding
     */
    public abstract int getLayoutResId();

    /**
     * This method needs to be implemented by the child activity. It is expected to return the
     * class of the corresponding view model. This is required so that the view model instance
     * can be obtained from android provided View Model Provider.
     *
     * @return - class of the view model corresponding to the activity.
     */
    public abstract Class<V> getViewModelClass();


    public final D getDataBinding() {
        return dataBinding;
    }

    public final V getViewModel() {
        return viewModel;
    }


    @Override
    public void onCreate(Bundle onSaveInstanceState) {
        //Inject dependencies
        h.d.a.c.a.q(this);
        // viewModelFactory is read below, so it must already be set when this line is reached.
        super.onCreate(onSaveInstanceState);


        // The layout comes from getLayoutResId(), so subclasses must return a valid layout id.
        dataBinding = (D) g_2.d(this, getLayoutResId());

        //This is a convenience method for getting a ViewModelProvider associated with the given Activity's, using the given factory.
        V tempViewModel = (V) k_2.I(this, viewModelFactory).a(getViewModelClass());
        // Both fields stay null until onCreate finishes, so the getters return null before then.
        viewModel = tempViewModel;
    }

}
