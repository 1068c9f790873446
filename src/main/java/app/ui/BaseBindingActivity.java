package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

/**
 * Base activity pairing a layout's data binding with a view model of type V. Subclasses supply
 * both through the two abstract methods.
 */
public abstract class BaseBindingActivity<V extends ViewModel, D extends ViewDataBinding> extends AppCompatActivity {

    /**
     * View model instance associated with this activity.
     */
    public V viewModel;

    /**
     * Data binding corresponding to the inflated layout resource associated.
     */
    public D dataBinding;

    /*Implemented by the dependency injection framework using Android injector*/
    public ViewModelProvider.Factory viewModelFactory;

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
        AndroidInjection.inject(this);
        // viewModelFactory is read below, so it must already be set when this line is reached.
        super.onCreate(onSaveInstanceState);


        // The layout comes from getLayoutResId(), so subclasses must return a valid layout id.
        dataBinding = (D) DataBindingUtil.setContentView(this, getLayoutResId());

        //This is a convenience method for getting a ViewModelProvider associated with the given Activity's, using the given factory.
        V tempViewModel = (V) new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        // Both fields stay null until onCreate finishes, so the getters return null before then.
        viewModel = tempViewModel;
    }

}
