/*
 * Binds the punch settings screen: four clickable cards, three of them with switches driven by
 * ObservableBoolean flags on a PunchSettingsPresenter, plus two included headers. A
 * ViewClickListener receives card clicks through one shared ToggleClickListener, and header clicks
 * through headerSimple.setListener. Setters and the onChange handlers only record bits and request
 * a rebind. executeBindings() later reads each dirty flag, re-registers the observable it read and
 * sets only the affected switch. The item and presenter fields and the card and switch views are
 * inherited from BaseSwitchBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.punch.presenter.PunchSettingsPresenter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

/**
 * Binds the punch settings toggles. Each observed value owns a dirtyFlags bit, and executeBindings()
 * refreshes only the views whose bits are set.
 */
public class PunchInOutBinding extends BaseSwitchBinding {

    /**
     * Sixteen slots: 0 is the root, 1 to 7 are tagged views, 8 and 9 are the two included headers,
     * and 10 to 15 are views found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
            0,
            new String[] {"layout_custom_header_simple", "layout_common_header_name_layout"},
            new int[] {8, 9},
            new int[] {R.layout.layout_custom_header_simple, R.layout.layout_common_header_name_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.punchInOutText, 10);
        sViewsWithIds.put(R.id.actualDateTimeButton, 11);
        sViewsWithIds.put(R.id.setDateTimeButton, 12);
        sViewsWithIds.put(R.id.copyShiftButton, 13);
        sViewsWithIds.put(R.id.templateBtn, 14);
        sViewsWithIds.put(R.id.templateToggle, 15);
    }

    // variables
    public ToggleClickListener clickListener;
    /**
     * Starts as -1, every bit set, so any mask matches until the constructor's invalidateAll() replaces
     * it with 0x80.
     */
    public long dirtyFlags = -1;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Maps the inflated root into the slot array, and the private constructor casts each slot to
     * its view type.
     */
    public PunchInOutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot given by the static tables or the layout tags; a
     * mismatch throws ClassCastException here.
     */
    private PunchInOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six local field ids that onFieldChange() dispatches on, 0 through 5.
        super(bindingComponent, root, 6
              , (FontRegularText) bindings[11]
              , (CardView) bindings[1]
              , (SwitchCompat) bindings[2]
              , (FontRegularText) bindings[13]
              , (CardView) bindings[5]
              , (SwitchCompat) bindings[6]
              , (CommonHeaderNameLayoutBinding) bindings[9]
              , (CustomHeaderBinding) bindings[8]
              , (FontRegularText) bindings[10]
              , (FontRegularText) bindings[12]
              , (CardView) bindings[3]
              , (SwitchCompat) bindings[4]
              , (FontRegularText) bindings[14]
              , (CardView) bindings[7]
              , (SwitchCompat) bindings[15]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.firstCard.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondCard.setTag(null);
        this.secondSwitch.setTag(null);
        // the included layouts report their changes to this binding
        if (this.commonHeader != null) {
            setContainedBinding(this.commonHeader);
        }
        if (this.headerSimple != null) {
            setContainedBinding(this.headerSimple);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdCard.setTag(null);
        this.thirdSwitch.setTag(null);
        this.fourthCard.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSetDateTime((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsActualDateTime((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeaderSimple((CustomHeaderBinding) object, fieldId);
            case 3 :
                return onChangeItemIsAllowCopyShift((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItem((PunchSettingsPresenter) object, fieldId);
            case 5 :
                return onChangeCommonHeader((CommonHeaderNameLayoutBinding) object, fieldId);
        }
        return false;
    }
        /**
         * Each handler reacts only to fieldId 0, the whole-object change an ObservableBoolean
         * reports on set(), and returns true so a rebind is requested.
         */
        private boolean onChangeItemIsSetDateTime(ObservableBoolean ItemIsSetDateTime, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeItemIsActualDateTime(ObservableBoolean ItemIsActualDateTime, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        /**
         * Header bits 0x4 and 0x20 appear in no executeBindings mask. They only keep
         * hasPendingBindings true until the headers rebind through executeBindingsOn.
         */
        private boolean onChangeHeaderSimple(CustomHeaderBinding HeaderSimple, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeItemIsAllowCopyShift(ObservableBoolean ItemIsAllowCopyShift, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
            return false;
        }
        /**
         * Bit 0x10 sits in masks 0x91, 0x92 and 0x98, so any change on the item re-reads all three
         * flags.
         */
        private boolean onChangeItem(PunchSettingsPresenter Item, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeCommonHeader(CommonHeaderNameLayoutBinding CommonHeader, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSimple.hasPendingBindings()) {
            return true;
        }
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-rebind bit; every executeBindings() mask (0xc0, 0x9b, 0x91, 0x92, 0x98)
            // contains it. The value is assigned, not OR-ed, so any earlier partial bits are
            // replaced.
            dirtyFlags = 0x80L;
        }
        // The headers are invalidated too, so they rebind completely when executeBindingsOn runs
        // them.
        headerSimple.invalidateAll();
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so changes that arrive mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener viewListener = this.presenter;
        PunchSettingsPresenter item = this.item;
        // 0xc0 means the presenter changed (0x40) or a full rebind was requested (0x80).
        long listenerDirty = dirtyFlags & 0xc0L;
        ToggleClickListener toggleListener;
        // The false defaults leave a switch unchecked when the item or its flag is null, and each
        // default is written only under the same mask that would have read it.
        boolean itemIsSetDateTime = false;
        boolean itemIsActualDateTime = false;
        boolean itemIsAllowCopyShift = false;

        // One ToggleClickListener is created and then re-pointed at the current presenter; with no
        // presenter, the cards get null and their clicks go nowhere.
        if (listenerDirty != 0 && viewListener != null) {
            toggleListener = this.clickListener;
            if (toggleListener == null) {
                toggleListener = new ToggleClickListener();
                this.clickListener = toggleListener;
            }
            toggleListener.presenter = viewListener;
        } else {
            toggleListener = null;
        }
        // 0x9b is the union of the three masks below, each of which is the item bit (0x10), the
        // full rebind bit (0x80) and that flag's own bit.
        if ((dirtyFlags & 0x9bL) != 0) {
                if ((dirtyFlags & 0x91L) != 0) {
                        ObservableBoolean isSetDateTime = null;
                        if (item != null) {
                            isSetDateTime = item.isSetDateTime;
                        }
                        // Slot 0 here, and slots 1 and 3 below, match the cases in onFieldChange().
                        updateRegistration(0, isSetDateTime);
                        if (isSetDateTime != null) {
                            itemIsSetDateTime = isSetDateTime.get();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                        ObservableBoolean isActualDateTime = null;
                        if (item != null) {
                            isActualDateTime = item.isActualDateTime;
                        }
                        updateRegistration(1, isActualDateTime);
                        if (isActualDateTime != null) {
                            itemIsActualDateTime = isActualDateTime.get();
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                        ObservableBoolean isAllowCopyShift = null;
                        if (item != null) {
                            isAllowCopyShift = item.isAllowCopyShift;
                        }
                        updateRegistration(3, isAllowCopyShift);
                        if (isAllowCopyShift != null) {
                            itemIsAllowCopyShift = isAllowCopyShift.get();
                        }
                }
        }
        if (listenerDirty != 0) {
            this.firstCard.setOnClickListener(toggleListener);
            this.secondCard.setOnClickListener(toggleListener);
            // The header receives the presenter itself rather than the toggle forwarder, and it
            // may be null.
            this.headerSimple.setListener(viewListener);
            this.thirdCard.setOnClickListener(toggleListener);
            this.fourthCard.setOnClickListener(toggleListener);
        }
        // Example: isActualDateTime.set(true) marks 0x2 through slot 1, and only mask 0x92
        // matches, so firstSwitch alone is updated and the other switches keep their state.
        if ((dirtyFlags & 0x92L) != 0) {
            // The switches do not follow slot order: firstSwitch shows isActualDateTime,
            // secondSwitch isAllowCopyShift and thirdSwitch isSetDateTime.
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, itemIsActualDateTime);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, itemIsAllowCopyShift);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, itemIsSetDateTime);
        }
        // The included headers run after this layout's own updates.
        executeBindingsOn(this.headerSimple);
        executeBindingsOn(this.commonHeader);
    }

    /**
     * Registers the item as local field 4 before storing it. Bit 0x10 then makes the next pass
     * re-read all three flags from the new item and register them.
     */
    public void setItem(PunchSettingsPresenter item) {
        updateRegistration(4, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The presenter is not observed, so it is not registered; bit 0x40 rewires the card listeners
     * and the header listener.
     */
    public void setPresenter(ViewClickListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((PunchSettingsPresenter) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
