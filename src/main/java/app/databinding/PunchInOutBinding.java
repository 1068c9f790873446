package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.PunchSettingsPresenter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

/**
 * Binds the punch settings toggles. Each observed value owns one bit of dirtyFlags, and n()
 * refreshes only the views whose bits are set.
 */
public class PunchInOutBinding extends BaseSwitchBinding {

    public static final f.k.w sIncludes = new f.k.w(16);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The two included headers sit at indexes 8 and 9. The constructor casts bindings[8] to
        // CustomHeaderBinding and bindings[9] to CommonHeaderNameLayoutBinding, so both lists must
        // keep this order.
        sIncludes.a(
            0,
            new String[] {"layout_custom_header_simple", "layout_common_header_name_layout"},
            new int[] {8, 9},
            new int[] {R.layout.layout_custom_header_simple, R.layout.layout_common_header_name_layout});
        // Ids take indexes 10 to 15, after the includes. The constructor reads those same indexes,
        // so renumbering here means changing the casts too.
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
     * Starts as -1 with every bit set, so every mask matches until s() in the constructor replaces
     * it with 0x80.
     */
    public long dirtyFlags = -1;
    // views
    public final ConstraintLayout rootLayout;

    public PunchInOutBinding(f.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PunchInOutBinding(f.k.f_2 bindingComponent, View root, Object[] bindings) {
        // 6 matches the six local field ids that w() dispatches on, 0 through 5.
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
        this.firstCard.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondCard.setTag(null);
        this.secondSwitch.setTag(null);
        // the included layouts report their changes to this binding
        if (this.commonHeader != null) {
            this.commonHeader.r = this;
        }
        if (this.headerSimple != null) {
            this.headerSimple.r = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdCard.setTag(null);
        this.thirdSwitch.setTag(null);
        this.fourthCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        s();
    }

    @Override
    public boolean w(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10 and 5 to 0x20. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSetDateTime((f.k.k_2) object, fieldId);
            case 1 :
                return onChangeItemIsActualDateTime((f.k.k_2) object, fieldId);
            case 2 :
                return onChangeHeaderSimple((CustomHeaderBinding) object, fieldId);
            case 3 :
                return onChangeItemIsAllowCopyShift((f.k.k_2) object, fieldId);
            case 4 :
                return onChangeItem((PunchSettingsPresenter) object, fieldId);
            case 5 :
                return onChangeCommonHeader((CommonHeaderNameLayoutBinding) object, fieldId);
        }
        return false;
    }
        /**
         * Only change id 0 marks the bit. Any other id is ignored and returns false, and the
         * handlers below follow the same rule.
         */
        private boolean onChangeItemIsSetDateTime(f.k.k_2 ItemIsSetDateTime, int fieldId) {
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
        private boolean onChangeItemIsActualDateTime(f.k.k_2 ItemIsActualDateTime, int fieldId) {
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
        private boolean onChangeItemIsAllowCopyShift(f.k.k_2 ItemIsAllowCopyShift, int fieldId) {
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
    public boolean r() {
        // Checks this binding's own bits first, then each included header, so a pending change
        // inside a header also counts.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerSimple.r()) {
            return true;
        }
        if (commonHeader.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void s() {
        synchronized(this) {
            // 0x80 is the full-rebind bit, and every mask in n() (0xc0, 0x9b, 0x91, 0x92, 0x98)
            // contains it. The value is assigned, not OR-ed, so any earlier partial bits are
            // replaced.
            dirtyFlags = 0x80L;
        }
        headerSimple.s();
        commonHeader.s();
        z();
    }

    @Override
    public void n() {
        // Copy and clear under the lock, so a change that arrives during this pass sets fresh bits
        // for the next pass and is not lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener viewListener = this.presenter;
        PunchSettingsPresenter item = this.item;
        // 0xc0 is the full-rebind bit 0x80 plus 0x40.
        long listenerDirty = dirtyFlags & 0xc0L;
        ToggleClickListener toggleListener;
        boolean itemIsSetDateTime = false;
        boolean itemIsActualDateTime = false;
        boolean itemIsAllowCopyShift = false;

        if (listenerDirty != 0 && viewListener != null) {
            toggleListener = this.clickListener;
            // One forwarder is created per binding and then reused. Only its target is swapped, so
            // the cards keep the same listener object.
            if (toggleListener == null) {
                toggleListener = new ToggleClickListener();
                this.clickListener = toggleListener;
            }
            toggleListener.listener = viewListener;
        } else {
            // With no listener or no listener bit, null is what the cards receive below when the
            // listener bits are set.
            toggleListener = null;
        }
        if ((dirtyFlags & 0x9bL) != 0) {
                // 0x91 is 0x80 (full rebind), 0x10 (item replaced) and 0x01 (its set-date-time
                // value changed). 0x92 and 0x98 pair the same two bits with 0x02 and 0x08.
                if ((dirtyFlags & 0x91L) != 0) {
                        f.k.k_2 isSetDateTime = null;
                        if (item != null) {
                            isSetDateTime = item.isSetDateTime;
                        }
                        // Slot 0 here, and slots 1 and 3 below, match the cases in w().
                        C(0, isSetDateTime);
                        if (isSetDateTime != null) {
                            // A null item or a null value leaves the flag false, so the switch
                            // shows off.
                            itemIsSetDateTime = isSetDateTime.d;
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                        f.k.k_2 isActualDateTime = null;
                        if (item != null) {
                            isActualDateTime = item.isActualDateTime;
                        }
                        C(1, isActualDateTime);
                        if (isActualDateTime != null) {
                            itemIsActualDateTime = isActualDateTime.d;
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                        f.k.k_2 isAllowCopyShift = null;
                        if (item != null) {
                            isAllowCopyShift = item.isAllowCopyShift;
                        }
                        C(3, isAllowCopyShift);
                        if (isAllowCopyShift != null) {
                            itemIsAllowCopyShift = isAllowCopyShift.d;
                        }
                }
        }
        if (listenerDirty != 0) {
            this.firstCard.setOnClickListener(toggleListener);
            this.secondCard.setOnClickListener(toggleListener);
            this.headerSimple.setListener(viewListener);
            this.thirdCard.setOnClickListener(toggleListener);
            this.fourthCard.setOnClickListener(toggleListener);
        }
        // The switch pairing differs from the order above: firstSwitch follows actual date time,
        // secondSwitch copy shift, and thirdSwitch set date time.
        if ((dirtyFlags & 0x92L) != 0) {
            f.h.b.k_2.N(this.firstSwitch, itemIsActualDateTime);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            f.h.b.k_2.N(this.secondSwitch, itemIsAllowCopyShift);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            f.h.b.k_2.N(this.thirdSwitch, itemIsSetDateTime);
        }
        // The headers are reached on every pass, after this binding's own views, whatever the
        // dirty bits.
        this.headerSimple.o();
        this.commonHeader.o();
    }
}
