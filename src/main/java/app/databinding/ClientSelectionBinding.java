/*
 * Binds a client-picking screen, which includes a header, to a ClientPickerViewModel. A rebind
 * puts the view model's adapter on the list, and a full rebind also attaches a click wrapper to
 * the action button. Changes arrive through setViewModel() or onFieldChange(), which OR bits into
 * dirtyFlags. executeBindings() then takes and clears those bits under the lock and applies only
 * what they mark. onItemClick() is the ItemClickListener callback that this binding passes to that
 * wrapper. It either submits the selected client through the view model's API call or prompts the
 * user to pick one.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

import app.selection.adapter.ClientAdapter;
import app.account.callback.ClientPickerViewModel;
import app.account.callback.DepartmentsResultCallback;
import app.client.model.DeviceRegistrationRequest;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;
import kotlin.jvm.internal.Intrinsics;

public class ClientSelectionBinding extends ListFooterBinding implements ItemClickListener {
    /**
     * There are four binding slots, and slot 3 is filled by an included layout binding rather than
     * by a plain view.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces it with 4, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1;

    static {
        // The root layout at index 0 includes the simple custom header, and that header's binding
        // goes into slot 3, the slot the private constructor casts to CustomHeaderBinding.
        includes.setIncludes(0, new String[]{"layout_custom_header_simple"}, new int[]{3}, new int[]{R.layout.layout_custom_header_simple});
    }

    public ClientSelectionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings() walks the view tree and returns the four slots, which the private
        // constructor casts in place.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, null));
    }

    private ClientSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are 0 root layout, 1 list, 2 button and 3 header. The 2 is the number of observed
        // local fields handled in onFieldChange().
        super(bindingComponent, view, 2, (RecyclerView) bindings[1], (FontRegularButton) bindings[2], (CustomHeaderBinding) bindings[3], (ConstraintLayout) bindings[0]);
        // Clears the binding tags that the mapping step used to find these views.
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        ViewDataBinding headerBinding = this.headerLayout;
        // Makes the header binding a child of this one.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll() so that a full rebind in executeBindings() has a listener to attach to the button.
        this.clickListener = new ItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ClientPickerViewModel clientPickerViewModel = this.mViewModel;
        boolean hasViewModel = clientPickerViewModel != null;
        // A click does nothing when no view model has been set.
        if (hasViewModel) {
            int selectedPosition = clientPickerViewModel.selectedPosition;
            // Any position above -1, for example 0, counts as a selection and starts the request.
            if (selectedPosition > -1) {
                ApiCall apiCall = clientPickerViewModel.apiCall;
                Context context = clientPickerViewModel.context;
                // This is a Kotlin lateinit check: an unset context throws
                // UninitializedPropertyAccessException naming mContext before anything is sent.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                apiCall.setContext(context);
                LoadingDialog loadingDialog = clientPickerViewModel.progressDialogUtils;
                Context dialogContext = clientPickerViewModel.context;
                if (dialogContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                loadingDialog.show(dialogContext);
                // The client at the selected position is saved only while isRefreshing is true,
                // but the request below is sent either way.
                if (clientPickerViewModel.isRefreshing.get()) {
                    clientPickerViewModel.saveClient(clientPickerViewModel.selectedPosition);
                }
                int listVisibility = clientPickerViewModel.listVisibility.get();
                int totalClients = clientPickerViewModel.totalClients.get();
                // The stored token must exist, because checkNotNull throws a NullPointerException
                // on null, and by then the loading dialog is already showing.
                String token = clientPickerViewModel.preferences.getString("FIRE_BASE_TOKEN");
                Intrinsics.checkNotNull(token);
                int clientId = clientPickerViewModel.preferences.getInt("ClientId");
                int agencyId = clientPickerViewModel.preferences.getInt("AgencyId");
                DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest(listVisibility, totalClients, token, "1", clientId, agencyId);
                // The result goes to a DepartmentsResultCallback built around this view model, and
                // this click method returns without waiting for it.
                clientPickerViewModel.apiCall.apiClientSelection(new DepartmentsResultCallback(clientPickerViewModel), deviceRegistrationRequest);
                return;
            }
            // This is reached when selectedPosition is -1 or less: the please-select-client prompt
            // is shown through clientStore and no request is sent.
            AppUtils appUtils = clientPickerViewModel.clientStore;
            if (appUtils != null) {
                Context messageContext = clientPickerViewModel.context;
                if (messageContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String string = messageContext.getString(R.string.please_select_client);
                Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.please_select_client)");
                appUtils.showMessage(messageContext, string);
                return;
            }
            // This is reached only when clientStore is unset, so the lateinit error is thrown
            // instead of showing a message.
            Intrinsics.throwUninitializedPropertyAccessException("clientStore");
            throw null;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // binding for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClientPickerViewModel clientPickerViewModel = this.mViewModel;
        ClientAdapter clientAdapter = null;
        // bit 0: view model, bit 2: full rebind
        long adapterFlags = flags & 5;
        // With bit value 1 or 4 set the adapter is read, for example flags 4 after construction or
        // 1 after setViewModel(). An unset clientLoader throws.
        if (adapterFlags != 0 && clientPickerViewModel != null) {
            clientAdapter = clientPickerViewModel.clientLoader;
            if (clientAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientLoader");
                throw null;
            }
        }
        // With no view model the list gets a null adapter and so shows no items.
        if (adapterFlags != 0) {
            this.recyclerView.setAdapter(clientAdapter);
        }
        // Only a full rebind attaches the listener; a view model change with flags 1 leaves the
        // button alone.
        if ((flags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        // The header binding runs on every pass, whatever bits are set.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidates the header as well, so both rebind together.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClientPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClientPickerViewModel ViewModel) {
        // Observes the view model as local field 0, so its changes reach onFieldChange() and set
        // bit value 1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 is handled: local field 0 sets bit value 1 and local field 1 sets bit
        // value 2. Any other combination returns false and marks nothing dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }
}
