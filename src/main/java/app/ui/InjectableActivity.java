/*
 * Base activity that injects itself, inflates R.layout.activity_main through data binding and
 * takes a LogoutViewModel from the injected viewModelFactory, whatever V is declared as. It swaps
 * fragments into R.id.containerFrame and remembers the current one so repeats are skipped.
 * Subclasses supply androidInjector(); the androidInjector field is filled by an injector such as
 * MainActivityInjector.
 */
package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.logout.LogoutViewModel;

import com.dortato.supervisor.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Objects;

public abstract class InjectableActivity<V extends ViewModel, D extends ViewDataBinding> extends AppCompatActivity
        implements HasAndroidInjector {
    public V viewModel;
    public D dataBinding;
    public Fragment currentFragment;

    public final void replaceFragment(final Fragment fragment) {
        Objects.requireNonNull(fragment, "fragment");
        // Only a fragment that differs by equals starts a transaction, and the first call always
        // does because currentFragment starts null.
        if (currentFragment == null || !Objects.equals(currentFragment, fragment)) {
            currentFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager, "supportFragmentManager");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Objects.requireNonNull(transaction, "fragmentManager.beginTransaction()");
            transaction.replace(R.id.containerFrame, fragment);
            // commit schedules the transaction rather than running it at once, and it throws
            // IllegalStateException once the activity's state has been saved.
            transaction.commit();
        } else {
            return;
        }
    }

    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Object> androidInjector;

    public final D getDataBinding() {
        return dataBinding;
    }

    public final V getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle onSaveInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when
        // fragments restored inside super.onCreate look for an injector.
        AndroidInjection.inject(this);
        super.onCreate(onSaveInstanceState);

        /* Get data binding instance corresponding to the layout resource. */

        dataBinding = (D) DataBindingUtil.setContentView(this, R.layout.activity_main);


        // The cast to V is unchecked, so V must be LogoutViewModel or one of its supertypes.
        V tempViewModel = (V) new ViewModelProvider(this, viewModelFactory).get(LogoutViewModel.class);
        viewModel = tempViewModel;
    }
}
