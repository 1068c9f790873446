/*
 * Lists TimecardRecord entries as summary cards, pairing each record with a SummaryDetailViewModel
 * built from the shared context and PrefHelper and setting it on the row's data binding. A holder
 * gets its binding at construction. The binding is unbound when the holder detaches from the
 * window and replaced by a new bind on attach. Unlike CustomEmployeeAdapter, it keeps
 * RecyclerView's default view-type and id handling, so holders can be recycled across positions.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseShiftCardBinding;
import app.databinding.PunchDetailsCardBinding;
import app.datetime.PrefHelper;
import app.punch.presenter.SummaryDetailViewModel;
import app.timecard.model.TimecardRecord;

import com.dortato.supervisor.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSummaryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TimecardRecord> employees;
    public PrefHelper appSharedPref;

    public final class EmployeeSummaryViewHolder extends RecyclerView.ViewHolder {
        public BaseShiftCardBinding binding;

        public EmployeeSummaryViewHolder(View view) {
            super(view);
            // checkNotNull throws NullPointerException if DataBindingUtil.bind returns no binding
            // for the inflated summary layout.
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(viewDataBinding);
            this.binding = (BaseShiftCardBinding) viewDataBinding;
        }
    }

    public EmployeeSummaryAdapter(Context context2, List<TimecardRecord> list, PrefHelper prefHelper) {
        this.context = context2;
        this.employees = list;
        this.appSharedPref = prefHelper;
    }

    @Override
    public int getItemCount() {
        return this.employees.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EmployeeSummaryViewHolder employeeSummaryViewHolder = (EmployeeSummaryViewHolder) holder;
        // A new view model is built on each bind from the record at index i. Nothing from an
        // earlier bind of a recycled holder is reused.
        SummaryDetailViewModel itemViewModel = new SummaryDetailViewModel(this.context, this.employees.get(i), this.appSharedPref);
        ViewDataBinding viewDataBinding = employeeSummaryViewHolder.binding;
        if (viewDataBinding != null) {
            // setItemModel is declared on PunchDetailsCardBinding, so the holder's
            // BaseShiftCardBinding is cast to it.
            PunchDetailsCardBinding punchDetailsCardBinding = (PunchDetailsCardBinding) viewDataBinding;
            punchDetailsCardBinding.setItemModel(itemViewModel);
            return;
        }
        // Only a null binding reaches this point; the call throws, so throw null is never
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_summary, viewGroup, false);
        return new EmployeeSummaryViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        EmployeeSummaryViewHolder employeeSummaryViewHolder = (EmployeeSummaryViewHolder) holder;
        View view = employeeSummaryViewHolder.itemView;
        // Binds the item view again so a holder returning to the window replaces the binding that
        // was unbound on detach.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        employeeSummaryViewHolder.binding = (BaseShiftCardBinding) viewDataBinding;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        EmployeeSummaryViewHolder employeeSummaryViewHolder = (EmployeeSummaryViewHolder) holder;
        ViewDataBinding viewDataBinding = employeeSummaryViewHolder.binding;
        if (viewDataBinding != null) {
            // Releases the binding's observers while the row is off screen; the next attach
            // creates a new binding.
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
    }
}
