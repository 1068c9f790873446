/*
 * Concrete ToolbarSearchBinding for a toolbar with a search bar, whose only variable is a click
 * listener. setListener sets bit 1 and invalidateAll sets bit 2. When either is set,
 * executeBindings points the back image, toolbarLayout and searchBarLayout at one reused wrapper
 * that forwards to the listener. No observable is registered, so onFieldChange returns false for
 * every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;

public class SearchBarBinding extends ToolbarSearchBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @Nullable
    public SecondaryClickListener clickHandler;
    public long dirtyFlags;
    public final RelativeLayout filterImage;
    public final ImageView toolbarLayout;
    public final ImageView searchBarLayout;

    static {
        viewIndexMap.put(R.id.parentLayoutToolbar, 4);
        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.mainLayoutHeader, 6);
        viewIndexMap.put(R.id.toolbar_text, 7);
        viewIndexMap.put(R.id.filter, 8);
        viewIndexMap.put(R.id.searchBarLayout, 9);
        viewIndexMap.put(R.id.searchBox, 10);
    }

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private SearchBarBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // The 0 means no observed local fields; the slots are cast in the order
        // ToolbarSearchBinding's constructor takes them.
        super(binding, root, 0, (ImageView) bindings[3], (ImageView) bindings[8], (RelativeLayout) bindings[0], (RelativeLayout) bindings[6], (RelativeLayout) bindings[4], (ImageView) bindings[1], (RelativeLayout) bindings[9], (FontRegularEditText) bindings[10], (ImageView) bindings[2], (Toolbar) bindings[5], (FontMediumText) bindings[7]);
        // These three fields alias superclass fields under other names: filterImage is
        // searchLayout, toolbarLayout is searchIcon and searchBarLayout is clearIcon, so listeners
        // set below go to the views stored as searchIcon and clearIcon.
        this.filterImage = searchLayout;
        this.toolbarLayout = searchIcon;
        this.searchBarLayout = clearIcon;
        // invalidateAll at the end of the constructor replaces this with 2.
        this.dirtyFlags = -1;
        this.backImage.setTag(null);
        this.filterImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.searchBarLayout.setTag(null);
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
        SecondaryClickListener itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener = null;
        ViewClickListener handler = this.handler;
        // 3 is 1|2: a new listener or a full rebind; with a null listener the wrapper stays null
        // and the three click listeners are cleared.
        if ((3 & dirtyFlags) != 0 && handler != null) {
            itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener = this.clickHandler;
            if (itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener == null) {
                itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener = new SecondaryClickListener();
                this.clickHandler = itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener;
            }
            // The wrapper stays in clickHandler, so a later listener only swaps this field.
            itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener.handler = handler;
        }
        if ((3 & dirtyFlags) != 0) {
            this.backImage.setOnClickListener(itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener);
            this.toolbarLayout.setOnClickListener(itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener);
            this.searchBarLayout.setOnClickListener(itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which the only mask, 3, includes.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(ViewClickListener listener) {
        this.handler = listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the listener id is accepted; any other id returns false.
        if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
            return true;
        }
        return false;
    }
}
