/*
 * Maps a layout with a root RelativeLayout and two text views, found by id, into its base binding,
 * and tags the root with this binding. It keeps a single dirty bit so the runtime sees one pending
 * pass after creation and none after it. setVariable() accepts no variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

/**
 * Nothing is observed here: the local field count is 0, onFieldChange() ignores every change, and
 * executeBindings() binds nothing and only clears the dirty bit.
 */
public class SupervisorInfoBinding extends CommonHeaderNameLayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    static {
        // The two texts are found by id into slots 1 and 2. Slot 0 is the root, for a 3-slot
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.superVisorName, 1);
        viewsWithIds.put(R.id.employeeCode, 2);
    }

    public SupervisorInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    
    private SupervisorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 2, 0, 1: employeeCode, then the root, then
        // superVisorName.
        super(bindingComponent, root, 0
                , (FontRegularText) bindings[2]
                , (RelativeLayout) bindings[0]
                , (FontRegularText) bindings[1]
                );
        // Replaced by invalidateAll() with bit 1 before any pass runs.
        this.dirtyFlags = -1L;
        // rootLayout takes whatever the base binding holds as iconLayout.
        this.rootLayout = iconLayout;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks a pass as pending. executeBindings() clears it without
                // writing any view.
                dirtyFlags = 1L;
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

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable on this layout reports that it was
        // not found.
        return false;
    }
}
