/*
 * Binds an agency selection screen. The view model's adapter is given to a RecyclerView, an
 * included header binding is refreshed alongside it, and the retry button submits the chosen
 * entry. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits were set. Bit 0x1 marks a header change, 0x2 a new or changed view model, and
 * 0x4 a full rebind; a click does nothing until a view model is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.callback.AgencyDepartmentsResultCallback;
import app.account.callback.AgencySelectionViewModel;
import app.selection.adapter.EmployeeAdapter;
import app.client.model.DeviceRegistrationRequest;
import app.ui.listener2.ItemClickWrapper;
import app.ui.listener2.ItemClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

import java.util.Objects;

public class AgencyListBinding extends RecyclerListBinding implements ItemClickListener {
  
  /**
   * Index 0, the root, includes the simple custom header, which mapBindings places at slot 3 of
   * the four-slot view array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 so the first
   * executeBindings wires everything.
   */
  public long mDirtyFlags = -1L;
  
  public final View.OnClickListener mClickListener;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_custom_header_simple"}, new int[] {3}, new int[] {R.layout.layout_custom_header_simple});
  }
  
  public AgencyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  
  /**
   * Slots 1, 2 and 3 are the list, the retry button and the header binding, and slot 0 is the
   * root. The 2 is the count of observed fields: local id 0 is the header binding and 1 is the
   * view model. setContainedBinding lets header changes reach onFieldChange.
   */
  private AgencyListBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
    super(bindingComponent, root, 2, (RecyclerView) map[1], (FontRegularButton) map[2], (CustomHeaderBinding) map[3], (ConstraintLayout) map[0]);
    this.recyclerView.setTag(null);
    this.retryButton.setTag(null);
    setContainedBinding(this.headerBinding);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The wrapper forwards retry clicks to onItemClick. It is the only click
    // source here, so sourceId is not checked.
    mClickListener = new ItemClickWrapper(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    // Replaces any pending bits instead of adding to them, since a full rebind covers them all.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so the caller knows it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((AgencySelectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AgencySelectionViewModel ViewModel) {
    // Registers the view model under local id 1 so its change notifications reach
    // onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((CustomHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((AgencySelectionViewModel) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means every property of the observed object changed
  private boolean onChangeHeaderBinding(CustomHeaderBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Other field ids return false, so a change to a single property does not redraw the list; only
   * a whole-object notification does.
   */
  private boolean onChangeViewModel(AgencySelectionViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void onItemClick(int sourceId, View view) {
    AgencySelectionViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // A selectedPosition of -1 means nothing is chosen. Any value from 0 up is used as an index
      // into agenciesList when selectAllFlag is set.
      if (viewModel.selectedPosition > -1) {
        // an entry is selected: store it and send the selection to the server
        ApiCall apiCall = viewModel.apiCalls;
        apiCall.setContext(viewModel.context);
        viewModel.progressDialogUtils.show(viewModel.context);
        if (viewModel.selectAllFlag.get()) {
          viewModel.preferences.putInt("AgencyId", viewModel.agenciesList.get(viewModel.selectedPosition).getAgencyId());
        }
        // The request takes selectedCount and agencyCount in its first two positions. When
        // selectAllFlag is true, the AgencyId read below is the one just stored.
        int userId = viewModel.selectedCount.get();
        int userType = viewModel.agencyCount.get();
        String token = viewModel.preferences.getString("FIRE_BASE_TOKEN");
        // Throws NullPointerException when no token is stored, so no request is sent.
        Objects.requireNonNull(token);
        int clientId = viewModel.preferences.getInt("ClientId");
        int agencyId = viewModel.preferences.getInt("AgencyId");
        DeviceRegistrationRequest request = new DeviceRegistrationRequest(userId, userType, token, "1", clientId, agencyId);
        // The server result goes to AgencyDepartmentsResultCallback, which receives the same view
        // model.
        viewModel.apiCalls.apiClientSelection(new AgencyDepartmentsResultCallback(viewModel), request);
      } else {
        Context context = viewModel.context;
        String message = context.getString(R.string.please_select_client);
        viewModel.utils.showMessage(context, message);
      }
    }
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgencySelectionViewModel viewModel = this.viewModel;
    EmployeeAdapter viewModelAdapter = null;

    // Both bits 0x2 and 0x4 lead here, so a full rebind or a new view model re-reads the adapter.
    // With a null view model the adapter stays null, and the list is left without one.
    if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
              // read viewModel.adapter
              viewModelAdapter = viewModel.adapter;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.recyclerView.setAdapter(viewModelAdapter);
    }
    // The listener is final, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.retryButton.setOnClickListener(mClickListener);
    }
    // Runs the header's own pending bindings; bit 0x1 changes none of this class's own views.
    executeBindingsOn(headerBinding);
  }
}
