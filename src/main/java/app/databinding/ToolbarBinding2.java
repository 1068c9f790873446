/*
 * Binds a ViewClickListener to a toolbar's close button. setListener() sets bit 1 and requests a
 * rebind, and invalidateAll() sets bit 2. executeBindings() takes and clears the bits under the
 * lock; when either is set, it points the button at a cached ButtonClickListener holding the
 * current listener, or at null when there is none.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

import app.ui.listener.ViewClickListener;

public class ToolbarBinding2 extends CustomHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 must stay below the 4 passed to mapBindings().
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
    }

    /**
     * Kept between passes, so the button keeps the same handler object and only its presenter is
     * replaced.
     */
    public ButtonClickListener mListenerClickHandler;
    /**
     * All bits set until the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final FontRegularButton closeButton;
    public final RelativeLayout toolbarLayout;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the highest slot read, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange() always returning false.
        super(bindingComponent, root, 0
                , (FontRegularButton) bindings[1], (RelativeLayout) bindings[0], (Toolbar) bindings[2], (FontMediumText) bindings[3]);
        // Copies the base class's backButton and headerLayout into this class's own final fields.
        this.closeButton = backButton;
        this.toolbarLayout = headerLayout;
        this.closeButton.setTag(null);
        this.toolbarLayout.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListener(ViewClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener modelListener = mListener;
        ButtonClickListener androidBindingBindingAdapterClickListener = null;
        // Mask 3 is the listener bit (1) or a full rebind (2); for example, flags 2 after
        // construction give 2 & 3 = 2, so the button is set even before any listener exists.
        long listenerDirty = dirtyFlags & 3L;
        // With a null listener the handler stays null and the button's click listener is cleared.
        if (listenerDirty != 0L && modelListener != null) {
            androidBindingBindingAdapterClickListener = mListenerClickHandler;
            if (androidBindingBindingAdapterClickListener == null) {
                androidBindingBindingAdapterClickListener = new ButtonClickListener();
                mListenerClickHandler = androidBindingBindingAdapterClickListener;
            }
            androidBindingBindingAdapterClickListener.presenter = modelListener;
        }
        if (listenerDirty != 0L) {
            this.closeButton.setOnClickListener(androidBindingBindingAdapterClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.listener is accepted; other ids return false.
        if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
            return true;
        }
        return false;
    }
}
