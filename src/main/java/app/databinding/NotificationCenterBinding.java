/*
 * Binds a notification list screen to a NotificationCenterViewModel. The model's adapter goes into
 * the RecyclerView, and its hasAlertsLiveData boolean switches between showing title and showing
 * swipeRefresh. The view model (slot 0), that boolean (slot 1) and the included header (slot 2)
 * each set one bit of mDirtyFlags through onFieldChange. requestRebind later runs executeBindings,
 * which takes and clears the flags, re-reads only what its masks select and writes the views.
 * setViewModel, or setVariable with BR.viewModel, supplies the model, and invalidateAll forces a
 * full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.adapters.NotificationCenterAdapter;
import app.punch.presenter.NotificationCenterViewModel;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;

import kotlin.jvm.internal.Intrinsics;

public class NotificationCenterBinding extends RefreshListBinding {

    /**
     * Sized for the five binding slots mapped below; the header layout is included into the root
     * at slot 4.
     */
    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_common_header_name_layout"}, new int[] {4}, new int[] {R.layout.layout_common_header_name_layout});
    }

    public final RelativeLayout emptyLayout;

    public NotificationCenterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a five-entry array, and the private constructor casts
        // those entries by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private NotificationCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per onFieldChange() case 0–2. The view arguments follow
        // RefreshListBinding's parameter order: title, header, recyclerView, swipeRefresh.
        super(bindingComponent, root, 3
            , (FontMediumText) bindings[3]
            , (CommonHeaderNameLayoutBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' tags free
        // for other code.
        this.title.setTag(null);
        // the included header reports its changes to this binding
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        // Slot 0 is emptyLayout; executeBindings never writes to it.
        this.emptyLayout = (RelativeLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the root later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field that executeBindings reads has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, mapped to no field, but both executeBindings() masks (0xb, 0x9) contain
                // it, so this bit alone runs every block. It also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x8l;
        }
        // The included header is invalidated too, so a full pass rebinds both layouts.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work also counts as pending here, even when this binding's own
        // flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches an updateRegistration index: 0 from setViewModel, 1 from
        // executeBindings. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotificationCenterViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHasAlertsLiveData((ObservableBoolean) object, fieldId);
            case 2 :
                // header maps to 0x4, in neither executeBindings() mask; a header-only change
                // reaches just executeBindingsOn(header).
                return onChangeHeader((CommonHeaderNameLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationCenterViewModel viewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAlertsLiveData(ObservableBoolean viewModelHasAlertsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(CommonHeaderNameLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasAlertsLiveDataViewVISIBLEViewGONE = 0;
        int viewModelHasAlertsLiveDataViewGONEViewVISIBLE = 0;
        boolean viewModelHasAlertsLiveDataGet = false;
        NotificationCenterViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelHasAlertsLiveData = null;
        NotificationCenterAdapter viewModelNotificationCenterVM = null;

        // 0xb covers the view model (0x1), hasAlertsLiveData (0x2) and the invalidate bit (0x8).
        if ((dirtyFlags & 0xbl) != 0) {


                    // The adapter is read only for a new model or a full pass. A change to
                    // hasAlertsLiveData alone (0x2) leaves it null, and the 0x9 check below then
                    // skips setAdapter.
                    if ((dirtyFlags & 0x9l) != 0 && viewModel != null) {
                        // read viewModel.notificationCenterVM
                        viewModelNotificationCenterVM = viewModel.alertsAdapter;
                        if (viewModelNotificationCenterVM == null) {
                            // A null alertsAdapter throws UninitializedPropertyAccessException
                            // here, which stops the whole pass before any view is written.
                            Intrinsics.throwUninitializedPropertyAccessException("notificationCenterVM");
                            throw null;
                        }
                    }

                    if (viewModel != null) {
                        // read viewModel.hasAlertsLiveData
                        viewModelHasAlertsLiveData = viewModel.hasAlertsLiveData;
                    }
                    // Points slot 1 at the current boolean, dropping any earlier one. With a null
                    // model it registers null, so updates stop arriving.
                    updateRegistration(1, viewModelHasAlertsLiveData);


                    // With no model or no boolean, the value stays false, so title shows and
                    // swipeRefresh is hidden.
                    if (viewModelHasAlertsLiveData != null) {
                        // read viewModel.hasAlertsLiveData.get()
                        viewModelHasAlertsLiveDataGet = viewModelHasAlertsLiveData.get();
                    }
                if((dirtyFlags & 0xbl) != 0) {
                    if(viewModelHasAlertsLiveDataGet) {
                            dirtyFlags |= 0x20l;
                            dirtyFlags |= 0x80l;
                    }
                    else {
                            dirtyFlags |= 0x10l;
                            dirtyFlags |= 0x40l;
                    }
                    if(viewModelHasAlertsLiveDataGet) {
                            dirtyFlags |= 0x200l;
                    }
                    else {
                            dirtyFlags |= 0x100l;
                    }
                }


                // read viewModel.hasAlertsLiveData.get() ? View.GONE : View.VISIBLE
                viewModelHasAlertsLiveDataViewGONEViewVISIBLE = viewModelHasAlertsLiveDataGet ? View.GONE : View.VISIBLE;
                // read viewModel.hasAlertsLiveData.get() ? View.VISIBLE : View.GONE
                viewModelHasAlertsLiveDataViewVISIBLEViewGONE = viewModelHasAlertsLiveDataGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbl) != 0) {

            // For example, with hasAlertsLiveData true, title becomes GONE and swipeRefresh
            // VISIBLE; with false, the reverse.
            this.title.setVisibility(viewModelHasAlertsLiveDataViewGONEViewVISIBLE);
            // recyclerView is set VISIBLE on every matching pass, whatever the boolean holds.
            this.recyclerView.setVisibility(View.VISIBLE);
            this.swipeRefresh.setVisibility(viewModelHasAlertsLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9l) != 0) {

            this.recyclerView.setAdapter(viewModelNotificationCenterVM);
        }
        // Runs on every pass, so the included header rebinds even when none of this binding's
        // masks match.
        executeBindingsOn(header);
    }
    /**
     * Registers the model in slot 0 before storing it, so its later changes reach
     * onChangeViewModel. Bit 0x1 then selects every block on the next pass.
     */
    public void setViewModel(NotificationCenterViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, which tells the caller the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationCenterViewModel) variable);
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel
        flag 1 (0x2l): viewModel.hasAlertsLiveData
        flag 2 (0x4l): header
        flag 3 (0x8l): null
    flag mapping end*/
}
