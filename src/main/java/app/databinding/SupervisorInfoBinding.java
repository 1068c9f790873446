package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

/**
 * Nothing is observed here: the local field count is 0, w() ignores every change, and n() binds
 * nothing and only clears the dirty bit.
 */
public class SupervisorInfoBinding extends CommonHeaderNameLayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.superVisorName, 1);
        viewsWithIds.put(R.id.employeeCode, 2);
    }

    public SupervisorInfoBinding(@NonNull final f.k.f_2 bindingComponent, @NonNull final View root) {
        // The count 3 covers the root at index 0 and the two ids at indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 3, null, viewsWithIds));
    }
    
    private SupervisorInfoBinding(f.k.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontRegularText) bindings[2]
                , (RelativeLayout) bindings[0]
                , (FontRegularText) bindings[1]
                );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        s();
    }

    @Override
    public void s() {
        synchronized(this) {
                // 1 is the only bit this binding uses.
                dirtyFlags = 1L;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean w(final int localFieldId, final Object object, final int fieldId) {
        return false ;
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
