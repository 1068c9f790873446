package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.account.logout.LogoutViewModel;

import com.dortato.supervisor.R;

import dagger.android.DispatchingAndroidInjector;

import f.b.c.p_2;
import f.h.b.k_2;
import f.k.g_2;
import f.l.b.b1;
import f.o.d0;
import f.o.f0;

/**
 * Like BaseBindingActivity, but always uses activity_main and LogoutViewModel, whatever V and D
 * are.
 */
public abstract class InjectableActivity<V extends d0, D extends ViewDataBinding> extends p_2
        implements i.b.c {
    public V viewModel;
    public D dataBinding;
    public Fragment currentFragment;

    public final void replaceFragment(final Fragment fragment) {
        l.g.b.d.d(fragment, "fragment");
        // A fragment equal to the current one is skipped, so repeated calls with it start no new
        // transaction.
        if (currentFragment == null || !l.g.b.d.a(currentFragment, fragment)) {
            // currentFragment is updated before the transaction is committed.
            currentFragment = fragment;
            b1 fragmentManager = t();
            l.g.b.d.c(fragmentManager, "supportFragmentManager");
            f.l.b.a transaction = new f.l.b.a(fragmentManager);
            l.g.b.d.c(transaction, "fragmentManager.beginTransaction()");
            transaction.g(R.id.containerFrame, fragment, null, 2);
            transaction.d();
        } else {
            return;
        }
    }

    public f0 viewModelFactory;
    public DispatchingAndroidInjector<Object> androidInjector;

    public final D getDataBinding() {
        return dataBinding;
    }

    public final V getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle onSaveInstanceState) {
        h.d.a.c.a.q(this);
        super.onCreate(onSaveInstanceState);

        /* Get data binding instance corresponding to the layout resource. */

        dataBinding = (D) g_2.d(this, R.layout.activity_main);


        // The cast to V only holds when V is LogoutViewModel or one of its supertypes.
        V tempViewModel = (V) k_2.I(this, viewModelFactory).a(LogoutViewModel.class);
        viewModel = tempViewModel;
    }
}
