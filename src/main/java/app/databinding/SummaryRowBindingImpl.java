package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class SummaryRowBindingImpl extends SummaryRowBinding {

    public SummaryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, with no includes and no id-only views; each index is cast in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private SummaryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so onFieldChange() returns false. Labels are positional and out of slot
        // order: first 4, second 3, third 1, fourth 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (FontRegularText) bindings[4]
            , (FontRegularText) bindings[3]
            , (FontRegularText) bindings[1]
            , (FontRegularText) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) maps to no field but is in the 0x3 mask, so executeBindings() runs
                // its block. It also replaces the all-ones initial value.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3l) != 0) {

            // Every rebind after invalidation clears all four label listeners;
            // setOnClickListener(null) still marks each label clickable.
            this.firstLabel.setOnClickListener(null);
            this.secondLabel.setOnClickListener(null);
            this.thirdLabel.setOnClickListener(null);
            this.fourthLabel.setOnClickListener(null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): listener
        flag 1 (0x2l): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
