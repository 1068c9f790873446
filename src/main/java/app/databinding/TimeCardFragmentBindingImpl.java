/*
 * Binds a time card screen's TimePairPresenter to its views: date and label texts, an image, a
 * list adapter, and previous and next buttons whose tint and clickability follow two observable
 * booleans. The presenter (slot 2), its observable fields (slots 1 and 3 to 8) and the toolbar
 * (slot 0) each set one bit of mDirtyFlags. requestRebind then runs executeBindings, which clears
 * the flags, re-reads the fields its masks select and writes the views. Clicks on the two buttons
 * pass through ItemClickWrapper listeners to onItemClick, which moves loadingState, updates
 * isSubmitting and isEmptyVisible, and calls loadTimePairs. Those observable changes feed the same
 * cycle again.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;
import app.adapters.PunchAdapter;
import app.timecard.model.TimecardPeriod;
import app.punch.presenter.TimePairPresenter;
import app.datetime.image.ImageLoader;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class TimeCardFragmentBindingImpl extends PunchListBinding implements  ItemClickListener {

    /**
     * Fourteen binding slots; the header layout is included at slot 9 into the root.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_custom_header_simple"}, new int[] {9}, new int[] {R.layout.layout_custom_header_simple});
        // Views in slots 10 to 13 are found by id rather than by binding tag, which is why the
        // constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userDetailsLayout, 10);
        sViewsWithIds.put(R.id.shiftLayout, 11);
        sViewsWithIds.put(R.id.headingsLayout, 12);
        sViewsWithIds.put(R.id.swipeRefresh, 13);
    }

    /**
     * Slot 8; its visibility follows isFormEnabled.
     */
    public final FontMediumText title;
    /**
     * Created in the constructor with id 1 and attached to nextButton during each pass that reads
     * isSubmitting.
     */
    public final View.OnClickListener incrementListener;
    /**
     * Created with id 2 and attached to prevButton during each pass that reads isEmptyVisible.
     */
    public final View.OnClickListener decrementListener;
    /**
     * Set together with viewModel in setPresenter; both executeBindings and onItemClick read the
     * presenter from here.
     */
    public TimePairPresenter mViewModel;
    /**
     * These six finals are assigned from inherited fields right after super(), so each is a second
     * name for a view already held by the superclass.
     */
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final ConstraintLayout layoutView;
    public final ImageView iconImage;
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;

    public TimeCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-entry array, found through tags, the include table and the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TimeCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, one per onFieldChange() case 0–8 and flag 0x1–0x100. Views go
        // by position. The two ImageButtons (6, 4) share a type, as do the FontRegularText slots
        // (5, 3, 2), so a swap still compiles.
        super(bindingComponent, root, 9
            , (CustomHeaderBinding) bindings[9]
            , (LinearLayout) bindings[12]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[4]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (SwipeRefreshLayout) bindings[13]
            , (FontRegularText) bindings[5]
            , (RelativeLayout) bindings[10]
            , (FontRegularText) bindings[3]
            , (ImageView) bindings[1]
            , (FontRegularText) bindings[2]
            );
        // This copies a reference, so a tag, tint or text set through either name changes the same
        // view.
        this.prevButton = chat;
        this.nextButton = back;
        this.layoutView = punchBottomLayout;
        this.iconImage = punchMapUrl;
        this.titleText = exemptTag;
        this.subtitleText = footerText;
        // the included header reports its changes to this binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Slot 8 is the one view that this class, and not its superclass, casts and stores.
        this.title = (FontMediumText) bindings[8];
        this.title.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.recyclerView.setTag(null);
        this.layoutView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.emptyText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the root.
        root.setTag(R.id.dataBinding, this);
        // listeners
        incrementListener = new ItemClickWrapper(this, 1);
        decrementListener = new ItemClickWrapper(this, 2);
        // Kept last: every field executeBindings() reads, both listeners too, must be set before the
        // binding is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, outside the flag mapping, yet in every executeBindings() mask
                // (0x206, 0x214, 0x304 …), so this one bit makes every block run. Plain assignment
                // also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included header too, so a full pass rebinds both layouts.
        toolbar.invalidateAll();
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag change until executeBindings() clears them. A pending toolbar also
            // keeps it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration indices: 2 comes from setPresenter, and 1 and 3 to
        // 8 from executeBindings. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CustomHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDateRangeText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModel((TimePairPresenter) object, fieldId);
            case 3 :
                return onChangeEndDateText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmptyVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRangeLabel((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelStartDateText((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelIsFormEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsSubmitting((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it sets its bit only for field id 0 and ignores any other property
     * id.
     */
    private boolean onChangeToolbar(CustomHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateRangeText(ObservableField viewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TimePairPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndDateText(ObservableField viewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyVisible(ObservableBoolean viewModelIsEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRangeLabel(ObservableField viewModelRangeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDateText(ObservableField viewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFormEnabled(ObservableBoolean viewModelIsFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(ObservableBoolean viewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // 1: move to the next time card, 2: move to the previous one
    @Override
    public final void onItemClick(int position, View v) {
        if (position != 1) {
            if (position == 2) {
                TimePairPresenter viewModel = mViewModel;
                if ((viewModel != null)) {
                    ObservableInt selectedIndex = viewModel.loadingState;
                    int current = selectedIndex.get();
                    // The index never drops below 0, so a click at index 0 leaves it there and
                    // still reloads that card.
                    if (current > 0) {
                        selectedIndex.set(current - 1);
                    }
                    int updated = viewModel.loadingState.get();
                    // For example, with index 1 the click moves it to 0. isEmptyVisible becomes
                    // false, which greys prevButton and makes it unclickable, while isSubmitting
                    // true keeps nextButton active.
                    if (updated == 0) {
                        viewModel.isSubmitting.set(true);
                        viewModel.isEmptyVisible.set(false);
                    } else if (updated > 0) {
                        viewModel.isSubmitting.set(true);
                        viewModel.isEmptyVisible.set(true);
                    }
                    int target = viewModel.loadingState.get();
                    if (target >= 0) {
                        viewModel.loadTimePairs(target, true);
                    }
                }
            }
        } else {
            TimePairPresenter viewModel = mViewModel;
            if ((viewModel != null)) {
                ObservableInt selectedIndex = viewModel.loadingState;
                // Increments before any bounds check; the index changes even when the load below
                // is skipped.
                selectedIndex.set(selectedIndex.get() + 1);
                int updated = viewModel.loadingState.get();
                List<TimecardPeriod> timeCards = viewModel.timeCards;
                // A null timeCards throws UninitializedPropertyAccessException after the increment
                // has already happened.
                if (timeCards == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeCards");
                    throw null;
                }
                // For example, with three cards and index 1, the click makes it 2, the last card.
                // isSubmitting false then greys and disables nextButton, and card 2 is loaded.
                if (updated == timeCards.size() - 1) {
                    viewModel.isSubmitting.set(false);
                    viewModel.isEmptyVisible.set(true);
                } else {
                    int index = viewModel.loadingState.get();
                    List<TimecardPeriod> cards = viewModel.timeCards;
                    if (cards == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeCards");
                        throw null;
                    }
                    if (index < cards.size() - 1) {
                        viewModel.isSubmitting.set(true);
                        viewModel.isEmptyVisible.set(true);
                    }
                }
                int target = viewModel.loadingState.get();
                List<TimecardPeriod> cards = viewModel.timeCards;
                if (cards == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeCards");
                    throw null;
                }
                // With three cards and an index of 3, neither flag branch above runs and nothing
                // is loaded, but loadingState keeps 3.
                if (target < cards.size()) {
                    viewModel.loadTimePairs(viewModel.loadingState.get(), true);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change during this pass sets new
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEmptyVisibleColor = 0;
        int viewModelIsFormEnabledViewGONE8 = 0;
        int viewModelIsSubmittingColor = 0;
        TimePairPresenter viewModel = mViewModel;
        boolean viewModelIsEmptyVisible = false;
        boolean viewModelIsSubmitting = false;
        boolean viewModelIsFormEnabled = false;
        String viewModelEndDateTextJavaLangString = null;
        ObservableBoolean viewModelIsFormEnabled1 = null;
        PunchAdapter viewModelPunchMainAdapter = null;
        String viewModelDateRangeTextJavaLangString = null;
        ObservableField viewModelDateRangeText = null;
        ObservableField viewModelEndDateText = null;
        ObservableBoolean viewModelIsEmptyVisible1 = null;
        String viewModelRangeLabelJavaLangString = null;
        ObservableField viewModelRangeLabel = null;
        String viewModelStartDateTextJavaLangString = null;
        ObservableField viewModelStartDateText = null;
        ObservableBoolean viewModelIsSubmitting1 = null;

        // 0x3fe covers flags 1 to 9 but not the toolbar bit 0x1, so a toolbar-only change skips
        // straight to executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x3fel) != 0) {


            // Each block's mask is its field's bit plus viewModel (0x4) plus flag 9 (0x200). For
            // example, 0x206 is 0x2, 0x4 and 0x200, so a new presenter or invalidateAll re-reads
            // every field.
            if ((dirtyFlags & 0x206l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRangeText
                        viewModelDateRangeText = viewModel.dateRangeText;
                    }
                    // Points slot 1 at the current ObservableField and drops the previous one.
                    // With no presenter it registers null.
                    updateRegistration(1, viewModelDateRangeText);


                    if (viewModelDateRangeText != null) {
                        // read viewModel.dateRangeText.get()
                        viewModelDateRangeTextJavaLangString = (String) viewModelDateRangeText.get();
                    }
            }
            if ((dirtyFlags & 0x20cl) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndDateText = viewModel.endDateText;
                    }
                    updateRegistration(3, viewModelEndDateText);


                    if (viewModelEndDateText != null) {
                        // read viewModel.endDateText.get()
                        viewModelEndDateTextJavaLangString = (String) viewModelEndDateText.get();
                    }
            }
            // The adapter has no observable of its own, so it is re-read only for a new presenter
            // or a full pass.
            if ((dirtyFlags & 0x204l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.punchMainAdapter
                        viewModelPunchMainAdapter = viewModel.timePairAdapter;
                        if (viewModelPunchMainAdapter == null) {
                            // A null timePairAdapter throws UninitializedPropertyAccessException
                            // and aborts the pass before any view is written.
                            Intrinsics.throwUninitializedPropertyAccessException("punchMainAdapter");
                            throw null;
                        }
                    }
            }
            if ((dirtyFlags & 0x214l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyVisible
                        viewModelIsEmptyVisible1 = viewModel.isEmptyVisible;
                    }
                    updateRegistration(4, viewModelIsEmptyVisible1);


                    if (viewModelIsEmptyVisible1 != null) {
                        // read viewModel.isEmptyVisible.get()
                        viewModelIsEmptyVisible = viewModelIsEmptyVisible1.get();
                    }
                if((dirtyFlags & 0x214l) != 0) {
                    if(viewModelIsEmptyVisible) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }


                // read viewModel.isEmptyVisible.get() ? @color/colorWhite : @color/colorLightGrey
                viewModelIsEmptyVisibleColor = getRoot().getContext().getResources().getColor(viewModelIsEmptyVisible ? R.color.colorWhite : R.color.colorLightGrey);
            }
            if ((dirtyFlags & 0x224l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rangeLabel
                        viewModelRangeLabel = viewModel.rangeLabel;
                    }
                    updateRegistration(5, viewModelRangeLabel);


                    if (viewModelRangeLabel != null) {
                        // read viewModel.rangeLabel.get()
                        viewModelRangeLabelJavaLangString = (String) viewModelRangeLabel.get();
                    }
            }
            if ((dirtyFlags & 0x244l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateText
                        viewModelStartDateText = viewModel.startDateText;
                    }
                    updateRegistration(6, viewModelStartDateText);


                    if (viewModelStartDateText != null) {
                        // read viewModel.startDateText.get()
                        viewModelStartDateTextJavaLangString = (String) viewModelStartDateText.get();
                    }
            }
            if ((dirtyFlags & 0x284l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormEnabled
                        viewModelIsFormEnabled1 = viewModel.isFormEnabled;
                    }
                    updateRegistration(7, viewModelIsFormEnabled1);


                    if (viewModelIsFormEnabled1 != null) {
                        // read viewModel.isFormEnabled.get()
                        viewModelIsFormEnabled = viewModelIsFormEnabled1.get();
                    } else {
                        viewModelIsFormEnabled = false;
                    }
                if((dirtyFlags & 0x284l) != 0) {
                    if(viewModelIsFormEnabled) {
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x1000l;
                    }
                }


                // read viewModel.isFormEnabled.get() ? View.GONE : View.VISIBLE
                viewModelIsFormEnabledViewGONE8 = viewModelIsFormEnabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x304l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitting
                        viewModelIsSubmitting1 = viewModel.isSubmitting;
                    } else {
                        viewModelIsSubmitting1 = null;
                    }
                    updateRegistration(8, viewModelIsSubmitting1);


                    if (viewModelIsSubmitting1 != null) {
                        // read viewModel.isSubmitting.get()
                        viewModelIsSubmitting = viewModelIsSubmitting1.get();
                    } else {
                        viewModelIsSubmitting = false;
                    }
                if((dirtyFlags & 0x304l) != 0) {
                    if(viewModelIsSubmitting) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }


                // read viewModel.isSubmitting.get() ? @color/colorWhite : @color/colorLightGrey
                viewModelIsSubmittingColor = getRoot().getContext().getResources().getColor(viewModelIsSubmitting ? R.color.colorWhite : R.color.colorLightGrey);
            }
        }
        if ((dirtyFlags & 0x284l) != 0) {
            this.title.setVisibility(viewModelIsFormEnabledViewGONE8);
        }
        if ((dirtyFlags & 0x214l) != 0) {

                // setImageTintList exists only from API 21. Older builds skip the tint, but
                // clickability still follows the boolean.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.prevButton.setImageTintList(ColorStateList.valueOf(viewModelIsEmptyVisibleColor));
                }
            // Setting a click listener makes a view clickable, so setClickable must come after it
            // for a false value to hold.
            this.prevButton.setOnClickListener(decrementListener);
            this.prevButton.setClickable(viewModelIsEmptyVisible);
        }
        if ((dirtyFlags & 0x304l) != 0) {

                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.nextButton.setImageTintList(ColorStateList.valueOf(viewModelIsSubmittingColor));
                }
            // Same order as prevButton: the listener first, then clickability from isSubmitting.
            this.nextButton.setOnClickListener(incrementListener);
            this.nextButton.setClickable(viewModelIsSubmitting);
        }
        if ((dirtyFlags & 0x204l) != 0) {

            // With no presenter this sets a null adapter, which empties the list.
            this.recyclerView.setAdapter(viewModelPunchMainAdapter);
        }
        if ((dirtyFlags & 0x224l) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelRangeLabelJavaLangString);
        }
        if ((dirtyFlags & 0x206l) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateRangeTextJavaLangString);
        }
        if ((dirtyFlags & 0x244l) != 0) {

            // The string from startDateText is passed to ImageLoader.loadImage together with the
            // image view.
            ImageLoader.loadImage(this.iconImage, viewModelStartDateTextJavaLangString);
        }
        if ((dirtyFlags & 0x20cl) != 0) {

            // emptyText shows endDateText; both names refer to views and fields as they are called
            // here.
            TextViewBindingAdapter.setText(this.emptyText, viewModelEndDateTextJavaLangString);
        }
        // Runs on every pass, so the included header rebinds even when no mask above matched.
        executeBindingsOn(toolbar);
    }
    /**
     * Registers the presenter in slot 2 before storing it. Bit 0x4 is in every block mask, so the
     * next pass re-reads all fields and re-registers slots 1 and 3 to 8.
     */
    public void setPresenter(TimePairPresenter presenter) {
        updateRegistration(2, presenter);
        this.viewModel = presenter;
        this.mViewModel = presenter;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.presenter == variableId) {
            setPresenter((TimePairPresenter) variable);
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): toolbar
        flag 1 (0x2l): viewModel.dateRangeText
        flag 2 (0x4l): viewModel
        flag 3 (0x8l): viewModel.endDateText
        flag 4 (0x10l): viewModel.isEmptyVisible
        flag 5 (0x20l): viewModel.rangeLabel
        flag 6 (0x40l): viewModel.startDateText
        flag 7 (0x80l): viewModel.isFormEnabled
        flag 8 (0x100l): viewModel.isSubmitting
    flag mapping end*/
}
