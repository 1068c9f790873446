/*
 * Shows one card per EmployeeModel in a RecyclerView, building an EmployeeHeaderViewModel for each
 * position from the shared context, TimeFormatter and clientTime field and handing it to the row's
 * data binding. A holder gets its binding when it is built. The binding is released with unbind()
 * when the row leaves the window and a new one is bound when the row comes back, so
 * onBindViewHolder always works on the holder's latest binding. Every position gets its own view
 * type and an id equal to its index.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBindingBase;
import app.databinding.PunchCardBinding;
import app.datetime.TimeFormatter;
import punch.model.EmployeeModel;
import app.punch.presenter.EmployeeHeaderViewModel;

import com.dortato.supervisor.R;

import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomEmployeeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EmployeeModel> employees;
    public TimeFormatter dateUtils;
    /**
     * The same ObservableField instance is passed to every row's view model; rows do not get
     * copies of it.
     */
    public ObservableField<String> clientTime;

    public final class CustomEmployeeViewHolder extends RecyclerView.ViewHolder {
        public ItemInfoBindingBase binding;

        public CustomEmployeeViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the inflated layout.
            // checkNotNull throws NullPointerException if no binding comes back, so a holder never
            // starts with a null binding.
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(viewDataBinding);
            this.binding = (ItemInfoBindingBase) viewDataBinding;
        }
    }

    public CustomEmployeeAdapter(Context context2, List<EmployeeModel> list, TimeFormatter timeFormatter, ObservableField<String> observableField) {
        this.context = context2;
        this.employees = list;
        this.dateUtils = timeFormatter;
        this.clientTime = observableField;
    }

    @Override
    public int getItemCount() {
        return this.employees.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // RecyclerView pools holders by view type, so with the position used as the type, a holder
        // is only reused for the same position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CustomEmployeeViewHolder customEmployeeViewHolder = (CustomEmployeeViewHolder) holder;
        // A fresh view model is built on every bind from the employee at index i, so the list must
        // hold at least i+1 entries.
        EmployeeHeaderViewModel itemViewModel = new EmployeeHeaderViewModel(this.context, this.employees.get(i), this.dateUtils, this.clientTime);
        ViewDataBinding viewDataBinding = customEmployeeViewHolder.binding;
        if (viewDataBinding != null) {
            // setItemModel is declared on PunchCardBinding, so the stored ItemInfoBindingBase is
            // cast to it.
            PunchCardBinding punchCardBinding = (PunchCardBinding) viewDataBinding;
            punchCardBinding.setItemModel(itemViewModel);
            return;
        }
        // Reached only with a null binding. The call throws, so the throw null after it never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_custom_employee_adapter, viewGroup, false);
        return new CustomEmployeeViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        CustomEmployeeViewHolder customEmployeeViewHolder = (CustomEmployeeViewHolder) holder;
        View view = customEmployeeViewHolder.itemView;
        // A row that comes back on screen gets a new binding object here, replacing the one that
        // was unbound when it detached.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        customEmployeeViewHolder.binding = (ItemInfoBindingBase) viewDataBinding;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        CustomEmployeeViewHolder customEmployeeViewHolder = (CustomEmployeeViewHolder) holder;
        ViewDataBinding viewDataBinding = customEmployeeViewHolder.binding;
        if (viewDataBinding != null) {
            // unbind() drops the binding's listeners on its observable variables. The holder keeps
            // the unbound object until the next attach replaces it.
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
    }
}
