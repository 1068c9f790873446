package app.selection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import f.k.g_2;

import app.client.model.ClientInfo;
import app.account.callback.ClientItemViewModel;
import app.databinding.AbstractCardItemBinding;
import app.databinding.ClientCardBinding3;
import app.ui.callbacks.ClientSelectedListener;

import java.util.ArrayList;

import l.g.b.d;

/**
 * Adapter listing clients to pick from.
 */

public final class ClientAdapter extends RecyclerView.e<ClientAdapter.ClientHolder> {

    /**
     * Held by reference, not copied. The row count and the client passed on click both read this
     * list, so later changes by the caller show up in both.
     */
    public ArrayList<ClientInfo> clients;
    public Context context;
    public ClientSelectedListener selection;
    public int itemType;

    public ClientAdapter(Context context, ArrayList<ClientInfo> clientList, ClientSelectedListener itemSelection) {
        d.d(context, "context");
        d.d(clientList, "clientList");
        d.d(itemSelection, "itemSelection");
        this.context = context;
        this.clients = clientList;
        this.selection = itemSelection;
    }

    @Override
    public int a() {
        return clients.size();
    }

    @Override
    public void e(ClientHolder holder, int position) {
        d.d(holder, "holder");

        // Each call builds a new view model for the row, and none is kept per position.
        ClientInfo client = (ClientInfo) clients.get(position);
        ClientItemViewModel itemViewModel = new ClientItemViewModel(context, client);
        holder.bind(itemViewModel);
    }

    @Override
    public ClientAdapter.ClientHolder f(ViewGroup parent, int viewType) {
        View itemView = h.a.a.a.a.l(parent, "parent", R.layout.layout_adapter_client, parent, false);
        d.c(itemView, "itemView");
        return new ClientHolder(itemView);
    }

    @Override
    public void g(ClientHolder holder) {
        d.d(holder, "holder");
        // Calling initBinding again here replaces the binding and click listener set up in the
        // constructor.
        holder.initBinding();
    }

    @Override
    public void h(ClientHolder holder) {
        d.d(holder, "holder");
        ViewDataBinding adapterBinding = holder.getBinding();
        if (adapterBinding == null) {
            // throw null raises a NullPointerException, so a holder with no binding stops here.
            d.g("adapterBinding");
            throw null;
        } else {
            adapterBinding.B();
        }
    }

    public  final class ClientHolder extends RecyclerView.b0 {


        public AbstractCardItemBinding binding;

        public final AbstractCardItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(AbstractCardItemBinding binding) {
            this.binding = binding;
        }

        public final void bind(ClientItemViewModel itemViewModel) {
            d.d(itemViewModel, "itemViewModel");
            AbstractCardItemBinding adapterBinding = this.binding;
            if (adapterBinding != null) {
                // This cast throws ClassCastException unless the binding really is a
                // ClientCardBinding3.
                ClientCardBinding3 bindingImpl = (ClientCardBinding3) adapterBinding;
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
           binding = (AbstractCardItemBinding)boundBinding;
            binding.clientLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // -1 means the holder has no adapter position, for example during removal.
                    // Returning early avoids the IndexOutOfBoundsException that get(-1) would
                    // throw.
                    int position = getAdapterPosition();
                    if (position == -1) return;
                    selection.selectedClient((ClientInfo) clients.get(position));
                }
            });

        }

        public ClientHolder(View itemView) {
            super(itemView);
            d.d(itemView, "itemView");

            initBinding();
        }
    }
}
