/*
 * Binds a clock-settings layout with two selectable cards: one mirrors the view model's
 * is12HourFormat flag and the other its isSaving flag, each setting a radio's checked state and
 * swapping card, text and background colours. Setters and observable callbacks record what changed
 * as bits in mDirtyFlags and request a rebind, and executeBindings later snapshots and clears
 * those bits and refreshes only the views whose bits are set. Two included header bindings are
 * linked as contained bindings, so invalidation, pending checks and execution also reach them. The
 * presenter is wrapped in a reusable forwarder that serves as the click listener of two layouts.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.punch.presenter.ClockSettingsViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class HeaderOptionsBinding extends RadioItemBinding {
    /**
     * Describes the layouts included into the root view: bound-view slots 9 and 10, out of 11 in
     * total, are filled by the two header layouts rather than by plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] layoutNames = {"layout_custom_header_simple", "layout_common_header_name_layout"};
        int[] includeIndexes = {9, 10};
        int[] layoutIds = {
                R.layout.layout_custom_header_simple,
                R.layout.layout_common_header_name_layout
        };
        // Index 0 names the root view as the parent that holds both includes.
        sIncludes.setIncludes(0, layoutNames, includeIndexes, layoutIds);
    }

    public final ConstraintLayout mboundView0;

    public final FontRegularText titleText;

    public SecondaryViewClickForwarder mClickHandlerListener;
    /**
     * Pending-work bits: 0x1 view model, 0x2 is12HourFormat, 0x4 header bar, 0x8 header container,
     * 0x10 isSaving, 0x20 presenter, 0x40 full refresh.
     */
    public long mDirtyFlags;

    public HeaderOptionsBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the root view and returns an 11-element array in which each bound view
        // and each included binding sits at its fixed index; the private constructor then casts
        // those entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                null));
    }

    private HeaderOptionsBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4, the same slots that
        // onFieldChange dispatches on.
        super(bindingComponent,
                root,
                5,
                (CommonHeaderNameLayoutBinding) bindings[10],
                (CustomHeaderBinding) bindings[9],
                (RelativeLayout) bindings[1],
                (AppCompatRadioButton) bindings[2],
                (CardView) bindings[3],
                (CardView) bindings[7],
                (RelativeLayout) bindings[5],
                (AppCompatRadioButton) bindings[6],
                (FontRegularText) bindings[8]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with 0x40.
        this.mDirtyFlags = -1;

        // Links both included bindings to this one as their container, so they are invalidated,
        // checked and executed along with it further down.
        setContainedBinding(this.headerContainer);
        setContainedBinding(this.headerBar);
        this.dateLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.filterLayout.setTag(null);
        this.secondRadio.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (FontRegularText) bindings[4];
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClockSettingsViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClockSettingsViewModel ViewModel) {
        // Moves observer slot 0 to the new view model so its change notifications reach
        // onChangeViewModel; its nested flags are re-registered during executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ViewClickListener Presenter) {
        // The presenter is not observed, so only this setter, through bit 0x20, causes the click
        // listeners to be rebuilt.
        this.presenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 on its own is enough because every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 0x40;
        }
        // The included bindings are invalidated too, so a full refresh also redraws both headers.
        this.headerBar.invalidateAll();
        this.headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBar.hasPendingBindings()) {
            return true;
        }
        if (this.headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 match the updateRegistration calls for the view model, is12HourFormat
        // and isSaving, and slots 2 and 3 are the two included headers; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ClockSettingsViewModel) object, fieldId);
            case 1:
                return onChangeViewModelIs12HourFormat((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHeaderBar((CustomHeaderBinding) object, fieldId);
            case 3:
                return onChangeHeaderContainer((CommonHeaderNameLayoutBinding) object, fieldId);
            case 4:
                return onChangeViewModelIsSaving((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ClockSettingsViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the binding dirty; a change reported for
        // any other property id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIs12HourFormat(ObservableBoolean ViewModelIs12HourFormat,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBar(CustomHeaderBinding HeaderBar, int fieldId) {
        // The header bits 0x4 and 0x8 are tested by none of the masks in executeBindings; the
        // headers redraw through executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderContainer(CommonHeaderNameLayoutBinding HeaderContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableBoolean ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so bits set during this pass wait for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClockSettingsViewModel viewModel = this.viewModel;
        ViewClickListener clickHandler = this.presenter;
        // When the view model or an observable is null, the flags read as false, which gives
        // unchecked radios and white backgrounds with black text.
        boolean androidxDatabindingObservablefieldsObservableBooleanIs12HourFormatGet = false;
        int colorPrimaryPrimaryDarkColor = 0;
        int colorBlackColorWhiteColor = 0;
        boolean viewModelIsSaving = false;
        int colorPrimaryPrimaryDarkColor1 = 0;
        int colorBlackColorWhiteColor1 = 0;

        // 0x53 combines the masks of the two colour blocks, so neither block is evaluated when
        // only the presenter or a header changed.
        if ((dirtyFlags & 0x53L) != 0) {

            // Runs for a new view model, an is12HourFormat change or a full refresh (0x43).
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableBoolean viewModelIs12HourFormat = null;

                if (viewModel != null) {
                    viewModelIs12HourFormat = viewModel.is12HourFormat;
                }
                // Re-registers slot 1 on each pass so that replacing the view model moves the
                // listener to the new model's is12HourFormat field.
                updateRegistration(1, viewModelIs12HourFormat);

                if (viewModelIs12HourFormat != null) {
                    androidxDatabindingObservablefieldsObservableBooleanIs12HourFormatGet =
                            viewModelIs12HourFormat.get();
                }
                if (androidxDatabindingObservablefieldsObservableBooleanIs12HourFormatGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }

                // Example: is12HourFormat true gives colorPrimary for the first card and the title
                // background and colorGhostWhite for the title text; false gives colorWhite and
                // colorBlack.
                colorPrimaryPrimaryDarkColor =
                        androidxDatabindingObservablefieldsObservableBooleanIs12HourFormatGet ? getColorFromResource(getRoot(), R.color.colorPrimary) : getColorFromResource(getRoot(), R.color.colorWhite);
                colorBlackColorWhiteColor =
                        androidxDatabindingObservablefieldsObservableBooleanIs12HourFormatGet ? getColorFromResource(getRoot(), R.color.colorGhostWhite) : getColorFromResource(getRoot(), R.color.colorBlack);
            }
            // Example: an isSaving change sets only 0x10, which misses 0x43 and matches 0x51, so
            // only the second card, its radio and the label are refreshed.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableBoolean viewModelIsSavingObservable = null;

                if (viewModel != null) {
                    viewModelIsSavingObservable = viewModel.isSaving;
                }
                // Slot 4 follows the current model's isSaving field in the same way that slot 1
                // follows is12HourFormat.
                updateRegistration(4, viewModelIsSavingObservable);

                if (viewModelIsSavingObservable != null) {
                    viewModelIsSaving = viewModelIsSavingObservable.get();
                }
                if (viewModelIsSaving) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }

                // Same colour pair as the first card, chosen by isSaving: true gives colorPrimary
                // behind colorGhostWhite text, false gives colorWhite behind colorBlack.
                colorBlackColorWhiteColor1 =
                        viewModelIsSaving ? getColorFromResource(getRoot(), R.color.colorGhostWhite) : getColorFromResource(getRoot(), R.color.colorBlack);
                colorPrimaryPrimaryDarkColor1 =
                        viewModelIsSaving ? getColorFromResource(getRoot(), R.color.colorPrimary) : getColorFromResource(getRoot(), R.color.colorWhite);
            }
        }
        SecondaryViewClickForwarder clickListener;
        // The forwarder is created once and reused, and each pass only swaps its presenter; with
        // no presenter the listener is null, which clears clicks on both layouts.
        if ((dirtyFlags & 0x60L) != 0 && clickHandler != null) {
            clickListener = mClickHandlerListener;
            if (clickListener == null) {
                clickListener = new SecondaryViewClickForwarder();
                mClickHandlerListener = clickListener;
            }
            clickListener.presenter = clickHandler;
        } else {
            clickListener = null;
        }
        // Example: setPresenter alone leaves the flags at 0x20, so this block runs while both
        // colour blocks are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            this.dateLayout.setOnClickListener(clickListener);
            this.filterLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            CompoundButtonBindingAdapter
                    .setChecked(this.firstRadio,
                            androidxDatabindingObservablefieldsObservableBooleanIs12HourFormatGet);
            this.firstCard.setCardBackgroundColor(colorPrimaryPrimaryDarkColor);
            this.titleText.setTextColor(colorBlackColorWhiteColor);
            this.titleText.setBackground(
                    new ColorDrawable(colorPrimaryPrimaryDarkColor));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.secondCard.setCardBackgroundColor(colorPrimaryPrimaryDarkColor1);
            CompoundButtonBindingAdapter
                    .setChecked(this.secondRadio, viewModelIsSaving);
            this.labelText.setTextColor(colorBlackColorWhiteColor1);
            this.labelText.setBackground(
                    new ColorDrawable(colorPrimaryPrimaryDarkColor1));
        }
        // The included headers are executed after this binding's own views, and each one applies
        // its own pending bits.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.headerContainer);
    }
}
