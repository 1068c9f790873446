/*
 * Binds a time-punch picker layout to a ShiftViewModel and a ViewClickListener handler. The view
 * model is observed as local field 5, and five of its observable fields as local fields 0 to 4:
 * tab index, date text, client time text, list visibility and refreshing. Each change ORs its bit
 * into dirtyFlags and requests a rebind. executeBindings() takes and clears the bits, then
 * re-reads and re-registers only the fields whose mask matches. The tab index picks the container
 * background, the two strings fill the start and end texts, and the two booleans show or hide the
 * submit and cancel buttons. A reused ViewClickListener2 forwards both buttons' clicks to the
 * handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.CustomTimePicker;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punches.camera.ShiftViewModel;
import app.ui.listener.ViewClickListener;

@SuppressWarnings("unchecked")
public class TimePickerBinding extends TimePunchBinding {

    /**
     * Layout ids of views with no binding expression, in slots 6 to 11; slots 0 to 5 are the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dateSelectionLayout, 6);
        sViewsWithIds.put(R.id.space0, 7);
        sViewsWithIds.put(R.id.space1, 8);
        sViewsWithIds.put(R.id.amFormatButton, 9);
        sViewsWithIds.put(R.id.pmFormatButton, 10);
        sViewsWithIds.put(R.id.timePicker, 11);
    }

    /**
     * Created on the first rebind that has a handler and reused afterwards, with its presenter
     * field pointed at each new handler.
     */
    public ViewClickListener2 presenter;
    /**
     * The bits are 0x1 tabIndex, 0x2 dateText, 0x4 clientTimeText, 0x8 isListVisible, 0x10
     * isRefreshing, 0x20 view model and 0x80 full rebind. Bits from 0x100 up are set only on the
     * local copy inside executeBindings().
     */
    public long dirtyFlags = -1;

    public TimePickerBinding(DataBindingComponent bindingComponent, View view) {
        // There are twelve slots and no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six observed local fields, one for each case in onFieldChange().
        super(bindingComponent, view, 6, (FontRegularButton) bindings[9], (LinearLayout) bindings[2], (FontRegularText) bindings[3], (LinearLayout) bindings[6], (FontRegularText) bindings[4], (FontRegularButton) bindings[5], (ConstraintLayout) bindings[0], (FontRegularButton) bindings[10], (FontRegularButton) bindings[1], (View) bindings[7], (View) bindings[8], (CustomTimePicker) bindings[11]);

        // Clears the tags that the mapping step used to find the six tagged views.
        this.container.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.submitButton.setTag(null);
        this.pickerLayout.setTag(null);
        this.cancelButton.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the view model's observable fields, registered in executeBindings();
        // slot 5 is the view model itself, registered in setViewModel().
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTabIndex((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelDateText((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelClientTimeText((ObservableField) object, fieldId);
        case 3 :
            return onChangeViewModelIsListVisible((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelIsRefreshing((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModel((ShiftViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTabIndex(ObservableInt ViewModelTabIndex, int fieldId) {
        // Field id 0 means the observable's value changed; any other id is ignored, here and in
        // the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientTimeText(ObservableField ViewModelClientTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsListVisible(ObservableBoolean ViewModelIsListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShiftViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind, where 0x80 is part of every mask used in executeBindings().
                dirtyFlags = 0x80L;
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

    public void setViewModel(ShiftViewModel viewModel) {
        // Bit 0x20 is part of every field mask, so a new view model makes the next rebind re-read
        // and re-register all five fields.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(ViewClickListener handler) {
        // The handler itself is not observed; only its bit 0x40, which is part of mask 0xc0, marks
        // the click wiring dirty.
        this.mHandler = handler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ShiftViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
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
        ViewClickListener handler = this.mHandler;
        ShiftViewModel viewModel = this.mViewModel;
        ViewClickListener2 presenter = null;
        ObservableInt viewModelTabIndex = null;
        int tabIndex = 0;
        boolean tabIndexIsPunchIn = false;
        boolean tabIndexIsLunchStart = false;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelClientTimeText = null;
        int submitButtonVisibility = 0;
        int cancelButtonVisibility = 0;
        Drawable containerBackground = null;

        // This runs on a handler change (0x40) or a full rebind (0x80). With a null handler,
        // presenter stays null and both buttons lose their listeners further down.
        if ((dirtyFlags & 0xc0L) != 0 && handler != null) {
            // one listener instance is kept and pointed at the current handler
            presenter = this.presenter;
            if (presenter == null) {
                presenter = new ViewClickListener2();
                this.presenter = presenter;
            }
            presenter.presenter = handler;
        }

        // 0xbf is every bit except the handler's, so a change of handler alone skips all view
        // model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // read viewModel.tabIndex
                viewModelTabIndex = viewModel != null ? viewModel.tabIndex : null;
                // The slot numbers passed here match the cases in onFieldChange().
                updateRegistration(0, viewModelTabIndex);
                // With no view model or no tabIndex field, the index stays 0, and since that is
                // not 1 the background checks below decide the drawable.
                if (viewModelTabIndex != null) {
                    tabIndex = viewModelTabIndex.get();
                }
                // Exactly one of 0x800 and 0x400 is added to the local flags, and 0x400 sends the
                // tab index through the further checks below.
                tabIndexIsPunchIn = tabIndex == 1;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (tabIndexIsPunchIn) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                // read viewModel.dateText
                ObservableField viewModelDateTextField = viewModel != null ? viewModel.dateText : null;
                // updateRegistration() moves the observer in slot 1 onto the field read now, or
                // drops it when the field is null.
                updateRegistration(1, viewModelDateTextField);
                if (viewModelDateTextField != null) {
                    viewModelDateText = (String) viewModelDateTextField.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // read viewModel.clientTimeText
                ObservableField viewModelClientTimeTextField = viewModel != null ? viewModel.clientTimeText : null;
                updateRegistration(2, viewModelClientTimeTextField);
                if (viewModelClientTimeTextField != null) {
                    viewModelClientTimeText = (String) viewModelClientTimeTextField.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                // read viewModel.isListVisible
                ObservableBoolean viewModelIsListVisible = viewModel != null ? viewModel.isListVisible : null;
                updateRegistration(3, viewModelIsListVisible);
                boolean isListVisible = false;
                if (viewModelIsListVisible != null) {
                    isListVisible = viewModelIsListVisible.get();
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    dirtyFlags |= isListVisible ? 0x20000L : 0x10000L;
                }
                // View.INVISIBLE hides the button but keeps its space in the layout; a missing
                // field counts as false, so the button is hidden.
                submitButtonVisibility = isListVisible ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read viewModel.isRefreshing
                ObservableBoolean viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing : null;
                updateRegistration(4, viewModelIsRefreshing);
                boolean isRefreshing = false;
                if (viewModelIsRefreshing != null) {
                    isRefreshing = viewModelIsRefreshing.get();
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    dirtyFlags |= isRefreshing ? 0x2000L : 0x1000L;
                }
                cancelButtonVisibility = isRefreshing ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // background by tab: 1 punch in, 4 lunch start, 3 lunch end, otherwise punch out
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelTabIndex = viewModel.tabIndex;
            }
            updateRegistration(0, viewModelTabIndex);
            if (viewModelTabIndex != null) {
                tabIndex = viewModelTabIndex.get();
            }
            tabIndexIsLunchStart = tabIndex == 4;
            if ((dirtyFlags & 0x400L) != 0) {
                if (tabIndexIsLunchStart) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // For example, a full rebind (0x80) with tab index 3 adds 0x400 above. Since 3 is not 4 it
        // then adds 0x100, and this block loads the lunch-end drawable. Index 0, or any value
        // other than 1, 3 and 4, loads the punch-out drawable.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean tabIndexIsLunchEnd = tabIndex == 3;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= tabIndexIsLunchEnd ? 0x8000L : 0x4000L;
            }
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(),
                    tabIndexIsLunchEnd ? R.drawable.drawable_square_lunch_end : R.drawable.drawable_square_punch_out);
        }
        // These two checks keep the drawable chosen above only when its path ran. When the tab
        // index is 1, 0x400 is absent, so the value is reset to null and then replaced with the
        // punch-in drawable.
        if ((dirtyFlags & 0x400L) != 0) {
            if (tabIndexIsLunchStart) {
                containerBackground = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.drawable_square_lunch_start);
            }
        } else {
            containerBackground = null;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (tabIndexIsPunchIn) {
                containerBackground = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.drawable_square_punch_in);
            }
        } else {
            containerBackground = null;
        }

        // The background is written only when the tab index, view model or full-rebind bit is set,
        // so other changes leave it untouched.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.container.setBackground(containerBackground);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.startText, viewModelDateText);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.endText, viewModelClientTimeText);
        }
        // Both buttons get the same presenter, which passes the clicked view on to the handler.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.submitButton.setOnClickListener(presenter);
            this.cancelButton.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
    }
}
