/*
 * Binds a screen that has a list, a title, an action button and an included header to a
 * CameraPunchPresenter and a ViewClickListener. Setting either variable, or a change notice from
 * the presenter, its canSubmit or allSelected ObservableBoolean, or the header, ORs a bit into
 * dirtyFlags and schedules a rebind. executeBindings() then reads only the presenter values whose
 * bits are pending and re-registers the two ObservableBooleans so later flips come back through
 * onFieldChange(). It then writes the adapter, the visibilities and the click forwarder to the
 * views. The included header binding is contained here: invalidateAll() and hasPendingBindings()
 * reach into it, and each pass ends by running its bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selection.adapter2.PunchPhotoAdapter;
import app.punches.camera.CameraPunchPresenter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public class EmployeeHomeBinding extends RecyclerViewBinding {

    /**
     * The root layout (index 0) includes layout_custom_header_simple, whose binding mapBindings()
     * puts in slot 4 of the 6-slot array.
     */
    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    /**
     * The progress bar is found by id into slot 5.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Created lazily the first time a listener is bound and reused after that. A new listener only
     * repoints its listener field.
     */
    @Nullable
    public ButtonClickForwarder clickHandler;
    /**
     * Bits: 0x1 presenter, 0x2 header, 0x4 canSubmit, 0x8 allSelected, 0x10 listener, 0x20 full
     * rebind.
     */
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"layout_custom_header_simple"}, new int[]{4},
                new int[]{R.layout.layout_custom_header_simple});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Maps the root into 6 slots, including the header binding, and passes them to the private
     * constructor.
     */
    public EmployeeHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    
    private EmployeeHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, matching the ids 0 to 3 dispatched in onFieldChange().
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[1]
                , (FontMediumText) bindings[2]
                , (CustomHeaderBinding) bindings[4]
                , (ProgressBar) bindings[5]
                , (FontRegularButton) bindings[3]
                );
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // the included header is owned by this binding
        ViewDataBinding containedHeader = this.headerLayout;
        if (containedHeader != null) {
            // Makes this binding the header's container, so the header's rebind requests are
            // routed through this binding.
            setContainedBinding(containedHeader);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the -1 set above with 0x20, which marks every view for the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CameraPunchPresenter) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registered as local field 0 so that whole-object notices from the presenter set 0x1. Its
     * canSubmit and allSelected fields are registered separately during executeBindings(), because
     * they are read from whichever presenter is current.
     */
    public void setViewModel(@Nullable CameraPunchPresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The listener is not observed, so only bit 0x10 is set. With a null listener the next pass
     * leaves handlerOnClickListener null, and the button's click listener is cleared.
     */
    public void setListener(@Nullable ViewClickListener Listener) {
        this.mHandler = Listener;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x20 is part of every mask in executeBindings(), so earlier pending bits
        // do not need to be kept.
        synchronized(this) {
                dirtyFlags = 32L;
        }
        // The header is invalidated too, so the full pass also refreshes its views.
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or the contained header still has bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((CameraPunchPresenter) object, fieldId);
        case 1 :
            return onChangeHeaderLayout((app.databinding.CustomHeaderBinding) object, fieldId);
        case 2 :
            return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelAllSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CameraPunchPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(app.databinding.CustomHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set() notifies with fieldId 0, so a flip of canSubmit sets 0x4 and reaches
     * the title's visibility on the next pass.
     */
    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(ObservableBoolean ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCanSubmitViewVISIBLEViewGONE = 0;
        CameraPunchPresenter viewModel = mViewModel;
        PunchPhotoAdapter employeeHomeAdapter = null;
        ObservableBoolean viewModelCanSubmit = null;
        int viewModelAllSelectedViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelAllSelected = null;
        boolean viewModelCanSubmitBoolean = false;
        boolean viewModelAllSelectedBoolean = false;
        ViewClickListener handler = mHandler;
        ButtonClickForwarder handlerOnClickListener = null;

        // 0x2d is 0x20 | 0x8 | 0x4 | 0x1, the bits that need a read from the presenter. A
        // listener-only change of 0x10 gives 0x10 & 0x2d = 0 and skips all of them.
        if ((dirtyFlags & 0x2dL) != 0) {



                // The adapter is re-read only when the presenter is replaced or on a full rebind.
                // A canSubmit flip of 0x4 alone gives 0x4 & 0x21 = 0.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.employeeAdapter
                            employeeHomeAdapter = viewModel.getEmployeeAdapter();
                        }
                }


                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelCanSubmit = viewModel.canSubmit;
                        }
                        // Runs even when the field is null, which drops any registration held for
                        // id 2. After the presenter is replaced, this moves the watch from the old
                        // canSubmit to the new one.
                        updateRegistration(2, viewModelCanSubmit);


                        // With a null presenter or a null canSubmit, the boolean stays false. The
                        // visibility is then 0 (View.VISIBLE), and when true it is 8 (View.GONE).
                        if (viewModelCanSubmit != null) {
                            // read viewModel.canSubmit.get()
                            viewModelCanSubmitBoolean = viewModelCanSubmit.get();
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelCanSubmitBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.canSubmit.get() ? View.GONE : View.VISIBLE
                        viewModelCanSubmitViewVISIBLEViewGONE = viewModelCanSubmitBoolean ? 8 : 0;
                }
                if ((dirtyFlags & 0x29L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.allSelected
                            viewModelAllSelected = viewModel.allSelected;
                        }
                        // Same re-registration as for canSubmit, under id 3.
                        updateRegistration(3, viewModelAllSelected);


                        // With a null presenter or a null allSelected, the boolean stays false and
                        // actionButton becomes View.GONE.
                        if (viewModelAllSelected != null) {
                            // read viewModel.allSelected.get()
                            viewModelAllSelectedBoolean = viewModelAllSelected.get();
                        }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(viewModelAllSelectedBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.allSelected.get() ? View.VISIBLE : View.GONE
                        viewModelAllSelectedViewVISIBLEViewGONE = viewModelAllSelectedBoolean ? View.VISIBLE : View.GONE;
                }
        }
        // 0x30 is the listener bit or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            if(handler != null)
            {
                if(clickHandler == null)
                {
                    clickHandler = new ButtonClickForwarder();
                }
                handlerOnClickListener = this.clickHandler;
                handlerOnClickListener.listener = handler;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null presenter passes a null adapter, which detaches any adapter from the list.
            this.recyclerView.setAdapter(employeeHomeAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // For example, canSubmit true with bit 0x4 pending gives 0x4 & 0x25 != 0, and
            // titleText is set to 8.
            this.titleText.setVisibility(viewModelCanSubmitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The forwarder is attached only when a listener is bound. Otherwise this passes null.
            this.actionButton.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.actionButton.setVisibility(viewModelAllSelectedViewVISIBLEViewGONE);
        }
        // The header's pending bindings run after this binding's own views, in the same pass.
        executeBindingsOn(headerLayout);
    }
}
