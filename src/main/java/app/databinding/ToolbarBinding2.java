package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

import app.ui.listener.ViewClickListener;

/**
 * Binds only the close button's click listener. Bit 1 marks a new listener and bit 2 a full
 * rebind; mask 3 covers both.
 */
public class ToolbarBinding2 extends CustomHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 must stay below the 4 passed to v().
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
    }

    public ButtonClickListener mListenerClickHandler;
    public long mDirtyFlags = -1L;

    public ToolbarBinding2(f.k.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBinding2(f.k.f_2 bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches w() always returning false.
        super(bindingComponent, root, 0
                , (FontRegularButton) bindings[1], (RelativeLayout) bindings[0], (Toolbar) bindings[2], (FontMediumText) bindings[3]);
        this.closeButton.setTag(null);
        this.toolbarLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        s();
    }

    @Override
    public void setListener(ViewClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        m(5);
        z();
    }

    @Override
    public void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener modelListener = listener;
        ButtonClickListener androidBindingBindingAdapterClickListener = null;
        long listenerDirty = dirtyFlags & 3L;
        if (listenerDirty != 0L && modelListener != null) {
            androidBindingBindingAdapterClickListener = mListenerClickHandler;
            if (androidBindingBindingAdapterClickListener == null) {
                androidBindingBindingAdapterClickListener = new ButtonClickListener();
                mListenerClickHandler = androidBindingBindingAdapterClickListener;
            }
            androidBindingBindingAdapterClickListener.presenter = modelListener;
        }
        // Runs even with a null listener, which clears the close button's click handler.
        if (listenerDirty != 0L) {
            this.closeButton.setOnClickListener(androidBindingBindingAdapterClickListener);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean w(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        z();
    }
}
