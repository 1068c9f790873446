package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Binds the client picker screen. The view model's adapter goes onto the list, and a button tap
 * checks the selection before starting the client-selection request.
 */
public class ClientSelectionBinding extends ClientPickerBaseBinding implements ItemClickListener {
    public static final f.k.w includes = new f.k.w(4);
    public final View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The s() call in the constructor replaces it with 4, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1;

    static {
        // The included header layout takes slot 3, which the private constructor casts to
        // CustomHeaderBinding.
        includes.a(0, new String[]{"layout_custom_header_simple"}, new int[]{3}, new int[]{R.layout.layout_custom_header_simple});
    }

    public ClientSelectionBinding(f.k.f_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.v(bindingComponent, view, 4, includes, null));
    }

    private ClientSelectionBinding(f.k.f_2 bindingComponent, View view, Object[] bindings) {
        // Slots are 0 root layout, 1 list, 2 button and 3 header. The 2 is the number of observed
        // local fields handled in w().
        super(bindingComponent, view, 2, (RecyclerView) bindings[1], (FontRegularButton) bindings[2], (CustomHeaderBinding) bindings[3], (ConstraintLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.button.setTag(null);
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            headerBinding.r = this;
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        // Assigned before s() so that a full rebind in n() has a listener to attach to the button.
        this.clickListener = new ItemClickWrapper(this, 1);
        s();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ClientPickerViewModel clientPickerViewModel = this.viewModel;
        boolean hasViewModel = clientPickerViewModel != null;
        if (hasViewModel) {
            int selectedPosition = clientPickerViewModel.selectedPosition;
            if (selectedPosition > -1) {
                ApiCall apiCall = clientPickerViewModel.apiCall;
                Context context = clientPickerViewModel.context;
                // A null context stops here, and control never reaches the API call.
                if (context == null) {
                    l.g.b.d.g("mContext");
                    throw null;
                }
                apiCall.setContext(context);
                LoadingDialog loadingDialog = clientPickerViewModel.progressDialogUtils;
                Context dialogContext = clientPickerViewModel.context;
                if (dialogContext == null) {
                    l.g.b.d.g("mContext");
                    throw null;
                }
                loadingDialog.showDialog(dialogContext);
                // The client is saved only while isRefreshing holds true. The request below is
                // sent either way.
                if (clientPickerViewModel.isRefreshing.d) {
                    clientPickerViewModel.saveClient(clientPickerViewModel.selectedPosition);
                }
                int listVisibility = clientPickerViewModel.listVisibility.d;
                int totalClients = clientPickerViewModel.totalClients.d;
                // The request combines two current observable values with the token, client id and
                // agency id read from preferences.
                String token = clientPickerViewModel.preferences.getString("FIRE_BASE_TOKEN");
                l.g.b.d.b(token);
                int clientId = clientPickerViewModel.preferences.getInt("ClientId");
                int agencyId = clientPickerViewModel.preferences.getInt("AgencyId");
                DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest(listVisibility, totalClients, token, "1", clientId, agencyId);
                clientPickerViewModel.apiCall.apiClientSelection(new DepartmentsResultCallback(clientPickerViewModel), deviceRegistrationRequest);
                return;
            }
            AppUtils appUtils = clientPickerViewModel.utils;
            if (appUtils != null) {
                Context messageContext = clientPickerViewModel.context;
                if (messageContext == null) {
                    l.g.b.d.g("mContext");
                    throw null;
                }
                String string = messageContext.getString(R.string.please_select_client);
                l.g.b.d.c(string, "mContext.getString(R.string.please_select_client)");
                appUtils.showMessage(messageContext, string);
                return;
            }
            // Reached only when utils is null, and control stops here.
            l.g.b.d.g("utils");
            throw null;
        }
    }

    @Override
    public void n() {
        long flags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during this
            // pass marks a fresh pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClientPickerViewModel clientPickerViewModel = this.viewModel;
        ClientAdapter clientAdapter = null;
        // bit 0: view model, bit 2: full rebind
        long adapterFlags = flags & 5;
        // Without a view model the adapter stays null, so these bits then clear the list's
        // adapter.
        if (adapterFlags != 0 && clientPickerViewModel != null) {
            clientAdapter = clientPickerViewModel.userClientAdapter;
            if (clientAdapter == null) {
                l.g.b.d.g("userClientAdapter");
                throw null;
            }
        }
        if (adapterFlags != 0) {
            this.recyclerView.setAdapter(clientAdapter);
        }
        // The button listener is attached only on a full rebind.
        if ((flags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        // Runs on every pass, whatever the flags.
        this.header.o();
    }

    @Override
    public boolean r() {
        // Pending work in this binding wins, and the header is asked only when this binding has
        // none.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void s() {
        synchronized (this) {
            // Replaces all pending bits with the full-rebind bit before the header does the same.
            this.dirtyFlags = 4;
        }
        this.header.s();
        z();
    }

    @Override
    public boolean w(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit value 1 and local field 1 sets value 2. Only field id 0 counts,
        // and anything else reports no change.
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
