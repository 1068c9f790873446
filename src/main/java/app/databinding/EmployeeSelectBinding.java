/*
 * Binds an employee selection screen to an EmployeeSelectViewModel and a ViewClickListener. The
 * setters record what changed as bits in dirtyFlags and request a rebind; executeBindings later
 * reads those bits to refresh only the affected views. Three ObservableBoolean fields of the view
 * model drive the visibility of the progress bar, submit button and header text, and the view
 * model also supplies the list adapter. Observable changes reach onFieldChange, which marks the
 * matching bit. The included header binding, emptyState, is invalidated, checked and executed
 * along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selection.adapter2.SelectEmployeeAdapter;
import app.punches.camera.EmployeeSelectViewModel;
import app.ui.listener.ViewClickListener;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontLightEditText;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class EmployeeSelectBinding extends ReportListBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twenty-six binding slots in all: slot 0 is the root, which includes
        // layout_custom_header_options into slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header_options"}, new int[]{6}, new int[]{R.layout.layout_custom_header_options});
        // Views found by id fill slots 7 to 25. Slots 1 to 5 are the tagged views passed to the
        // super constructor below.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.searchLayout, 7);
        VIEW_IDS.put(R.id.searchEditText, 8);
        VIEW_IDS.put(R.id.dateTimeLayout, 9);
        VIEW_IDS.put(R.id.timeTypeText, 10);
        VIEW_IDS.put(R.id.type_1_2_layout, 11);
        VIEW_IDS.put(R.id.timeTextView, 12);
        VIEW_IDS.put(R.id.timeFormatTextView, 13);
        VIEW_IDS.put(R.id.divider, 14);
        VIEW_IDS.put(R.id.dayNameTextView, 15);
        VIEW_IDS.put(R.id.dayDateTextView, 16);
        VIEW_IDS.put(R.id.type3Layout, 17);
        VIEW_IDS.put(R.id.shiftStartTime, 18);
        VIEW_IDS.put(R.id.shiftStartFormat, 19);
        VIEW_IDS.put(R.id.hyphen, 20);
        VIEW_IDS.put(R.id.shiftEndTime, 21);
        VIEW_IDS.put(R.id.shiftEndFormat, 22);
        VIEW_IDS.put(R.id.departmentLayout, 23);
        VIEW_IDS.put(R.id.departmentName, 24);
        VIEW_IDS.put(R.id.jobCodeTextView, 25);
    }

    /**
     * Bits are 0x1 header binding, 0x2 isLoading, 0x4 isAnySelected, 0x8 viewModel, 0x10
     * hasEmployees, 0x20 handler and 0x40 full refresh. Every read and write goes through
     * synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a handler and reused afterwards; later binds only replace
     * its handler field.
     */
    public HeaderClickForwarder clickHandler;

    public EmployeeSelectBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns an array indexed by the slot numbers set up
        // in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, INCLUDES, VIEW_IDS));
    }

    private EmployeeSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed local fields, matching registration slots 0 to 4 in
        // onFieldChange.
        super(bindingComponent, view, 5, (ImageView) bindings[1], (RelativeLayout) bindings[9],
                (FontRegularText) bindings[16], (FontRegularText) bindings[15], (RelativeLayout) bindings[23], (FontRegularText) bindings[24],
                (View) bindings[14], (RecyclerView) bindings[2], (FontMediumText) bindings[3],
                (BaseHeaderBinding) bindings[6], (FontRegularText) bindings[20], (FontRegularText) bindings[25],
                (ProgressBar) bindings[4], (FontRegularButton) bindings[5], (FontLightEditText) bindings[8],
                (RelativeLayout) bindings[7], (FontRegularText) bindings[22], (FontLightText) bindings[21],
                (FontRegularText) bindings[19], (FontLightText) bindings[18], (FontRegularText) bindings[13],
                (FontLightText) bindings[12], (FontRegularText) bindings[10], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[17]);
        this.dirtyFlags = -1L;
        // Clears the tags that were used to find these views while mapping.
        icon.setTag(null);
        recyclerView.setTag(null);
        headerText.setTag(null);
        // attach the included header layout to this binding
        ViewDataBinding parent = emptyState;
        // Registers emptyState as a contained binding, so its rebind requests go through this
        // binding.
        if (parent != null) {
            setContainedBinding(parent);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        submitButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with the full-refresh bit 0x40 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EmployeeSelectViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmployeeSelectViewModel ViewModel) {
        // Registration slot 3 observes the view model itself, so a whole-object change later sets
        // 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable ViewClickListener Handler) {
        // The handler is not registered for observation, so only another call to this setter
        // refreshes the click listeners.
        this.handler = Handler;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ViewClickListener handler = this.handler;
        EmployeeSelectViewModel viewModel = this.viewModel;

        int viewModelIsAnySelectedViewVISIBLEViewGONE = 0;
        SelectEmployeeAdapter viewModelEmployeeAdapter = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelHasEmployeesViewGONEViewVISIBLE = 0;
        HeaderClickForwarder handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 96 means handler (0x20) or full refresh (0x40). With a null handler the listener
        // variable stays null, so the click listeners set below are cleared.
        if ((dirtyFlags & 96) != 0 && handler != null) {
            // read handler.onClick()
            handlerOnClickAndroidViewViewOnClickListener = clickHandler;
            if (handlerOnClickAndroidViewViewOnClickListener == null) {
                handlerOnClickAndroidViewViewOnClickListener = clickHandler = new HeaderClickForwarder();
            }
            handlerOnClickAndroidViewViewOnClickListener.handler = handler;
        }

        // Mask 94 covers every view-model bit plus full refresh, and each inner test narrows it
        // further. For example, if only isLoading fires, dirtyFlags is 0x2: 0x2 & 74 is non-zero,
        // so the progress bar is refreshed. Both 0x2 & 76 and 0x2 & 88 are zero, so the submit
        // button and header text are left alone.
        if ((dirtyFlags & 94) != 0) {
            if ((dirtyFlags & 74) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Registering again on each pass moves observation to whichever
                    // ObservableBoolean the view model holds now. A null view model registers null
                    // and leaves the value false, which hides the progress bar.
                    updateRegistration(1, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }

                if((dirtyFlags & 74) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 1024;
                    } else {
                            dirtyFlags |= 512;
                    }
                }

                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? View.VISIBLE
                            : View.GONE);
            }
            if ((dirtyFlags & 76) != 0) {
                ObservableBoolean viewModelIsAnySelected = null;
                boolean viewModelIsAnySelectedGet = false;

                    if (viewModel != null) {
                        // read viewModel.isAnySelected
                        viewModelIsAnySelected = viewModel.isAnySelected;
                    }
                    // Slot 2 follows isAnySelected; the submit button is shown only while its
                    // value is true.
                    updateRegistration(2, viewModelIsAnySelected);
                    if (viewModelIsAnySelected != null) {
                        viewModelIsAnySelectedGet = viewModelIsAnySelected.get();
                    }

                if((dirtyFlags & 76) != 0) {
                    if(viewModelIsAnySelectedGet) {
                            dirtyFlags |= 256;
                    } else {
                            dirtyFlags |= 128;
                    }
                }

                    // read viewModel.isAnySelected ? View.VISIBLE : View.GONE
                    viewModelIsAnySelectedViewVISIBLEViewGONE = ((viewModelIsAnySelectedGet) ? View.VISIBLE
                            : View.GONE);
            }
            if ((dirtyFlags & 88) != 0) {
                ObservableBoolean viewModelHasEmployees = null;
                boolean viewModelHasEmployeesGet = false;

                    if (viewModel != null) {
                        // read viewModel.hasEmployees
                        viewModelHasEmployees = viewModel.hasEmployees;
                    }
                    // Slot 4 follows hasEmployees. The mapping below is inverted, so headerText is
                    // visible only when the value is false, which is also the case for a null view
                    // model.
                    updateRegistration(4, viewModelHasEmployees);
                    if (viewModelHasEmployees != null) {
                        viewModelHasEmployeesGet = viewModelHasEmployees.get();
                    }

                if((dirtyFlags & 88) != 0) {
                    if(viewModelHasEmployeesGet) {
                            dirtyFlags |= 4096;
                    } else {
                            dirtyFlags |= 2048;
                    }
                }

                    // read viewModel.hasEmployees ? View.GONE : View.VISIBLE
                    viewModelHasEmployeesViewGONEViewVISIBLE = ((viewModelHasEmployeesGet) ? View.GONE
                            : View.VISIBLE);
            }
            // Mask 72 means viewModel or full refresh, so the adapter is read again only when the
            // view model is replaced or everything is refreshed. It is null for a null view model.
            if ((dirtyFlags & 72) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmployeeAdapter()
                        viewModelEmployeeAdapter = viewModel.getEmployeeAdapter();
                    }

            }
        }

        if ((dirtyFlags & 96) != 0) {
            this.icon.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // One forwarder serves both icon and submitButton, while the included header gets the
            // raw handler as its presenter.
            emptyState.setPresenter(handler);
            this.submitButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 72) != 0) {
            this.recyclerView.setAdapter(viewModelEmployeeAdapter);
        }
        if ((dirtyFlags & 88) != 0) {
            this.headerText.setVisibility(viewModelHasEmployeesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 74) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 76) != 0) {
            this.submitButton.setVisibility(viewModelIsAnySelectedViewVISIBLEViewGONE);
        }
        // The included header is executed after this layout's own views on every pass, even one
        // where no flag of this binding was set.
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included header both count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 alone satisfies every mask in executeBindings
            // (96, 94, 74, 76, 88, 72), so all views are refreshed.
            dirtyFlags = 0x40L;
        }
        // The included header is invalidated too, so its views are rebuilt as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 header, 1 isLoading, 2 isAnySelected, 3 view
        // model and 4 hasEmployees. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((BaseHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAnySelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((EmployeeSelectViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelHasEmployees((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(BaseHeaderBinding HeaderBinding, int fieldId) {
        // fieldId 0 (BR._all) marks a whole-object change. Notifications carrying a specific
        // property id are ignored and return false, here and in the handlers below.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnySelected(ObservableBoolean ViewModelIsAnySelected, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EmployeeSelectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEmployees(ObservableBoolean ViewModelHasEmployees, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
}
