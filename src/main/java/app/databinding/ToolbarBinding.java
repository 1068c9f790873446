/*
 * Binds a toolbar header that observes nothing. Its one variable, a ViewClickListener presenter,
 * receives clicks on titleText and actionButton through a single reused CardClickListener. Setting
 * the presenter marks bit 0x1 and invalidateAll marks 0x2, and executeBindings rewires both click
 * handlers when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public class ToolbarBinding extends BaseHeaderBinding {

    /**
     * Two views are found by id, in slots 3 and 4. mapBindings gets five slots and no includes, so
     * slots 0 to 2 hold the root and the two views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_text, 4);
    }

    // variables
    public CardClickListener clickListener;
    /**
     * Starts at -1 so every mask matches until invalidateAll() sets 0x2.
     */
    public long dirtyFlags = -1;
    // views
    public final RelativeLayout rootLayout;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
              , (FontMediumText) bindings[1]
              , (FontRegularButton) bindings[2]
              , (Toolbar) bindings[3]
              , (FontMediumText) bindings[4]
        );
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits count.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener presenter = this.presenter;
        CardClickListener cardClickListener = null;
        // 0x3 covers a presenter change (0x1) or a full rebind (0x2).
        long listenerDirty = dirtyFlags & 0x3L;

        // The forwarder is built once and then re-pointed. With a null presenter,
        // cardClickListener stays null and both views lose their click listener.
        if (listenerDirty != 0 && presenter != null) {
            cardClickListener = this.clickListener;
            if (cardClickListener == null) {
                cardClickListener = new CardClickListener();
                this.clickListener = cardClickListener;
            }
            cardClickListener.presenter = presenter;
        }
        if (listenerDirty != 0) {
            this.titleText.setOnClickListener(cardClickListener);
            this.actionButton.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public void setPresenter(ViewClickListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
            return true;
        }
        return false;
    }
}
