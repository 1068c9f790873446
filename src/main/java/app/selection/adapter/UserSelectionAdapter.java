package app.selection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import f.k.g_2;

import app.client.model.UserRecord;
import app.account.callback.ClientDataViewModel;
import app.databinding.ClientCardBinding;
import app.databinding.RadioRowBinding;
import app.ui.callbacks.ClientSelectedListener;

import java.util.List;

import l.g.b.d;

public final class UserSelectionAdapter extends RecyclerView.e<UserSelectionAdapter.UserHolder> {

    public Context context;
    /**
     * Held by reference, not copied. Both the row count and the record handed to the listener read
     * this list, so later changes by the caller appear in both.
     */
    public List<UserRecord> users;
    public ClientSelectedListener selection;
    public int itemType;

    public UserSelectionAdapter(Context context, List<UserRecord> employeeList, ClientSelectedListener itemSelection) {
        d.d(context, "context");
        d.d(employeeList, "employeeList");
        d.d(itemSelection, "itemSelection");
        this.context = context;
        this.users = employeeList;
        this.selection = itemSelection;
    }

    @Override
    public int a() {
        return users.size();
    }

    @Override
    public void e(UserHolder holder, int position) {
        d.d(holder, "holder");
        // A new view model is made for each bind, and none is reused per position.
        UserRecord userRecord = (UserRecord) this.users.get(position);
        ClientDataViewModel itemViewModel = new ClientDataViewModel(context, userRecord);
        holder.bind(itemViewModel);
    }

    @Override
    public UserSelectionAdapter.UserHolder f(ViewGroup parent, int viewType) {
        View itemView = h.a.a.a.a.l(parent, "parent", R.layout.layout_adapter_user_selection, parent, false);
        d.c(itemView, "itemView");
        return new UserHolder(itemView);
    }

    @Override
    public void g(UserHolder holder) {
        d.d(holder, "holder");
        // Calling initBinding again swaps in a new binding and click listener in place of the
        // constructor's.
        holder.initBinding();
    }

    @Override
    public void h(UserHolder holder) {
        d.d(holder, "holder");
        ViewDataBinding adapterBinding = holder.getBinding();
        if (adapterBinding == null) {
            // throw null raises a NullPointerException when the holder has no binding.
            d.g("adapterBinding");
            throw null;
        } else {
            adapterBinding.B();
        }
    }

    public  final class UserHolder extends RecyclerView.b0 {


        public RadioRowBinding binding;

        public final RadioRowBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(RadioRowBinding binding) {
            this.binding = binding;
        }

        public final void bind(ClientDataViewModel itemViewModel) {
            d.d(itemViewModel, "itemViewModel");
            RadioRowBinding adapterBinding = this.binding;
            if (adapterBinding != null) {
                // This cast requires the RadioRowBinding to be a ClientCardBinding, and throws
                // ClassCastException otherwise.
                ClientCardBinding bindingImpl = (ClientCardBinding) adapterBinding;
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
           binding = (RadioRowBinding)boundBinding;
            binding.rowLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // -1 means the holder has no adapter position, for example while it is being
                    // removed. The early return keeps get(-1) from throwing.
                    int position = getAdapterPosition();
                    if (position == -1) return;
                    selection.selectedClient((UserRecord) users.get(position));
                }
            });

        }

        public UserHolder(View itemView) {
            super(itemView);
            d.d(itemView, "itemView");

            initBinding();
        }
    }
}
