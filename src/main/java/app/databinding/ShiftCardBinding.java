/*
 * Binds a shift card to a ShiftViewModel2. setViewModel and whole-object change notifications set
 * bit 0x1 and request a rebind. executeBindings then formats the shift's start and end through the
 * view model's dateUtils and writes them, with the shift name, into text views inherited from
 * CardListBinding. The start and end format strings also decide whether their views are shown.
 * Only the view model is observed, in registration slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punches.camera.ShiftViewModel2;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class ShiftCardBinding extends CardListBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        // These ids fill slots 6 to 8 of the 9-slot mapping. Slot 0 is the card root and slots 1
        // to 5 are the tagged views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.contentLayout, 6);
        VIEW_IDS.put(R.id.timeLayout, 7);
        VIEW_IDS.put(R.id.hyphen, 8);
    }

    /**
     * Bits are 0x1 view model and 0x2 full refresh, guarded by synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Refers to the same view as the inherited amountText; the constructor sets it after the super
     * call.
     */
    public final FontRegularText timeText;

    public ShiftCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
    }

    private ShiftCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, used for the view model.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[6], (FontRegularText) bindings[5],
                (FontRegularText) bindings[4], (FontRegularText) bindings[8], (CardView) bindings[0],
                (FontRegularText) bindings[1], (FontRegularText) bindings[3], (FontRegularText) bindings[2],
                (RelativeLayout) bindings[7]);
        this.timeText = amountText;
        this.dirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        cardView.setTag(null);
        footerText.setTag(null);
        timeText.setTag(null);
        dateText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from there.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with the full-refresh bit 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ShiftViewModel2 viewModel = this.viewModel;

        int viewModelEndFormatIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelStartFormatIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelShiftsModelShiftName = null;
        String viewModelEndFormat = null;
        String viewModelEndTime = null;
        String viewModelStartTime = null;
        String viewModelStartFormat = null;

        // Mask 3 means view model or full refresh. Either one rewrites every bound view, since no
        // property is tracked separately.
        if ((dirtyFlags & 3) != 0) {

                // shiftsModel and dateUtils are dereferenced without checks, so a non-null view
                // model must carry both. With a null view model every string stays null.
                if (viewModel != null) {
                    // read viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftEnd())
                    viewModelEndFormat = viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftEnd());
                    // read viewModel.dateUtils.minutesToTime(viewModel.shiftsModel.getShiftEnd())
                    viewModelEndTime = viewModel.dateUtils.minutesToTime(viewModel.shiftsModel.getShiftEnd());
                    // read viewModel.dateUtils.minutesToTime(viewModel.shiftsModel.getShiftStart())
                    viewModelStartTime = viewModel.dateUtils.minutesToTime(viewModel.shiftsModel.getShiftStart());
                    // read viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftStart())
                    viewModelStartFormat = viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftStart());
                    // read viewModel.shiftsModel.getShiftName()
                    viewModelShiftsModelShiftName = viewModel.shiftsModel.getShiftName();
                }

                // read viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftEnd()).isEmpty()
                boolean viewModelEndFormatIsEmpty = ((viewModelEndFormat != null) ? viewModelEndFormat
                        .isEmpty() : false);

            if((dirtyFlags & 3) != 0) {
                if(viewModelEndFormatIsEmpty) {
                        dirtyFlags |= 8;
                } else {
                        dirtyFlags |= 4;
                }
            }

                // read viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftStart()).isEmpty()
                boolean viewModelStartFormatIsEmpty = ((viewModelStartFormat != null) ? viewModelStartFormat
                        .isEmpty() : false);

            if((dirtyFlags & 3) != 0) {
                if(viewModelStartFormatIsEmpty) {
                        dirtyFlags |= 32;
                } else {
                        dirtyFlags |= 16;
                }
            }

                // read viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftEnd()).isEmpty() ? View.GONE : View.VISIBLE
                viewModelEndFormatIsEmptyViewGONEViewVISIBLE = ((viewModelEndFormatIsEmpty) ? View.GONE
                        : View.VISIBLE);
                // read viewModel.dateUtils.toStringFormatter(viewModel.shiftsModel.getShiftStart()).isEmpty() ? View.GONE : View.VISIBLE
                viewModelStartFormatIsEmptyViewGONEViewVISIBLE = ((viewModelStartFormatIsEmpty) ? View.GONE
                        : View.VISIBLE);
        }

        // An empty format string hides its view. A null one, from a null view model, counts as not
        // empty, so the view stays VISIBLE with no text. For example, if toStringFormatter returns
        // "" for the shift end, titleText is GONE while subtitleText still shows the end time.
        if ((dirtyFlags & 3) != 0) {
            // titleText gets the end's toStringFormatter text and subtitleText its minutesToTime
            // text. footerText and timeText get the same pair for the start, and dateText gets the
            // shift name.
            this.titleText.setVisibility(viewModelEndFormatIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, viewModelEndFormat);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelEndTime);
            TextViewBindingAdapter.setText(this.dateText, viewModelShiftsModelShiftName);
            this.footerText.setVisibility(viewModelStartFormatIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.footerText, viewModelStartFormat);
            TextViewBindingAdapter.setText(this.timeText, viewModelStartTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own flags count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies mask 3, so the next pass rewrites every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShiftItem((ShiftViewModel2) object, fieldId);
        }
        return false;
    }
    public void setViewModel(ShiftViewModel2 viewModel) {
        // Registering in slot 0 lets whole-object change notifications reach onChangeShiftItem and
        // set 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ShiftViewModel2) variable);
            return true;
        }
        return false;
    }

    private boolean onChangeShiftItem(ShiftViewModel2 ShiftItem, int fieldId) {
        // fieldId 0 (BR._all) is a whole-object change; notifications for a single property are
        // ignored and return false.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
}
