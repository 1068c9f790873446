/*
 * Shows a list of ClientInfo rows in a RecyclerView and forwards row clicks. Each bind wraps the
 * client at that position in a new ClientItemViewModel and hands it to the holder's data binding.
 * A holder binds its view and registers a click listener when constructed, again each time it is
 * attached, and unbinds on detach, so a binding exists before any bind or detach call. Clicks on a
 * row with a valid position go to a ClickHandler built with tag 1 and the holder.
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


import app.client.model.ClientInfo;
import app.account.callback.ClientItemViewModel;
import app.databinding.AbstractCardItemBinding;
import app.databinding.ClientCardBinding3;
import app.ui.callbacks.ClientSelectedListener;

import unnamed.ClickHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter listing clients to pick from.
 */

public final class ClientAdapter extends RecyclerView.Adapter<ClientAdapter.ClientHolder> {

    /**
     * The caller's list itself, not a copy; after changing it the caller must call a notify method
     * so counts and rows match.
     */
    public ArrayList<ClientInfo> clients;
    public Context context;
    public ClientSelectedListener selection;
    public int itemType;

    public ClientAdapter(Context context, ArrayList<ClientInfo> clientList, ClientSelectedListener itemSelection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientList, "clientList");
        Intrinsics.checkNotNullParameter(itemSelection, "itemSelection");
        this.context = context;
        this.clients = clientList;
        this.selection = itemSelection;
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    @Override
    public void onBindViewHolder(ClientHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // position must lie within clients; a list shrunk without notifying makes get throw.
        ClientInfo client = (ClientInfo) clients.get(position);
        ClientItemViewModel itemViewModel = new ClientItemViewModel(context, client);
        holder.bind(itemViewModel);
    }

    @Override
    public ClientAdapter.ClientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_client, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ClientHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(ClientHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rebinds the view and re-registers the click listener, since detach unbinds the binding;
        // the new listener replaces the old one.
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(ClientHolder holder) {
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
        // For example updateSelection(3) makes RecyclerView rebind row 3, which builds a fresh
        // view model from the current list element.
        if (position != -1) notifyItemChanged(position);
    }

    public  final class ClientHolder extends RecyclerView.ViewHolder {
        public final ClientAdapter adapter = ClientAdapter.this;


        public AbstractCardItemBinding binding;

        public final AbstractCardItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(AbstractCardItemBinding binding) {
            this.binding = binding;
        }

        public final void bind(ClientItemViewModel itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            AbstractCardItemBinding adapterBinding = this.binding;
            if (adapterBinding != null) {
                // The binding must actually be a ClientCardBinding3, or this cast throws
                // ClassCastException.
                ClientCardBinding3 bindingImpl = (ClientCardBinding3) adapterBinding;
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
           binding = (AbstractCardItemBinding)boundBinding;
            // Only clientLayout, not the whole item view, receives the click.
            binding.clientLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    int position = getAdapterPosition();
                    // -1 means the holder has no adapter position, for example while it is being
                    // removed, so the click is dropped.
                    if (position == -1) return;
                    new ClickHandler(1, ClientHolder.this).onClick(view);
                }
            });

        }

        public ClientHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Binding here makes the binding available to the first bind call, which runs before
            // the holder is attached.
            initBinding();
        }
    }
}
