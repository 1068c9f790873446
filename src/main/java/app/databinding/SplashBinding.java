/*
 * Binds the splash layout, whose only variable is a ViewClickListener handler placed behind the
 * layout's button. setHandler() stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings() takes and clears the bits under the lock. When bit 0x1 or the full-rebind bit
 * 0x2 is set, it points one reused ViewClickDelegate at the handler and installs it as the
 * button's click listener. No observable fields are registered, so rebinds come only from
 * setHandler() or invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.ui.listener.ViewClickListener;

@SuppressWarnings("unchecked")
public class SplashBinding extends ActionLayoutBinding {

    /**
     * Layout ids of views with no binding expression, mapped to slots 2 to 5; slot 0 is the root
     * and slot 1 is the button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.appLogo, 3);
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    /**
     * Created on the first rebind that has a non-null handler and reused on every later rebind.
     */
    public ViewClickDelegate clickHandler;
    /**
     * Starts with every bit set, and invalidateAll() in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1;
    public final FontRegularButton logoImage;
    public final ConstraintLayout appNameText;

    public SplashBinding(DataBindingComponent bindingComponent, View view) {
        // There are six slots and no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, so onFieldChange() has nothing to react to.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (FontRegularText) bindings[4], (FontRegularButton) bindings[1], (RelativeLayout) bindings[2], (ConstraintLayout) bindings[0], (FontLightText) bindings[5]);
        // These are the same objects as the base class's actionButton and rootLayout, under the
        // names this class uses.
        this.logoImage = actionButton;
        this.appNameText = rootLayout;

        // Clears the tags that the mapping step used to find the button and the root.
        this.logoImage.setTag(null);
        this.appNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit, and mask 3 in executeBindings() also covers bit value 1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the binding subclasses do additional binding to views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickDelegate handlerPresenterOnImageClick = null;
        ViewClickListener clickListener = this.mHandler;

        // For example, setHandler(h) leaves the flags at 0x1, so the delegate is pointed at h and
        // installed. With a null handler the local stays null and the button's listener is
        // cleared, while the kept delegate still holds the earlier handler.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
                    handlerPresenterOnImageClick = clickHandler;
                    if (handlerPresenterOnImageClick == null) {
                        // create the click handler once and reuse it on later rebinds
                        handlerPresenterOnImageClick = new ViewClickDelegate();
                        clickHandler = handlerPresenterOnImageClick;
                    }
                    handlerPresenterOnImageClick.handler = clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoImage.setOnClickListener(handlerPresenterOnImageClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(ViewClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected by returning false.
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
            return true;
        }
        return false;
    }
}
