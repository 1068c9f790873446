/*
 * Concrete ListScreenBinding for an employee selection list. The PunchViewModel is local field 0
 * with bit 1, the toolbar include is field 1 with bit 2, and isFormValid is field 2 with bit 4;
 * the report handler uses bit 8 and a full rebind bit 16. executeBindings sets the list adapter,
 * shows or hides the refresh text, wires the action button and header presenter, then runs the
 * header's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.punches.camera.PunchViewModel;
import app.selection.adapter2.PunchTypeAdapter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

import kotlin.jvm.internal.Intrinsics;

public class SelectEmployeeBinding extends ListScreenBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Reused wrapper for the action button; only its handler field changes between rebinds.
     */
    @Nullable
    public ItemClickListener clickHandler;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = new IncludedLayouts(5);
        // One include, layout_custom_header_options, at slot 4 under the root at slot 0, in a
        // five-slot array with no id-only views.
        SelectEmployeeBinding.includedLayouts.setIncludes(0, new String[]{"layout_custom_header_options"}, new int[]{4}, new int[]{R.layout.layout_custom_header_options});
    }

    public SelectEmployeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, null));
    }

    private SelectEmployeeBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // 3 observed local fields; the slots passed are 1 list, 2 refresh text, 4 header include
        // and 3 action button.
        super(binding, root, 3, (RecyclerView) bindings[1], (FontMediumText) bindings[2], (BaseHeaderBinding) bindings[4], (FontRegularButton) bindings[3]);
        this.dirtyFlags = -1;
        this.recyclerList.setTag(null);
        this.refreshButtonText.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PunchViewModel headerHandler = this.headerHandler;
        ViewClickListener reportHandler = this.reportHandler;
        ItemClickListener itemclicklistenerViewClickedReportAndroidViewViewViewClickListener = null;
        int refreshButtonTextVisibility;
        PunchTypeAdapter adapter;
        // 21 is 1|4|16: a new or changed view model, an isFormValid change, or a full rebind.
        if ((21 & dirtyFlags) != 0) {
            ObservableBoolean isFormValid = null;
            if (headerHandler != null) {
                isFormValid = headerHandler.isFormValid;
            }
            // Re-registering field 2 on each pass moves the observer to the current view model's
            // flag; a null model unregisters it.
            updateRegistration(2, isFormValid);
            boolean androidDatabindingViewDataBindingSafeUnboxIsFormValid1 = isFormValid != null ? isFormValid.get() : false;
            if ((21 & dirtyFlags) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxIsFormValid1) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE: a valid form hides the refresh text, while an
            // invalid or missing flag shows it.
            refreshButtonTextVisibility = androidDatabindingViewDataBindingSafeUnboxIsFormValid1 ? 8 : 0;
            // 17 is 1|16, so the adapter is fetched only for a new view model or a full rebind,
            // not when only isFormValid fires.
            if ((17 & dirtyFlags) != 0 && headerHandler != null) {
                adapter = headerHandler.punchDialog;
                // The adapter is a late-initialized property of the view model
                if (adapter == null) {
                    // An unset punchDialog makes the bind throw
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("employeeAdapter");
                    throw null;
                }
            } else {
                adapter = null;
            }
        } else {
            // The masks that guard the writes below are the same, so these defaults never reach a
            // view.
            adapter = null;
            refreshButtonTextVisibility = 0;
        }
        // 24 is 8|16: the wrapper follows the report handler, and stays null when there is none.
        if ((24 & dirtyFlags) != 0 && reportHandler != null) {
            itemclicklistenerViewClickedReportAndroidViewViewViewClickListener = this.clickHandler;
            if (itemclicklistenerViewClickedReportAndroidViewViewViewClickListener == null) {
                itemclicklistenerViewClickedReportAndroidViewViewViewClickListener = new ItemClickListener();
                this.clickHandler = itemclicklistenerViewClickedReportAndroidViewViewViewClickListener;
            }
            itemclicklistenerViewClickedReportAndroidViewViewViewClickListener.handler = reportHandler;
        }
        if ((17 & dirtyFlags) != 0) {
            RecyclerView recyclerView = this.recyclerList;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Throws when adapter is null, which happens if bit 1 or 16 is set while headerHandler
            // is null.
            Intrinsics.checkNotNullParameter(adapter, "selectEmployeeAdapter");
            recyclerView.setAdapter(adapter);
        }
        if ((21 & dirtyFlags) != 0) {
            this.refreshButtonText.setVisibility(refreshButtonTextVisibility);
        }
        if ((24 & dirtyFlags) != 0) {
            // The report handler is also passed to the included header through setPresenter.
            this.toolbarInclude.setPresenter(reportHandler);
            this.actionButton.setOnClickListener(itemclicklistenerViewClickedReportAndroidViewViewViewClickListener);
        }
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in masks 17, 21 and 24, so every group of views is refreshed, and the header
            // is invalidated too.
            this.dirtyFlags = 16;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderHandler((PunchViewModel) object, fieldId);
            case 1:
                return onChangeToolbarInclude((BaseHeaderBinding) object, fieldId);
            case 2:
                return onChangeHeaderHandlerIsFormValid((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    public void setHeaderHandler(PunchViewModel headerHandler) {
        // Registering as field 0 before storing means a whole-object change of the view model sets
        // bit 1 again.
        updateRegistration(0, headerHandler);
        this.headerHandler = headerHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.headerHandler);
        super.requestRebind();
    }

    public void setReportHandler(ViewClickListener reportHandler) {
        // Not observed; bit 8 alone refreshes the action button and the header presenter.
        this.reportHandler = reportHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.reportHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.headerHandler == variableId) {
            setHeaderHandler((PunchViewModel) variable);
        } else if (BR.reportHandler == variableId) {
            setReportHandler((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangeHeaderHandler(PunchViewModel HeaderHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(BaseHeaderBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderHandlerIsFormValid(ObservableBoolean headerHandlerIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
