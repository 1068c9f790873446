/*
 * Binds an EmployeeSummaryViewModel and a ViewClickListener to a pay-period filter layout: three
 * period buttons styled by payPeriodFilter, a text showing selectedDate, the summary list adapter,
 * and an empty view or calendar card chosen by hasEmployees. Tapping the text opens a bottom-sheet
 * department picker that writes the choice back to the model. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind: 1 selectedDate, 2 payPeriodFilter, 4 hasEmployees, 8
 * model, 16 click listener, 32 full rebind. executeBindings() takes and clears the bits, re-reads
 * only what their masks cover, and writes the matching views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.adapters.EmployeeSummaryAdapter;
import app.punch.presenter.EmployeeSummaryViewModel;
import app.ui.listener.ViewClickListener;
import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PayPeriodFilterBinding extends AbstractRecyclerBinding implements ItemClickListener {
    /**
     * Values are slots in the bindings array the constructor reads (11–17). Each must stay below
     * the 18 passed to mapBindings().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.payPeriodsLayout, 11);
        sViewsWithIds.put(R.id.departmentLayout, 12);
        sViewsWithIds.put(R.id.calendarLayout, 13);
        sViewsWithIds.put(R.id.typeLayout, 14);
        sViewsWithIds.put(R.id.regularText, 15);
        sViewsWithIds.put(R.id.ot1Text, 16);
        sViewsWithIds.put(R.id.ot2Text, 17);
    }

    /**
     * Created once in the constructor with this binding and id 1, and attached to payPeriodText
     * only on a full rebind (bit 32).
     */
    public final View.OnClickListener mCallback176;
    /**
     * Holds slot 10 of the bindings array, the view made visible when there are no employees.
     */
    public final FontMediumText mboundView1;
    public final ConstraintLayout mboundView10;
    /**
     * Cached across passes so the same forwarder object stays on the buttons; only its listener is
     * replaced.
     */
    public ButtonClickForwarder mCallback175ActualCallback175;
    /**
     * Overwritten with 32 when invalidateAll() runs at the end of construction.
     */
    public long mDirtyFlags = -1L;
    public final FontRegularButton weeklyButton;
    public final FontRegularButton monthlyButton;
    public final FontRegularButton biweeklyButton;
    public final FontRegularText payPeriodText;
    public final FontRegularText departmentButton;
    public final FontRegularText previousButton;
    public final ImageButton nextButton;
    public final RecyclerView summaryList;
    public final CardView calendarContainer;

    public PayPeriodFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the highest slot read, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PayPeriodFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches ids 0–3 in onFieldChange(). The casts follow the base
        // constructor's parameter order, so slot numbers and argument order must change together.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[13], (FontRegularButton) bindings[2], (FontRegularButton) bindings[3], (FontRegularText) bindings[4], (CardView) bindings[12], (RecyclerView) bindings[9], (FontRegularText) bindings[5], (FontRegularButton) bindings[1], (FontMediumText) bindings[16], (FontMediumText) bindings[17], (LinearLayout) bindings[11], (FontMediumText) bindings[15], (ImageButton) bindings[7], (FontRegularText) bindings[6], (CardView) bindings[8], (LinearLayout) bindings[14]);
        // Copies the base class's view fields into this class's own final fields.
        this.weeklyButton = actionButton;
        this.monthlyButton = secondaryButton;
        this.biweeklyButton = footerButton;
        this.payPeriodText = titleText;
        this.departmentButton = subtitleText;
        this.previousButton = emptyText;
        this.nextButton = closeButton;
        this.summaryList = recyclerView;
        this.calendarContainer = summaryCard;
        this.weeklyButton.setTag(null);
        this.monthlyButton.setTag(null);
        this.payPeriodText.setTag(null);
        this.summaryList.setTag(null);
        this.departmentButton.setTag(null);
        this.biweeklyButton.setTag(null);
        // Slots 0 and 10 are read here because the base constructor does not take them.
        this.mboundView10 = (ConstraintLayout) bindings[0];
        this.mboundView10.setTag(null);
        this.mboundView1 = (FontMediumText) bindings[10];
        this.mboundView1.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.calendarContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() schedules the first pass, which attaches it to
        // payPeriodText.
        mCallback176 = new ItemClickWrapper(this, 1);
        // Marks a full rebind so the first executeBindings() pass sets every view.
        invalidateAll();
    }

    // Shows a bottom dialog with a picker over the model's departments.
    @Override
    public final void onItemClick(int position, View view) {
        // Does nothing without a model. The picker covers indexes 0..size-1 of departmentList; for
        // example, three departments give values 0–2.
        // An empty list also does nothing.
        EmployeeSummaryViewModel vm = mModel;
        boolean hasPresenter = (vm != null ? true : false);
        if (hasPresenter && vm.departmentList.size() > 0) {
            // The dialog is built on the model's context, not on this binding's views.
            Context mContext = vm.context;
            BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_custom_bottom_dialog);
            dialog.show();
            NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.numberPicker);
            picker.setMinValue(0);
            String[] courseNames = new String[vm.departmentList.size()];
            int pickerDataSize = vm.departmentList.size();
            for (int i = 0; i < pickerDataSize; i++) {
                courseNames[i] = vm.departmentList.get(i).getDeptName();
            }
            // setMaxValue() runs before setDisplayedValues() so the range 0..size-1 matches the
            // array length; NumberPicker needs the array to cover the whole range.
            picker.setMaxValue(pickerDataSize - 1);
            picker.setDisplayedValues(courseNames);
            picker.setWrapSelectorWheel(false);
            // Back presses and outside taps no longer close it; only the cancel and OK views
            // dismiss it.
            dialog.setCancelable(false);
            View cancel = dialog.findViewById(R.id.cancelText);
            cancel.setOnClickListener(v -> dialog.dismiss());
            View ok = dialog.findViewById(R.id.okText);
            ok.setOnClickListener(v -> {
                // The picked department's name goes into selectedDate, so the pay-period text
                // shows it on the next pass, and its id goes into departmentFilter.
                vm.selectedDate.set(vm.departmentList.get(picker.getValue()).getDeptName());

                vm.departmentFilter.set(vm.departmentList.get(picker.getValue()).getDepartmentId());

                dialog.dismiss();
                // Refetches the summary only when the model has a progress listener; the new
                // filter is stored either way.
                if (vm.progressListener != null) {
                    vm.fetchEmployeeSummary();
                }
            });
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so every write in this pass uses the same model and
        // listener.
        ViewClickListener clListener = mViewListener;
        EmployeeSummaryViewModel vm = mModel;
        ObservableInt modelPayPeriodFilter1 = null;
        ButtonClickForwarder clickForwarder;
        // 0x30 is the listener bit (16) or a full rebind (32). A forwarder is made only for a
        // non-null listener; with none, clickForwarder stays null and the buttons' click listeners
        // are cleared below.
        if ((dirtyFlags & 0x30L) != 0L && clListener != null) {
            clickForwarder = mCallback175ActualCallback175;
            if (clickForwarder == null) {
                clickForwarder = new ButtonClickForwarder();
                mCallback175ActualCallback175 = clickForwarder;
            }
            clickForwarder.listener = clListener;
        } else {
            clickForwarder = null;
        }
        String modelSelectedDateGet;
        EmployeeSummaryAdapter modelSummaryAdapter;
        int weeklyTextColor;
        int monthlyTextColor;
        int biweeklyTextColor;
        Drawable weeklyBackground;
        Drawable monthlyBackground;
        Drawable biweeklyBackground;
        int calendarVisibility;
        int emptyTextVisibility;
        // 0x2f covers bits 1, 2, 4, 8 and 32, every model-derived value; a listener-only change
        // (16) skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 is selectedDate (1), model (8) or full (32). For example, a selectedDate change
            // gives flags 1: 1 & 0x29 = 1 re-reads the text, while 1 & 0x2a = 0 leaves the buttons
            // alone.
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableField modelSelectedDate1;
                if (vm != null) {
                    modelSelectedDate1 = vm.selectedDate;
                } else {
                    modelSelectedDate1 = null;
                }
                // Re-registers selectedDate as local id 0 each time it is read; passing null when
                // there is no model drops the old registration.
                updateRegistration(0, modelSelectedDate1);
                if (modelSelectedDate1 != null) {
                    modelSelectedDateGet = (String) modelSelectedDate1.get();
                } else {
                    modelSelectedDateGet = null;
                }
            } else {
                modelSelectedDateGet = null;
            }
            // 0x28 is model (8) or full (32): the adapter is a plain field, so only those bits
            // refresh it.
            if ((dirtyFlags & 0x28L) != 0L && vm != null) {
                modelSummaryAdapter = vm.summaryAdapter;
            } else {
                modelSummaryAdapter = null;
            }
            // 0x2a is payPeriodFilter (2), model (8) or full (32).
            long payPeriodDirty = dirtyFlags & 0x2aL;
            if (payPeriodDirty != 0L) {
                if (vm != null) {
                    modelPayPeriodFilter1 = vm.payPeriodFilter;
                }
                // Registered as local id 1; a null model gives filter 0, which matches no button,
                // so all three render unselected.
                updateRegistration(1, modelPayPeriodFilter1);
                int modelPayPeriodFilter;
                if (modelPayPeriodFilter1 != null) {
                    modelPayPeriodFilter = modelPayPeriodFilter1.get();
                } else {
                    modelPayPeriodFilter = 0;
                }
                // Value 1 selects weekly, 2 biweekly and 3 monthly; for example, 3 gives monthly
                // white text on the primary background and grey text on the grey background for
                // the other two.
                boolean isWeekly = modelPayPeriodFilter == 1;
                boolean isMonthly = modelPayPeriodFilter == 3;
                boolean isBiweekly = modelPayPeriodFilter == 2;
                if (payPeriodDirty != 0L) {
                    dirtyFlags |= isWeekly ? 128L : 64L;
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= isMonthly ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= isBiweekly ? 8192L : 4096L;
                }
                weeklyTextColor = isWeekly ? getColorFromResource(getRoot(), R.color.colorWhite)
                        : getColorFromResource(getRoot(), R.color.color7AGrey);
                boolean weeklySelected = ViewDataBinding.safeUnbox(isWeekly);
                boolean monthlySelected = ViewDataBinding.safeUnbox(isMonthly);
                monthlyTextColor = isMonthly ? getColorFromResource(getRoot(), R.color.colorWhite)
                        : getColorFromResource(getRoot(), R.color.color7AGrey);
                biweeklyTextColor = isBiweekly ? getColorFromResource(getRoot(), R.color.colorWhite)
                        : getColorFromResource(getRoot(), R.color.color7AGrey);
                boolean biweeklySelected = ViewDataBinding.safeUnbox(isBiweekly);
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= weeklySelected ? 512L : 256L;
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= monthlySelected ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x2aL) != 0L) {
                    dirtyFlags |= biweeklySelected ? 32768L : 16384L;
                }
                Context weeklyContext = weeklyButton.getContext();
                // Each drawable is loaded from its own button's context through
                // AppCompatResources.
                weeklyBackground = weeklySelected
                        ? AppCompatResources.getDrawable(weeklyContext, R.drawable.drawable_square_primary_without_padding_shadow)
                        : AppCompatResources.getDrawable(weeklyContext, R.drawable.drawable_square_grey_without_padding);
                Context monthlyContext = monthlyButton.getContext();
                monthlyBackground = monthlySelected
                        ? AppCompatResources.getDrawable(monthlyContext, R.drawable.drawable_square_primary_without_padding_shadow)
                        : AppCompatResources.getDrawable(monthlyContext, R.drawable.drawable_square_grey_without_padding);
                biweeklyBackground = biweeklySelected
                        ? AppCompatResources.getDrawable(biweeklyButton.getContext(), R.drawable.drawable_square_primary_without_padding_shadow)
                        : AppCompatResources.getDrawable(biweeklyButton.getContext(), R.drawable.drawable_square_grey_without_padding);
            } else {
                // These defaults are never written: the matching write below tests the same mask
                // that skipped this branch.
                biweeklyTextColor = 0;
                monthlyBackground = null;
                biweeklyBackground = null;
                monthlyTextColor = 0;
                weeklyBackground = null;
                weeklyTextColor = 0;
            }
            // 0x2c is hasEmployees (4), model (8) or full (32); the observable is registered as
            // local id 2.
            long hasEmployeesDirty = dirtyFlags & 0x2cL;
            if (hasEmployeesDirty != 0L) {
                ObservableBoolean modelHasEmployees;
                if (vm != null) {
                    modelHasEmployees = vm.hasEmployees;
                } else {
                    modelHasEmployees = null;
                }
                updateRegistration(2, modelHasEmployees);
                boolean hasEmployees;
                if (modelHasEmployees != null) {
                    hasEmployees = modelHasEmployees.get();
                } else {
                    hasEmployees = false;
                }
                if (hasEmployeesDirty != 0L) {
                    if (hasEmployees) {
                        dirtyFlags = dirtyFlags | 0x80000L | 2097152L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 1048576L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE: with employees the calendar card shows
                // and the empty view hides; with none, or no model, the reverse.
                calendarVisibility = 8;
                emptyTextVisibility = hasEmployees ? 8 : 0;
                if (hasEmployees) {
                    calendarVisibility = 0;
                }
            } else {
                calendarVisibility = 0;
                emptyTextVisibility = 0;
            }
        } else {
            // Nothing model-related is dirty; as above, these defaults are not written.
            weeklyTextColor = 0;
            biweeklyTextColor = 0;
            emptyTextVisibility = 0;
            monthlyBackground = null;
            calendarVisibility = 0;
            biweeklyBackground = null;
            modelSelectedDateGet = null;
            monthlyTextColor = 0;
            modelSummaryAdapter = null;
            weeklyBackground = null;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            weeklyButton.setBackground(weeklyBackground);
            weeklyButton.setTextColor(weeklyTextColor);
            monthlyButton.setBackground(monthlyBackground);
            monthlyButton.setTextColor(monthlyTextColor);
            biweeklyButton.setBackground(biweeklyBackground);
            biweeklyButton.setTextColor(biweeklyTextColor);
        }
        // All six click targets share one forwarder, so a single listener handles them;
        // payPeriodText gets the separate picker callback instead.
        if ((dirtyFlags & 0x30L) != 0L) {
            weeklyButton.setOnClickListener(clickForwarder);
            monthlyButton.setOnClickListener(clickForwarder);
            departmentButton.setOnClickListener(clickForwarder);
            biweeklyButton.setOnClickListener(clickForwarder);
            previousButton.setOnClickListener(clickForwarder);
            nextButton.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(payPeriodText, modelSelectedDateGet);
        }
        // 0x20 alone: mCallback176 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            payPeriodText.setOnClickListener(mCallback176);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            summaryList.setAdapter(modelSummaryAdapter);
        }
        // When written, mboundView1 and the calendar card always get opposite visibilities from
        // the same hasEmployees value.
        if ((dirtyFlags & 0x2cL) != 0L) {
            mboundView1.setVisibility(emptyTextVisibility);
            calendarContainer.setVisibility(calendarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the only bit set and it is in every mask tested, so the next pass rewrites
            // every view and reattaches every listener.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration() calls: 0 selectedDate, 1 payPeriodFilter, 2
        // hasEmployees, 3 the model. The two-argument calls pick the private overload by the cast
        // type.
        switch (localFieldId) {
            case 0:
                return mSummaryTextObject((ObservableField<String>) object, fieldId);
            case 1:
                return onFieldChange((ObservableInt) object, fieldId);
            case 2:
                return onFieldChange((ObservableBoolean) object, fieldId);
            case 3:
                return mListenerObject((EmployeeSummaryViewModel) object, fieldId);
        }

        return false;
    }

    private boolean mSummaryTextObject(ObservableField<String> objectSelectedDate, int fieldId) {
        // Only fieldId 0, which an observable's set() reports, marks bit 1; other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChange(ObservableInt objectPayPeriodFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 refreshes only the button styles (mask 0x2a).
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChange(ObservableBoolean objectHasEmployees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 refreshes only the two visibilities (mask 0x2c).
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean mListenerObject(EmployeeSummaryViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 is in every model mask, so a whole-model change re-reads all model values
                // and renews the three child registrations.
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public void setModel(EmployeeSummaryViewModel model) {
        // Registers the model as local id 3, dropping any previous model's registration; its child
        // observables are re-registered on the next pass.
        updateRegistration(3, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setClickListener(ViewClickListener clickListener) {
        // The listener is not observed, so only bit 16 is set and the next pass touches just the
        // click listeners (mask 0x30).
        this.mViewListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.model and BR.clickListener; any other id returns false.
        if (BR.model == variableId) {
            setModel((EmployeeSummaryViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
