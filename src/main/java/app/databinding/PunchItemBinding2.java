/*
 * Binds a punch row to a PunchesDetailViewModel and a ViewClickListener. The setters mark bits in
 * dirtyFlags and request a rebind. executeBindings then formats the in and out punch times and the
 * reported hours through the view model's preferencesHelper. It writes them, with their
 * visibilities, into text views inherited from DashboardBinding. The header layout's click
 * listener is a FooterClickForwarder that carries the current handler, and only the view model is
 * observed, through registration slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.punch.presenter.PunchesDetailViewModel;
import app.ui.listener.ViewClickListener;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class PunchItemBinding2 extends DashboardBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        // These ids fill slots 8 to 15 of the 16-slot mapping. Slot 0 is the root and slots 1 to 7
        // are the tagged views cleared in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_background, 8);
        VIEW_IDS.put(R.id.delete_icon, 9);
        VIEW_IDS.put(R.id.contentLayout, 10);
        VIEW_IDS.put(R.id.punchType, 11);
        VIEW_IDS.put(R.id.punchCategoryValue, 12);
        VIEW_IDS.put(R.id.inLayout, 13);
        VIEW_IDS.put(R.id.outLayout, 14);
        VIEW_IDS.put(R.id.hoursLayout, 15);
    }

    /**
     * Bits are 0x1 view model, 0x2 handler and 0x4 full refresh, read and cleared under
     * synchronized(this).
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    /**
     * Created on the first bind with a non-null handler and reused afterwards; each later bind
     * only swaps its handler field.
     */
    public FooterClickForwarder clickHandler;

    public PunchItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
    }

    private PunchItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, view, 1, (LinearLayout) bindings[10], (ImageView) bindings[9],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[15], (RelativeLayout) bindings[13], (FontRegularText) bindings[3],
                (FontRegularText) bindings[2], (RelativeLayout) bindings[14], (FontRegularText) bindings[5], (FontRegularText) bindings[4],
                (FontRegularText) bindings[12], (RelativeLayout) bindings[11], (FontRegularText) bindings[6], (FontRegularText) bindings[7],
                (RelativeLayout) bindings[8]);
        this.dirtyFlags = -1L;
        headerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        valueText.setTag(null);
        labelText.setTag(null);
        amountText.setTag(null);
        statusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from there.
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 above with the full-refresh bit 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ViewClickListener handler = this.handler;
        PunchesDetailViewModel viewModel = this.viewModel;

        int viewModelModelIsEditableViewVISIBLEViewGONE = 0;
        int viewModelModelIsEditableViewGONEViewVISIBLE = 0;
        int viewModelFormattedPunchOutIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelFormattedPunchInIsEmptyViewGONEViewVISIBLE = 0;
        String viewModelFormattedPunchOut = null;
        String viewModelFormattedPunchIn = null;
        String viewModelPunchInTime = null;
        String viewModelPunchOutTime = null;
        String viewModelPreferencesHelperMinutesToClockModelRepHrs = null;
        FooterClickForwarder handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 6 means handler or full refresh. If the handler is null the listener variable stays
        // null, so the header layout's click listener is removed.
        if ((dirtyFlags & 6) != 0 && handler != null) {
            // read handler.onClick()
            handlerOnClickAndroidViewViewOnClickListener = clickHandler;
            if (handlerOnClickAndroidViewViewOnClickListener == null) {
                handlerOnClickAndroidViewViewOnClickListener = clickHandler = new FooterClickForwarder();
            }
            handlerOnClickAndroidViewViewOnClickListener.handler = handler;
        }

        // Mask 5 means view model or full refresh. A non-null view model must carry a non-null
        // model and preferencesHelper, since both are dereferenced without checks. With a null
        // view model every string stays null.
        if ((dirtyFlags & 5) != 0) {
            boolean viewModelModelIsEditable = false;

                // Style 3 results go to titleText and valueText, style 2 results to subtitleText
                // and labelText. A missing punch time gives "-" for the style 3 pair and "" for
                // the style 2 pair.
                if (viewModel != null) {
                    // read viewModel.model.getOutPunchTime() != null ? viewModel.preferencesHelper.formatByStyle(2, viewModel.model.getOutPunchTime()) : ""
                    viewModelFormattedPunchOut = viewModel.model.getOutPunchTime() != null
                            ? viewModel.preferencesHelper.formatByStyle(2, String.valueOf(viewModel.model.getOutPunchTime())) : "";
                    // read viewModel.model.getInPunchTime() != null ? viewModel.preferencesHelper.formatByStyle(3, viewModel.model.getInPunchTime()) : "-"
                    viewModelPunchInTime = viewModel.model.getInPunchTime() != null
                            ? viewModel.preferencesHelper.formatByStyle(3, String.valueOf(viewModel.model.getInPunchTime())) : "-";
                    // read viewModel.model.getOutPunchTime() != null ? viewModel.preferencesHelper.formatByStyle(3, viewModel.model.getOutPunchTime()) : "-"
                    viewModelPunchOutTime = viewModel.model.getOutPunchTime() != null
                            ? viewModel.preferencesHelper.formatByStyle(3, String.valueOf(viewModel.model.getOutPunchTime())) : "-";
                    // read viewModel.model.getIsEditable()
                    viewModelModelIsEditable = viewModel.model.getIsEditable();
                    // read viewModel.preferencesHelper.minutesToClock(viewModel.model.getRepHrs())
                    viewModelPreferencesHelperMinutesToClockModelRepHrs = viewModel.preferencesHelper.minutesToClock(viewModel.model.getRepHrs());
                    // read viewModel.model.getInPunchTime() != null ? viewModel.preferencesHelper.formatByStyle(2, viewModel.model.getInPunchTime()) : ""
                    if (viewModel.model.getInPunchTime() != null) {
                        viewModelFormattedPunchIn = viewModel.preferencesHelper.formatByStyle(2, viewModel.model.getInPunchTime());
                    } else {
                        viewModelFormattedPunchIn = "";
                    }
                }

            if((dirtyFlags & 5) != 0) {
                if(viewModelModelIsEditable) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 1024;
                } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 512;
                }
            }

                // read viewModel.preferencesHelper.formatByStyle(2, viewModel.model.getOutPunchTime()).isEmpty()
                boolean viewModelFormattedPunchOutIsEmpty = ((viewModelFormattedPunchOut != null) ? viewModelFormattedPunchOut
                        .isEmpty() : false);

            if((dirtyFlags & 5) != 0) {
                if(viewModelFormattedPunchOutIsEmpty) {
                        dirtyFlags |= 256;
                } else {
                        dirtyFlags |= 128;
                }
            }

                // read viewModel.model.getIsEditable() ? View.VISIBLE : View.GONE
                viewModelModelIsEditableViewVISIBLEViewGONE = ((viewModelModelIsEditable) ? View.VISIBLE
                        : View.GONE);
                // read viewModel.model.getIsEditable() ? View.GONE : View.VISIBLE
                viewModelModelIsEditableViewGONEViewVISIBLE = ((viewModelModelIsEditable) ? View.GONE
                        : View.VISIBLE);

                // read viewModel.preferencesHelper.formatByStyle(2, viewModel.model.getInPunchTime()).isEmpty()
                boolean viewModelFormattedPunchInIsEmpty = ((viewModelFormattedPunchIn != null) ? viewModelFormattedPunchIn
                        .isEmpty() : false);

            if((dirtyFlags & 5) != 0) {
                if(viewModelFormattedPunchInIsEmpty) {
                        dirtyFlags |= 16;
                } else {
                        dirtyFlags |= 8;
                }
            }

                // An empty style 2 string hides its view. A null string, from a null view model,
                // counts as not empty, so the view stays VISIBLE with no text. Example: with no
                // out punch, labelText gets "" and is GONE while valueText shows "-".
                viewModelFormattedPunchOutIsEmptyViewGONEViewVISIBLE = ((viewModelFormattedPunchOutIsEmpty) ? View.GONE
                        : View.VISIBLE);
                viewModelFormattedPunchInIsEmptyViewGONEViewVISIBLE = ((viewModelFormattedPunchInIsEmpty) ? View.GONE
                        : View.VISIBLE);
        }

        if ((dirtyFlags & 6) != 0) {
            // Runs even when the forwarder is null, which removes any earlier listener.
            this.headerLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelPunchInTime);
            this.subtitleText.setVisibility(viewModelFormattedPunchInIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelFormattedPunchIn);
            TextViewBindingAdapter.setText(this.valueText, viewModelPunchOutTime);
            this.labelText.setVisibility(viewModelFormattedPunchOutIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.labelText, viewModelFormattedPunchOut);
            TextViewBindingAdapter.setText(this.amountText, viewModelPreferencesHelperMinutesToClockModelRepHrs);
            // amountText and statusText get the same hours text with opposite visibilities.
            // Editable rows show statusText and other rows show amountText; a null view model
            // counts as not editable, so amountText shows.
            this.amountText.setVisibility(viewModelModelIsEditableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusText, viewModelPreferencesHelperMinutesToClockModelRepHrs);
            this.statusText.setVisibility(viewModelModelIsEditableViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's flags count.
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
            // 0x4 alone satisfies both mask 5 and mask 6, so the next pass rewrites every bound
            // view and listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PunchesDetailViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(PunchesDetailViewModel viewModel) {
        // Registering in slot 0 makes whole-object changes of the view model set 0x1 through
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        // The handler is not observed, so only calling this setter again updates the header
        // listener.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the viewModel and handler ids, and false with no side effects for any
        // other id.
        if (BR.viewModel == variableId) {
            setViewModel((PunchesDetailViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangeViewModel(PunchesDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 (BR._all) means the whole object changed; notifications for a specific
        // property are ignored and return false.
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
}
