package app.selection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import f.k.g_2;

import app.account.callback.AgencyItemViewModel;
import app.client.model.AgencyInfo;
import app.databinding.ClientCardBinding2;
import app.databinding.GSubcomponent;
import app.ui.callbacks.ClientSelectedListener;

import java.util.ArrayList;

import l.g.b.d;

/**
 * Adapter listing agencies to pick from.
 */

public final class EmployeeAdapter extends RecyclerView.e<EmployeeAdapter.EmployeeHolder> {

    /**
     * Held by reference, not copied. The row count and the item passed on click both read this
     * list, so changes the caller makes later show up in both.
     */
    public ArrayList<AgencyInfo> employees;
    public Context context;
    public ClientSelectedListener selection;
    public int itemType;

    public EmployeeAdapter(Context context, ArrayList<AgencyInfo> employeeList, ClientSelectedListener itemSelection) {
        d.d(context, "context");
        d.d(employeeList, "employeeList");
        d.d(itemSelection, "itemSelection");
        this.context = context;
        this.employees = employeeList;
        this.selection = itemSelection;
    }

    @Override
    public int a() {
        return employees.size();
    }

    @Override
    public void e(EmployeeHolder holder, int position) {
        d.d(holder, "holder");
        // A fresh view model is built on every call, and nothing is cached per position.
        AgencyInfo employee = (AgencyInfo) this.employees.get(position);
        AgencyItemViewModel itemViewModel = new AgencyItemViewModel(context, employee);
        holder.bind(itemViewModel);
    }

    @Override
    public EmployeeAdapter.EmployeeHolder f(ViewGroup parent, int viewType) {
        View itemView = h.a.a.a.a.l(parent, "parent", R.layout.layout_adapter_agency, parent, false);
        d.c(itemView, "itemView");
        return new EmployeeHolder(itemView);
    }

    @Override
    public void g(EmployeeHolder holder) {
        d.d(holder, "holder");
        // Calling initBinding here builds another binding and click listener, replacing the ones
        // made in the constructor.
        holder.initBinding();
    }

    @Override
    public void h(EmployeeHolder holder) {
        d.d(holder, "holder");
        ViewDataBinding adapterBinding = holder.getBinding();
        if (adapterBinding == null) {
            // throw null raises a NullPointerException, so a holder without a binding fails here
            // instead of continuing.
            d.g("adapterBinding");
            throw null;
        } else {
            adapterBinding.B();
        }
    }

    public  final class EmployeeHolder extends RecyclerView.b0 {


        public GSubcomponent binding;

        public final GSubcomponent getBinding() {
            return this.binding;
        }

        public final void setBinding(GSubcomponent binding) {
            this.binding = binding;
        }

        public final void bind(AgencyItemViewModel itemViewModel) {
            d.d(itemViewModel, "itemViewModel");
            GSubcomponent adapterBinding = this.binding;
            if (adapterBinding != null) {
                // This cast throws ClassCastException if the binding is any GSubcomponent other
                // than ClientCardBinding2.
                ClientCardBinding2 bindingImpl = (ClientCardBinding2) adapterBinding;
                bindingImpl.C(0, itemViewModel);
                bindingImpl.itemViewModel = itemViewModel;
                // mark the view model as changed before notifying and rebinding
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 1L;
                }
                bindingImpl.m(24);
                bindingImpl.z();
            } else {
                d.g("adapterBinding");
                throw null;
            }

        }
        public final void initBinding() {
            ViewDataBinding boundBinding = g_2.a(context);
            d.b(boundBinding);
           binding = (GSubcomponent)boundBinding;
            binding.clientLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // -1 means the holder has no adapter position, for example while it is being
                    // removed. Without this check, get(-1) would throw.
                    int position = getAdapterPosition();
                    if (position == -1) return;
                    selection.selectedClient(employees.get(position));
                }
            });

        }

        public EmployeeHolder(View itemView) {
            super(itemView);
            d.d(itemView, "itemView");

            initBinding();
        }
    }
}
