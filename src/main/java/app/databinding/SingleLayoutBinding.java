/*
 * Binds a layout that has one mapped view and no variables, so each bind pass does nothing but
 * clear the dirty flags. The constructor maps the root, clears its tag, stores the binding on the
 * root and calls invalidateAll, which sets bit 0x1 until executeBindings resets it to zero.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.R;

public class SingleLayoutBinding extends SimpleBinding {

    public final RelativeLayout mboundView0;

    public long mDirtyFlags;

    public SingleLayoutBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Asks mapBindings for a single slot with no includes and no id-only views; slot 0 is the
        // root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null));
    }

    private SingleLayoutBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
