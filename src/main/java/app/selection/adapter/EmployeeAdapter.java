/*
 * Shows a list of AgencyInfo rows in a RecyclerView and forwards row clicks. onBindViewHolder
 * wraps the agency at each position in a new AgencyItemViewModel and sets it on the holder's
 * binding. Each holder creates its binding and click listener in its constructor, repeats that on
 * attach and unbinds on detach, so bind and detach always find a binding. A click on a row with a
 * valid position is passed to a ClickHandler built with tag 0 and the holder.
 */
package app.selection.adapter;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;


import app.account.callback.AgencyItemViewModel;
import app.client.model.AgencyInfo;
import app.databinding.ClientCardBinding2;
import app.databinding.AbstractClientCardBinding;
import app.ui.callbacks.ClientSelectedListener;

import unnamed.ClickHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter listing agencies to pick from.
 */

public final class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeHolder> {

    /**
     * Holds the caller's list by reference; additions or removals made elsewhere only show after a
     * matching notify call.
     */
    public ArrayList<AgencyInfo> employees;
    public Context context;
    public ClientSelectedListener selection;
    public int itemType;

    public EmployeeAdapter(Context context, ArrayList<AgencyInfo> employeeList, ClientSelectedListener itemSelection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(employeeList, "employeeList");
        Intrinsics.checkNotNullParameter(itemSelection, "itemSelection");
        this.context = context;
        this.employees = employeeList;
        this.selection = itemSelection;
    }

    @Override
    public int getItemCount() {
        // Read live on each call, so it follows the shared list's current size.
        return employees.size();
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Throws IndexOutOfBoundsException if the list shrank without a notify; a new view model
        // is built on every bind, never reused.
        AgencyInfo employee = (AgencyInfo) this.employees.get(position);
        AgencyItemViewModel itemViewModel = new AgencyItemViewModel(context, employee);
        holder.bind(itemViewModel);
    }

    @Override
    public EmployeeAdapter.EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated into parent for layout parameters but not attached, since RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_agency, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new EmployeeHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(EmployeeHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Runs again because detach unbinds the binding; re-registering replaces the previous
        // click listener rather than adding a second one.
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(EmployeeHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding adapterBinding = holder.getBinding();
        if (adapterBinding == null) {
            // The intrinsic always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        } else {
            adapterBinding.unbind();
        }
    }

    /**
     * Redraws the row whose selection changed; -1 means no row.
     */
    public final void updateSelection(int position) {
        // For example, after a tap moves the choice from row 1 to row 4, calling this with 1 and
        // then 4 redraws just those two rows.
        if (position != -1) notifyItemChanged(position);
    }

    public  final class EmployeeHolder extends RecyclerView.ViewHolder {
        public final EmployeeAdapter adapter = EmployeeAdapter.this;


        public AbstractClientCardBinding binding;

        public final AbstractClientCardBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(AbstractClientCardBinding binding) {
            this.binding = binding;
        }

        public final void bind(AgencyItemViewModel itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            AbstractClientCardBinding adapterBinding = this.binding;
            if (adapterBinding != null) {
                // Casts the abstract binding to ClientCardBinding2; any other binding type throws
                // ClassCastException here.
                ClientCardBinding2 bindingImpl = (ClientCardBinding2) adapterBinding;
                // mark the view model as changed before notifying and rebinding
                bindingImpl.setItem(itemViewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            }

        }
        public final void initBinding() {
            ViewDataBinding boundBinding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(boundBinding);
           binding = (AbstractClientCardBinding)boundBinding;
            // Only clientLayout receives the click, not the whole item view.
            binding.clientLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    int position = getAdapterPosition();
                    // -1 is RecyclerView's no-position value, seen while the holder is being
                    // removed or not yet laid out; such clicks are ignored.
                    if (position == -1) return;
                    new ClickHandler(0, EmployeeHolder.this).onClick(view);
                }
            });

        }

        public EmployeeHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // The binding is created here so the first onBindViewHolder, which precedes
            // attachment, finds it set.
            initBinding();
        }
    }
}
