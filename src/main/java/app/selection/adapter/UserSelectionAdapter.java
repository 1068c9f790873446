/*
 * Shows a list of UserRecord rows in a RecyclerView and forwards taps on each row's radio label.
 * Every bind builds a new ClientDataViewModel from the context and the record at that position and
 * sets it on the holder's binding. A holder binds its view and attaches a click listener when
 * constructed and again on each attach, and unbinds on detach. Taps with a valid adapter position
 * reach a ClickHandler built with tag 2 and the holder.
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


import app.client.model.UserRecord;
import app.account.callback.ClientDataViewModel;
import app.databinding.ClientCardBinding;
import app.databinding.RadioRowBinding;
import app.ui.callbacks.ClientSelectedListener;

import unnamed.ClickHandler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserSelectionAdapter extends RecyclerView.Adapter<UserSelectionAdapter.UserHolder> {

    public Context context;
    /**
     * The caller's list by reference; the caller must notify the adapter after changing it so size
     * and rows agree.
     */
    public List<UserRecord> users;
    public ClientSelectedListener selection;
    public int itemType;

    public UserSelectionAdapter(Context context, List<UserRecord> employeeList, ClientSelectedListener itemSelection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(employeeList, "employeeList");
        Intrinsics.checkNotNullParameter(itemSelection, "itemSelection");
        this.context = context;
        this.users = employeeList;
        this.selection = itemSelection;
    }

    @Override
    public int getItemCount() {
        // Taken live from the shared list on every call.
        return users.size();
    }

    @Override
    public void onBindViewHolder(UserHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within users, or get throws; the view model is rebuilt on each bind.
        UserRecord userRecord = (UserRecord) this.users.get(position);
        ClientDataViewModel itemViewModel = new ClientDataViewModel(context, userRecord);
        holder.bind(itemViewModel);
    }

    @Override
    public UserSelectionAdapter.UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_user_selection, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new UserHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(UserHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rebinding here restores the binding and click listener that detach leaves unbound; the
        // new listener replaces the old one.
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(UserHolder holder) {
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
        // For example updateSelection(0) rebinds the first row, which rebuilds its view model from
        // the current record.
        if (position != -1) notifyItemChanged(position);
    }

    public  final class UserHolder extends RecyclerView.ViewHolder {
        public final UserSelectionAdapter adapter = UserSelectionAdapter.this;


        public RadioRowBinding binding;

        public final RadioRowBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(RadioRowBinding binding) {
            this.binding = binding;
        }

        public final void bind(ClientDataViewModel itemViewModel) {
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            RadioRowBinding adapterBinding = this.binding;
            if (adapterBinding != null) {
                // The binding must actually be a ClientCardBinding, or this cast throws
                // ClassCastException; this binding takes setViewModel rather than setItem.
                ClientCardBinding bindingImpl = (ClientCardBinding) adapterBinding;
                // mark the view model as changed before notifying and rebinding
                bindingImpl.setViewModel(itemViewModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            }

        }
        public final void initBinding() {
            ViewDataBinding boundBinding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(boundBinding);
           binding = (RadioRowBinding)boundBinding;
            // Only the radio label receives the click, not the whole row.
            binding.radioLabel.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    int position = getAdapterPosition();
                    // -1 means the holder has no adapter position, for example during removal, so
                    // the tap is dropped.
                    if (position == -1) return;
                    new ClickHandler(2, UserHolder.this).onClick(view);
                }
            });

        }

        public UserHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Binding at construction gives the first bind call, which runs before attachment, a
            // binding to use.
            initBinding();
        }
    }
}
