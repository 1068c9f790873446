/*
 * Holds one day-value row and copies the title of a NotificationItemViewModel into dayValueText.
 * setAdapterOnBindViewModel(), called directly or through setVariable(), registers the model as
 * local field 0, sets a dirty bit and schedules a rebind. A whole-object change notice from the
 * model sets the same bit through onFieldChange(). executeBindings() takes the pending bits under
 * the lock, reads the title once and writes it to the text view. dirtyFlags is shared by the
 * setter, the change callback and the binding pass, so they touch it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punch.presenter.NotificationItemViewModel;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontBoldText;

/**
 * Binds a NotificationItemViewModel's title into dayValueText. Bits: 0x1 model changed, 0x2 full
 * rebind. The mask 0x3 in executeBindings() covers both.
 */
public class DayValueBinding extends DayValueBindingBase {

    /**
     * Puts the view with id R.id.txtDayValue in slot 2 of the 3-slot array that mapBindings()
     * returns. Slot 0 becomes dayValueLayout and slot 1 becomes dayValueText.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    @NonNull
    public final RelativeLayout dayValueLayout;
    /**
     * Pending bits. The -1 set in the constructor is replaced by invalidateAll() with 0x2 before
     * any pass runs.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txtDayValue, 2);
    }

    /**
     * mapBindings() walks root and fills a 3-slot array, which the private constructor casts into
     * fields.
     */
    public DayValueBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    
    private DayValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only id 0, the model, is observed in onFieldChange().
        super(bindingComponent, root, 1
                , (FontBoldText) bindings[1]
                , (FontBoldText) bindings[2]
                );
        this.dirtyFlags = -1L;
        this.dayValueLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings() used to find each view, so the views carry no leftover
        // tag.
        this.dayValueLayout.setTag(null);
        this.dayValueText.setTag(null);
        // Lets the binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Makes the first frame write the title even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the first executeBindings() pass rebinds the title.
                dirtyFlags = 2L;
        }
        // Schedules executeBindings() for a later frame instead of running it here.
        requestRebind();
    }

    /**
     * No other binding is contained, so only this binding's own bits are checked.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapterOnBindViewModel == variableId) {
            setAdapterOnBindViewModel((NotificationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterOnBindViewModel(@Nullable NotificationItemViewModel AdapterOnBindViewModel) {
        updateRegistration(0, AdapterOnBindViewModel);
        this.dayValueModel = AdapterOnBindViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterOnBindViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeDayValueModel((NotificationItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a notice for the whole model, sets the bit. A notice naming a single
     * property returns false and leaves the flags as they were.
     */
    private boolean onChangeDayValueModel(NotificationItemViewModel DayValueModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dayValueModelTitle = null;
        NotificationItemViewModel dayValueModel = this.dayValueModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the title stays null. For example, after setting a null model the
                // flags are 0x1, and the text is set to null.
                if (dayValueModel != null) {
                    // read dayValueModel.title
                    dayValueModelTitle = dayValueModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dayValueText, dayValueModelTitle);
        }
    }
}
