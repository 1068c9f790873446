/*
 * Binds one employee card to an EmployeeItemViewModel. It writes the employee id, formatted
 * through the emp_text string, and the employee name into the card's two texts. setViewModel() or
 * a whole-object change on the observed view model sets bit 0x1, and invalidateAll() sets 0x2;
 * each then requests a rebind. executeBindings() takes and clears the bits under the lock and
 * rewrites both texts when either bit is set. The views listed in sViewsWithIds carry no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punches.camera.EmployeeItemViewModel;

@SuppressWarnings("unchecked")
public class EmployeeCardBinding extends PunchStatusBinding {

    /**
     * Maps the layout ids of views with no binding expression to slots 3 to 6; slots 0 to 2 hold
     * the tagged card and the two texts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.iconDetails, 4);
        sViewsWithIds.put(R.id.userImage, 5);
        sViewsWithIds.put(R.id.userSelectedImage, 6);
    }

    public final CardView card;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 2, the full-rebind
     * bit.
     */
    public long dirtyFlags = -1;

    public EmployeeCardBinding(DataBindingComponent bindingComponent, View view) {
        // There are seven slots in all and no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private EmployeeCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There is one observed local field, the view model registered in setViewModel().
        super(bindingComponent, view, 1, (RelativeLayout) bindings[3], (FontRegularText) bindings[2], (ImageView) bindings[4], (FontRegularText) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6]);

        // Clears the tags that the mapping step used to find the tagged views.
        this.titleText.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EmployeeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((EmployeeItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EmployeeItemViewModel employeeItemViewModel, int fieldId) {
        // Only field id 0, a change of the whole view model, marks the binding dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setViewModel(@Nullable EmployeeItemViewModel ViewModel) {
        // Registered as local field 0, which is the only case handled in onFieldChange().
        updateRegistration(0, ViewModel);
        // The view model is stored before the rebind request, so the requested pass reads this new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        java.lang.String viewModelHREmpId = null;
        java.lang.String viewModelEmpName = null;
        EmployeeItemViewModel viewModel = this.mViewModel;

        // Either bit rewrites both texts. After construction the flags are 0x2, so 0x2 & 0x3 is
        // nonzero, and the texts are filled from the view model or set to null when there is none.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // The employee id fills the format argument of the emp_text string, using the view
                // model's context for the lookup.
                viewModelHREmpId = viewModel.context.getString(R.string.emp_text, viewModel.employeeModel.getHREmpId());
                viewModelEmpName = String.valueOf(viewModel.employeeModel.getEmpName());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHREmpId);
            TextViewBindingAdapter.setText(this.valueText, viewModelEmpName);
        }
    }
}
