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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener2.ItemClickListener;
import app.ui.listener2.ItemClickWrapper;
import app.adapters.PunchAdapter;
import app.timecard.model.TimecardPeriod;
import app.punch.presenter.TimePairPresenter;
import app.client.main.utils.binding.ImageLoader;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import java.util.List;

/**
 * Binds TimePairPresenter state to the time card screen. It is also the ItemClickListener behind
 * both arrow buttons, so their clicks come back to onItemClick with ids 1 and 2.
 */
public class TimeCardFragmentBindingImpl extends PunchListBinding implements  ItemClickListener {

    public static final f.k.w sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new f.k.w(14);
        sIncludes.a(0, new String[] {"layout_custom_header_simple"}, new int[] {9}, new int[] {R.layout.layout_custom_header_simple});
        sViewsWithIds = new SparseIntArray();
        // These slots must match the indices the constructor casts from bindings: 10
        // RelativeLayout, 11 and 12 LinearLayout, 13 SwipeRefreshLayout.
        sViewsWithIds.put(R.id.userDetailsLayout, 10);
        sViewsWithIds.put(R.id.shiftLayout, 11);
        sViewsWithIds.put(R.id.headingsLayout, 12);
        sViewsWithIds.put(R.id.swipeRefresh, 13);
    }

    public final FontMediumText title;
    public final View.OnClickListener incrementListener;
    public final View.OnClickListener decrementListener;

    public TimeCardFragmentBindingImpl(f.k.f_2 bindingComponent, View root) {
        // 14 is the size of the bindings array and has to exceed the highest slot used, 13.
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TimeCardFragmentBindingImpl(f.k.f_2 bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, one per w() case 0–8 and per flag 0x1–0x100. Views are passed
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
        // the included header reports its changes to this binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.r = this;
        }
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
        root.setTag(R.id.dataBinding, this);
        // listeners
        incrementListener = new ItemClickWrapper(this, 1);
        decrementListener = new ItemClickWrapper(this, 2);
        // Kept last: every field n() reads, including both listeners, must be assigned before the
        // binding is invalidated.
        s();
    }

    @Override
    public void s() {
        synchronized(this) {
                // 0x200 is flag 9, outside the flag mapping. Yet every mask in n() contains it
                // (0x206, 0x214, 0x304 …), so this one bit makes every block run. Plain assignment
                // also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        toolbar.s();
        z();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            // Stays true from any flag change until n() clears the flags. A pending toolbar also
            // keeps it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.r()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean w(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to the flag 1 << id, e.g. 4 (isEmptyVisible) sets 0x10. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CustomHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDateRangeText((f.k.n_2) object, fieldId);
            case 2 :
                return onChangeViewModel((TimePairPresenter) object, fieldId);
            case 3 :
                return onChangeEndDateText((f.k.n_2) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmptyVisible((f.k.k_2) object, fieldId);
            case 5 :
                return onChangeViewModelRangeLabel((f.k.n_2) object, fieldId);
            case 6 :
                return onChangeViewModelStartDateText((f.k.n_2) object, fieldId);
            case 7 :
                return onChangeViewModelIsFormEnabled((f.k.k_2) object, fieldId);
            case 8 :
                return onChangeViewModelIsSubmitting((f.k.k_2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag; any other field id leaves state untouched and returns false.
     * The same rule holds for every onChange method below.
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

    private boolean onChangeDateRangeText(f.k.n_2 viewModelDateRangeText, int fieldId) {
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

    private boolean onChangeEndDateText(f.k.n_2 viewModelEndDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyVisible(f.k.k_2 viewModelIsEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRangeLabel(f.k.n_2 viewModelRangeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDateText(f.k.n_2 viewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFormEnabled(f.k.k_2 viewModelIsFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(f.k.k_2 viewModelIsSubmitting, int fieldId) {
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
            // Previous: the index is decremented only while above 0, so this path never moves it
            // below 0.
            if (position == 2) {
                TimePairPresenter viewModel = mViewModel;
                if ((viewModel != null)) {
                    f.k.p_2 selectedIndex = viewModel.selectedIndex;
                    int current = selectedIndex.d;
                    if (current > 0) {
                        selectedIndex.n(current - 1);
                    }
                    int updated = viewModel.selectedIndex.d;
                    // At index 0, isEmptyVisible is false, so prevButton turns grey and
                    // non-clickable while nextButton stays enabled. Example: going from 1 to 0
                    // disables prev and loads card 0.
                    if (updated == 0) {
                        viewModel.isSubmitting.n(true);
                        viewModel.isEmptyVisible.n(false);
                    } else if (updated > 0) {
                        viewModel.isSubmitting.n(true);
                        viewModel.isEmptyVisible.n(true);
                    }
                    int target = viewModel.selectedIndex.d;
                    // A negative index is left unchanged and no card is loaded.
                    if (target >= 0) {
                        viewModel.loadTimeCard(target, true);
                    }
                }
            }
        } else {
            TimePairPresenter viewModel = mViewModel;
            if ((viewModel != null)) {
                f.k.p_2 selectedIndex = viewModel.selectedIndex;
                // Next: the increment has no upper check of its own. The load at the end runs only
                // while the index is below timeCards.size().
                selectedIndex.n(selectedIndex.d + 1);
                int updated = viewModel.selectedIndex.d;
                List<TimecardPeriod> timeCards = viewModel.timeCards;
                // A null timeCards list never reaches the size checks; this branch ends in throw
                // null.
                if (timeCards == null) {
                    l.g.b.d.g("timeCards");
                    throw null;
                }
                // Example with 3 cards: moving from 1 to 2 reaches size - 1, so nextButton is
                // disabled and prevButton enabled. An index past size - 1 changes neither flag.
                if (updated == timeCards.size() - 1) {
                    viewModel.isSubmitting.n(false);
                    viewModel.isEmptyVisible.n(true);
                } else {
                    int index = viewModel.selectedIndex.d;
                    List<TimecardPeriod> cards = viewModel.timeCards;
                    if (cards == null) {
                        l.g.b.d.g("timeCards");
                        throw null;
                    }
                    if (index < cards.size() - 1) {
                        viewModel.isSubmitting.n(true);
                        viewModel.isEmptyVisible.n(true);
                    }
                }
                int target = viewModel.selectedIndex.d;
                List<TimecardPeriod> cards = viewModel.timeCards;
                if (cards == null) {
                    l.g.b.d.g("timeCards");
                    throw null;
                }
                // Keeps loadTimeCard from receiving an index equal to or beyond the list size.
                if (target < cards.size()) {
                    viewModel.loadTimeCard(viewModel.selectedIndex.d, true);
                }
            }
        }
    }

    @Override
    public void n() {
        // Flags are copied and cleared under the lock, so a change arriving mid-rebind sets fresh
        // bits for the next pass instead of being lost.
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
        f.k.k_2 viewModelIsFormEnabled1 = null;
        PunchAdapter viewModelPunchMainAdapter = null;
        String viewModelDateRangeTextJavaLangString = null;
        f.k.n_2 viewModelDateRangeText = null;
        f.k.n_2 viewModelEndDateText = null;
        f.k.k_2 viewModelIsEmptyVisible1 = null;
        String viewModelRangeLabelJavaLangString = null;
        f.k.n_2 viewModelRangeLabel = null;
        String viewModelStartDateTextJavaLangString = null;
        f.k.n_2 viewModelStartDateText = null;
        f.k.k_2 viewModelIsSubmitting1 = null;

        // 0x3fe covers every mapped flag except toolbar (0x1), plus 0x200. A toolbar-only change
        // skips all reads here.
        if ((dirtyFlags & 0x3fel) != 0) {


            // Each mask is the field's own flag plus viewModel (0x4) and full refresh (0x200):
            // 0x206 = 0x2 | 0x4 | 0x200. Replacing the viewModel rereads every field.
            if ((dirtyFlags & 0x206l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateRangeText
                        viewModelDateRangeText = viewModel.dateRangeText;
                    }
                    C(1, viewModelDateRangeText);


                    if (viewModelDateRangeText != null) {
                        // read viewModel.dateRangeText.get()
                        viewModelDateRangeTextJavaLangString = (String) viewModelDateRangeText.d;
                    }
            }
            if ((dirtyFlags & 0x20cl) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDateText
                        viewModelEndDateText = viewModel.endDateText;
                    }
                    C(3, viewModelEndDateText);


                    if (viewModelEndDateText != null) {
                        // read viewModel.endDateText.get()
                        viewModelEndDateTextJavaLangString = (String) viewModelEndDateText.d;
                    }
            }
            if ((dirtyFlags & 0x204l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.punchMainAdapter
                        viewModelPunchMainAdapter = viewModel.punchMainAdapter;
                        // A non-null viewModel with no adapter ends in throw null; with a null
                        // viewModel the adapter is simply set to null.
                        if (viewModelPunchMainAdapter == null) {
                            l.g.b.d.g("punchMainAdapter");
                            throw null;
                        }
                    }
            }
            if ((dirtyFlags & 0x214l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyVisible
                        viewModelIsEmptyVisible1 = viewModel.isEmptyVisible;
                    }
                    C(4, viewModelIsEmptyVisible1);


                    // With no viewModel the value stays false, so prevButton is tinted
                    // colorLightGrey and left non-clickable.
                    if (viewModelIsEmptyVisible1 != null) {
                        // read viewModel.isEmptyVisible.get()
                        viewModelIsEmptyVisible = viewModelIsEmptyVisible1.d;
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
                viewModelIsEmptyVisibleColor = m.getContext().getResources().getColor(viewModelIsEmptyVisible ? R.color.colorWhite : R.color.colorLightGrey);
            }
            if ((dirtyFlags & 0x224l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rangeLabel
                        viewModelRangeLabel = viewModel.rangeLabel;
                    }
                    C(5, viewModelRangeLabel);


                    if (viewModelRangeLabel != null) {
                        // read viewModel.rangeLabel.get()
                        viewModelRangeLabelJavaLangString = (String) viewModelRangeLabel.d;
                    }
            }
            if ((dirtyFlags & 0x244l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDateText
                        viewModelStartDateText = viewModel.startDateText;
                    }
                    C(6, viewModelStartDateText);


                    if (viewModelStartDateText != null) {
                        // read viewModel.startDateText.get()
                        viewModelStartDateTextJavaLangString = (String) viewModelStartDateText.d;
                    }
            }
            if ((dirtyFlags & 0x284l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormEnabled
                        viewModelIsFormEnabled1 = viewModel.isFormEnabled;
                    }
                    C(7, viewModelIsFormEnabled1);


                    // True hides title (GONE); false or a missing viewModel leaves it VISIBLE.
                    if (viewModelIsFormEnabled1 != null) {
                        // read viewModel.isFormEnabled.get()
                        viewModelIsFormEnabled = viewModelIsFormEnabled1.d;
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
                    C(8, viewModelIsSubmitting1);


                    if (viewModelIsSubmitting1 != null) {
                        // read viewModel.isSubmitting.get()
                        viewModelIsSubmitting = viewModelIsSubmitting1.d;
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
                viewModelIsSubmittingColor = m.getContext().getResources().getColor(viewModelIsSubmitting ? R.color.colorWhite : R.color.colorLightGrey);
            }
        }
        if ((dirtyFlags & 0x284l) != 0) {
            this.title.setVisibility(viewModelIsFormEnabledViewGONE8);
        }
        if ((dirtyFlags & 0x214l) != 0) {

                // setImageTintList exists only from API level 21. Below that the tint is skipped,
                // while the listener and clickable state are still applied.
                if (ViewDataBinding.d_2 >= 21) {
                    this.prevButton.setImageTintList(ColorStateList.valueOf(viewModelIsEmptyVisibleColor));
                }
            // Order matters: setOnClickListener makes the view clickable, so setClickable must
            // follow it for a false value to stick.
            this.prevButton.setOnClickListener(decrementListener);
            this.prevButton.setClickable(viewModelIsEmptyVisible);
        }
        if ((dirtyFlags & 0x304l) != 0) {

                if (ViewDataBinding.d_2 >= 21) {
                    this.nextButton.setImageTintList(ColorStateList.valueOf(viewModelIsSubmittingColor));
                }
            // Same ordering as prevButton; here clickability follows isSubmitting.
            this.nextButton.setOnClickListener(incrementListener);
            this.nextButton.setClickable(viewModelIsSubmitting);
        }
        if ((dirtyFlags & 0x204l) != 0) {

            this.recyclerView.setAdapter(viewModelPunchMainAdapter);
        }
        if ((dirtyFlags & 0x224l) != 0) {

            f.h.b.k_2.X(this.titleText, viewModelRangeLabelJavaLangString);
        }
        if ((dirtyFlags & 0x206l) != 0) {

            f.h.b.k_2.X(this.subtitleText, viewModelDateRangeTextJavaLangString);
        }
        if ((dirtyFlags & 0x244l) != 0) {

            ImageLoader.loadImage(this.iconImage, viewModelStartDateTextJavaLangString);
        }
        if ((dirtyFlags & 0x20cl) != 0) {

            f.h.b.k_2.X(this.emptyText, viewModelEndDateTextJavaLangString);
        }
        // Called on every pass, whichever flags were set.
        toolbar.o();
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
