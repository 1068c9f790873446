package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBindingBase;
import app.databinding.PunchCardBinding;
import app.datetime.TimeFormatter;
import punch.model.EmployeeModel;
import app.punch.presenter.EmployeeHeaderViewModel;

import com.dortato.supervisor.R;

import f.k.n_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one row per EmployeeModel. Each bind gets a new EmployeeHeaderViewModel sharing the same
 * formatter and clientTime field.
 */
public final class CustomEmployeeAdapter extends RecyclerView.e {
    public Context context;
    public List<EmployeeModel> employees;
    public TimeFormatter dateUtils;
    public n_2<String> clientTime;

    public final class CustomEmployeeViewHolder extends RecyclerView.b0 {
        public ItemInfoBindingBase binding;

        public CustomEmployeeViewHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = f.k.g_2.a(view);
            Intrinsics.checkNotNull(viewDataBinding);
            this.binding = (ItemInfoBindingBase) viewDataBinding;
        }
    }

    public CustomEmployeeAdapter(Context context2, List<EmployeeModel> list, TimeFormatter timeFormatter, n_2<String> observableField) {
        this.context = context2;
        this.employees = list;
        this.dateUtils = timeFormatter;
        this.clientTime = observableField;
    }

    /**
     * Returns the size of the stored list, which is the caller's list, not a copy. A null list
     * throws NullPointerException.
     */
    @Override
    public int a() {
        return this.employees.size();
    }

    /**
     * Returns the position itself, so a row's value changes whenever rows move.
     */
    @Override
    public long b(int i) {
        return (long) i;
    }

    /**
     * Also returns the position itself, so every position has a distinct value.
     */
    @Override
    public int c(int i) {
        return i;
    }

    @Override
    public void e(RecyclerView.b0 holder, int i) {
        CustomEmployeeViewHolder customEmployeeViewHolder = (CustomEmployeeViewHolder) holder;
        EmployeeHeaderViewModel itemViewModel = new EmployeeHeaderViewModel(this.context, this.employees.get(i), this.dateUtils, this.clientTime);
        ViewDataBinding viewDataBinding = customEmployeeViewHolder.binding;
        if (viewDataBinding != null) {
            // Throws ClassCastException if the stored binding is not a PunchCardBinding.
            PunchCardBinding punchCardBinding = (PunchCardBinding) viewDataBinding;
            punchCardBinding.C(0, itemViewModel);
            punchCardBinding.itemModel = itemViewModel;
            // The bit is set under the binding's lock so that concurrent updates to dirtyFlags
            // keep each other's bits.
            synchronized (punchCardBinding) {
                punchCardBinding.dirtyFlags |= 1;
            }
            punchCardBinding.m(7);
            punchCardBinding.z();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
        throw null;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters.
     */
    @Override
    public RecyclerView.b0 f(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_custom_employee_adapter, viewGroup, false);
        return new CustomEmployeeViewHolder(itemView);
    }

    /**
     * Replaces the stored binding with the one found on the holder's view; checkNotNull throws if
     * there is none.
     */
    @Override
    public void g(RecyclerView.b0 holder) {
        CustomEmployeeViewHolder customEmployeeViewHolder = (CustomEmployeeViewHolder) holder;
        View view = customEmployeeViewHolder.d_2;
        ViewDataBinding viewDataBinding = f.k.g_2.a(view);
        Intrinsics.checkNotNull(viewDataBinding);
        customEmployeeViewHolder.binding = (ItemInfoBindingBase) viewDataBinding;
    }

    /**
     * The else branch is reached only if binding was set to null after construction, since the
     * constructor rejects null.
     */
    @Override
    public void h(RecyclerView.b0 holder) {
        CustomEmployeeViewHolder customEmployeeViewHolder = (CustomEmployeeViewHolder) holder;
        ViewDataBinding viewDataBinding = customEmployeeViewHolder.binding;
        if (viewDataBinding != null) {
            viewDataBinding.B();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
    }
}
