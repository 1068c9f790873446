/*
 * Binds a ShiftViewModel and a ViewClickListener to a shift detail screen that also holds two
 * included bindings, a header and a time-punch panel. Each observable of the model is registered
 * under a local id from 0 to 17. When one changes, onFieldChange sets the matching bit in
 * mDirtyFlags and a rebind is requested, after which the framework calls executeBindings.
 * executeBindings takes and clears the flags under the lock, recomputes only the values whose
 * masks meet a dirty bit, and sets derived bits that pull in dependent observables. It then writes
 * the results to views and runs the included bindings; setModel, setListener and invalidateAll
 * feed the same flag words.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.selection.adapter2.ShiftsAdapter;
import app.punches.camera.ShiftViewModel;
import app.ui.listener.ViewClickListener;

/**
 * Bit layout of mDirtyFlags: bits 0 to 17 mirror the local field ids handled in onFieldChange
 * (isSubmitting is 0x1, the model itself 0x400, punchTimeText 0x20000), 0x40000 marks a new
 * listener and 0x80000 a full rebind. Higher bits are set in the local copy inside executeBindings
 * to record which branch of a condition was taken, so that later stages know which dependent
 * observables to read.
 */
public class ShiftDetailBindingImpl extends AbstractScreenBinding {

    /**
     * Describes included layouts: the root at index 0 includes the header layout as binding slot
     * 22, and view 12 includes the date-time layout as slot 23; 31 is the size of the view array
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"layout_custom_header_simple"}, new int[]{22}, new int[]{R.layout.layout_custom_header_simple});
        sIncludes.setIncludes(12, new String[]{"layout_set_date_time"}, new int[]{23}, new int[]{R.layout.layout_set_date_time});
        // Views that carry an id but no binding expression; mapBindings places them at indices 24
        // to 30 of the array the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainerLayout, 24);
        sViewsWithIds.put(R.id.contentLayout, 25);
        sViewsWithIds.put(R.id.selectionButtonLayout, 26);
        sViewsWithIds.put(R.id.shiftDivider1, 27);
        sViewsWithIds.put(R.id.shiftDivider2, 28);
        sViewsWithIds.put(R.id.divider4, 29);
        sViewsWithIds.put(R.id.bottomButtonLayout, 30);
    }

    /**
     * Click wrapper created lazily in executeBindings and kept across passes; when a new listener
     * arrives its presenter is re-pointed instead of building a new wrapper.
     */
    public ListItemClickListener mClickHandler;
    /**
     * Inverse-binding listeners installed as after-text-changed watchers, mCallback1 on
     * startTimeText and mCallback2 on noteEditText, during a full rebind.
     */
    public InverseBindingListener mCallback1;
    public InverseBindingListener mCallback2;
    /**
     * Pending change bits; both words are read and reset together under synchronized(this), and
     * the second word holds the isSubmitting branch bits used for the option button.
     */
    public long mDirtyFlags;
    public long mDirtyFlags2;
    /**
     * Container of the included date-time layout; it is assigned here rather than passed up, since
     * the superclass call receives no view from slot 12.
     */
    public final RelativeLayout mboundView12;
    public final RelativeLayout iconImage;
    public final FontRegularButton dateRow;
    public final FontRegularButton confirmButton;
    public final RecyclerView shiftsRecycler;
    public final ImageView optionButton;
    public final ImageView errorList;
    public final FontRegularButton startTimeText;
    public final FontRegularButton submitButton;
    public final FontMediumText deleteButton;
    public final RelativeLayout endTimeRow;
    public final FontRegularEditText noteEditText;
    public final RelativeLayout headerLayout;
    public final RelativeLayout pickerButton;
    public final FontRegularButton timeButton;
    public final TimePunchBinding timePunch;
    public final ImageView bottomLayout;
    public final RelativeLayout buttonLayout;
    public final FontMediumText dateTimeText;
    public final FontRegularText hoursText;

    /**
     * Maps the inflated root into the 31-slot array, using sIncludes to place the two included
     * bindings and sViewsWithIds to place id-only views, then hands the array to the private
     * constructor.
     */
    public ShiftDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type; the 18 passed to super matches the local field ids 0
     * to 17 that onFieldChange dispatches.
     */
    private ShiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object obj[]) {
        super(bindingComponent, root, 18,
                (FontRegularButton) obj[4],
                (ImageView) obj[5],
                (LinearLayout) obj[30],
                (FontRegularButton) obj[20],
                (RelativeLayout) obj[25],
                (FontRegularButton) obj[10],
                (RecyclerView) obj[18],
                (ImageView) obj[11],
                (RelativeLayout) obj[13],
                (FontRegularText) obj[17],
                (FontMediumText) obj[16],
                (FontRegularButton) obj[1],
                (View) obj[29],
                (FontRegularButton) obj[21],
                (FontMediumText) obj[19],
                (RelativeLayout) obj[3],
                (CustomHeaderBinding) obj[22],
                (FontRegularEditText) obj[2],
                (RelativeLayout) obj[0],
                (NestedScrollView) obj[24],
                (RelativeLayout) obj[6],
                (LinearLayout) obj[26],
                (FontRegularButton) obj[7],
                (TimePunchBinding) obj[23],
                (ImageView) obj[8],
                (View) obj[27],
                (View) obj[28],
                (RelativeLayout) obj[9],
                (FontRegularText) obj[15],
                (FontMediumText) obj[14]);
        // Typed references to slots also passed to super, read by executeBindings when writing
        // view state.
        this.iconImage = (RelativeLayout) obj[13];
        this.dateRow = (FontRegularButton) obj[4];
        this.confirmButton = (FontRegularButton) obj[10];
        this.shiftsRecycler = (RecyclerView) obj[18];
        this.optionButton = (ImageView) obj[11];
        this.errorList = (ImageView) obj[5];
        this.startTimeText = (FontRegularButton) obj[1];
        this.submitButton = (FontRegularButton) obj[21];
        this.deleteButton = (FontMediumText) obj[19];
        this.endTimeRow = (RelativeLayout) obj[6];
        this.noteEditText = (FontRegularEditText) obj[2];
        this.headerLayout = (RelativeLayout) obj[0];
        this.pickerButton = (RelativeLayout) obj[3];
        this.timeButton = (FontRegularButton) obj[7];
        this.timePunch = (TimePunchBinding) obj[23];
        this.bottomLayout = (ImageView) obj[8];
        this.buttonLayout = (RelativeLayout) obj[9];
        this.dateTimeText = (FontMediumText) obj[14];
        this.hoursText = (FontRegularText) obj[15];
        // Created once per binding and reused by every full rebind that reattaches the text
        // watchers.
        this.mCallback1 = new DataSyncCallback(this);
        this.mCallback2 = new SummaryTextObserver(this);
        this.mDirtyFlags = -1L;
        this.mDirtyFlags2 = -1L;
        // Bound views still carry the layout tags mapBindings used to find them; these are cleared
        // now that mapping is done.
        this.cancelButton.setTag(null);
        this.iconImage.setTag(null);
        this.dateRow.setTag(null);
        this.confirmButton.setTag(null);
        this.shiftsRecycler.setTag(null);
        this.optionButton.setTag(null);
        this.errorList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.startTimeText.setTag(null);
        this.submitButton.setTag(null);
        this.deleteButton.setTag(null);
        this.endTimeRow.setTag(null);
        // The included bindings are registered as contained bindings when present, so they are
        // tied to this binding as children.
        ViewDataBinding viewDataBinding = this.customHeader;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.noteEditText.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView12 = (RelativeLayout) obj[12];
        this.mboundView12.setTag(null);
        this.pickerButton.setTag(null);
        this.timeButton.setTag(null);
        ViewDataBinding viewDataBinding2 = this.timePunch;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.bottomLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.dateTimeText.setTag(null);
        this.hoursText.setTag(null);
        // Tagging the root with this binding lets a later binding lookup on the root return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind; invalidateAll replaces the -1 flags set above with the single
        // full-rebind bit 0x80000.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // take and clear the pending dirty flags
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Model and listener are read once so the whole pass works from one pair even if a setter
        // runs meanwhile.
        ShiftViewModel shiftViewModel = this.mModel;
        ViewClickListener clickListener = this.mViewClickListener;
        int confirmButtonTextColor;
        boolean isProgressShown;
        boolean isFilterVisible;
        boolean isError;
        int timeButtonTextColor;
        int timePunchVisibility;
        int pickerButtonVisibility;
        String shiftStartTextValue;
        String dateTimeTextValue;
        int cancelButtonTextColor;
        Drawable cancelButtonDrawable;
        String messageValue;
        Drawable timeButtonDrawable;
        boolean isSubmitting;
        Drawable confirmButtonDrawable;
        boolean isDialogOpen;
        ShiftsAdapter shiftListAdapter;
        int errorListVisibility;
        int endTimeRowVisibility;
        boolean isCalendarOpen;
        int submitButtonTextColor;
        boolean isLoading;
        String startTimeTextValue;
        ObservableBoolean isDialogOpenObservableBoolean;
        ObservableBoolean isCalendarOpenObservableBoolean;
        ObservableBoolean isFilterVisibleObservableBoolean;
        String punchTimeTextValue;
        String timeTextValue;
        // 0xbfdf7 covers every per-observable bit plus the model and full-rebind bits; the header
        // (0x8), time punch (0x200) and listener (0x40000) bits are left out, since nothing in
        // this block reads them.
        if ((dirtyFlags & 0xbfdf7L) != 0L) {
            int primaryDrawableId = R.drawable.drawable_square_primary_color;
            // 0x80413 is full rebind, new model, isSubmitting (0x1), hasShifts (0x2) or
            // isDialogOpen (0x10); isSubmitting is read for any of them because it gates the
            // recycler, delete button and option button visibilities below.
            if ((dirtyFlags & 0x80413L) != 0L) {
                ObservableBoolean isSubmittingObservableBoolean;
                if (shiftViewModel != null) {
                    isSubmittingObservableBoolean = shiftViewModel.isSubmitting;
                } else {
                    isSubmittingObservableBoolean = null;
                }
                // updateRegistration ties local id 0 to this observable, or drops the tie when it
                // is null, so a later change reaches onChangeModelIsSubmitting; the other reads
                // below use the same pattern with their own ids.
                updateRegistration(0, isSubmittingObservableBoolean);
                if (isSubmittingObservableBoolean != null) {
                    isSubmitting = isSubmittingObservableBoolean.get();
                } else {
                    // A missing model or field counts as false, so a null model leaves the
                    // submit-dependent views in their not-submitting state.
                    isSubmitting = false;
                }
                if ((dirtyFlags & 0x80401L) != 0L) {
                    if (isSubmitting) {
                        dirtyFlags |= 0x200000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x100000000L;
                    }
                }
                // When submitting, bits 0x8000000000000 and 0x800000000000000 make the hasShifts
                // block further down read the observable; when not, hasShifts is left unread and
                // stays false.
                if ((dirtyFlags & 0x80403L) != 0L) {
                    if (isSubmitting) {
                        dirtyFlags |= 0x8000000000000L | 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L | 0x400000000000000L;
                    }
                }
                // dirtyFlags2 bit 2, set when submitting, triggers the later re-read of
                // isDialogOpen, which the option button needs whenever isSubmitting is true.
                if ((dirtyFlags & 0x80411L) != 0L) {
                    if (isSubmitting) {
                        dirtyFlags2 |= 2L;
                    } else {
                        dirtyFlags2 |= 1L;
                    }
                }
                // confirmButton uses the primary square and white text while submitting, otherwise
                // the grey square and dark grey text; isSubmitting false gives
                // drawable_square_grey with colorDarkGrey.
                if ((dirtyFlags & 0x80401L) != 0L) {
                    confirmButtonDrawable = AppCompatResources.getDrawable(this.confirmButton.getContext(),
                            !isSubmitting ? R.drawable.drawable_square_grey : primaryDrawableId);
                    confirmButtonTextColor = isSubmitting ? getColorFromResource(getRoot(), R.color.colorWhite)
                            : getColorFromResource(getRoot(), R.color.colorDarkGrey);
                } else {
                    confirmButtonDrawable = null;
                    confirmButtonTextColor = 0;
                }
            } else {
                isSubmitting = false;
                confirmButtonDrawable = null;
                confirmButtonTextColor = 0;
            }
            // dateTimeText is read for a full rebind, a new model (0x400) or its own bit (0x4).
            if ((dirtyFlags & 0x80404L) != 0L) {
                ObservableField dateTimeTextObservableField;
                if (shiftViewModel != null) {
                    dateTimeTextObservableField = shiftViewModel.dateTimeText;
                } else {
                    dateTimeTextObservableField = null;
                }
                updateRegistration(2, dateTimeTextObservableField);
                if (dateTimeTextObservableField != null) {
                    dateTimeTextValue = (String) dateTimeTextObservableField.get();
                } else {
                    dateTimeTextValue = null;
                }
            } else {
                dateTimeTextValue = null;
            }
            // The adapter is a plain field of the model, not an observable, so it is refreshed
            // only when the model bit or the full-rebind bit is dirty.
            if ((dirtyFlags & 0x80400L) != 0L && shiftViewModel != null) {
                shiftListAdapter = shiftViewModel.punchesShiftAdapter;
            } else {
                shiftListAdapter = null;
            }
            // isDialogOpen is read when its own bit (0x10), tabIndex (0x8000), the model or a full
            // rebind is dirty, because buttonLayout combines both; bit 0x2000000000, set when the
            // dialog is open, is what later triggers the tabIndex read.
            long dialogFlags = dirtyFlags & 0x88410L;
            if (dialogFlags != 0L) {
                if (shiftViewModel != null) {
                    isDialogOpenObservableBoolean = shiftViewModel.isDialogOpen;
                } else {
                    isDialogOpenObservableBoolean = null;
                }
                updateRegistration(4, isDialogOpenObservableBoolean);
                if (isDialogOpenObservableBoolean != null) {
                    isDialogOpen = isDialogOpenObservableBoolean.get();
                } else {
                    isDialogOpen = false;
                }
                if (dialogFlags != 0L) {
                    if (isDialogOpen) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                isDialogOpenObservableBoolean = null;
                isDialogOpen = false;
            }
            // isLoading drives both the submit button's enabled state and its text colour:
            // colorPrimary while loading, colorLightGrey otherwise.
            long loadingFlags = dirtyFlags & 0x80420L;
            if (loadingFlags != 0L) {
                ObservableBoolean isLoadingObservableBoolean;
                if (shiftViewModel != null) {
                    isLoadingObservableBoolean = shiftViewModel.isLoading;
                } else {
                    isLoadingObservableBoolean = null;
                }
                updateRegistration(5, isLoadingObservableBoolean);
                if (isLoadingObservableBoolean != null) {
                    isLoading = isLoadingObservableBoolean.get();
                } else {
                    isLoading = false;
                }
                if (loadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if (isLoading) {
                    submitButtonTextColor = getColorFromResource(getRoot(), R.color.colorPrimary);
                } else {
                    submitButtonTextColor = getColorFromResource(getRoot(), R.color.colorLightGrey);
                }
            } else {
                submitButtonTextColor = 0;
                isLoading = false;
            }
            // 0x80540 adds the calendar bit 0x100 to isProgressShown's own 0x40, because
            // bottomLayout below needs isProgressShown whenever the calendar flag changes.
            if ((dirtyFlags & 0x80540L) != 0L) {
                ObservableBoolean isProgressShownObservableBoolean;
                if (shiftViewModel != null) {
                    isProgressShownObservableBoolean = shiftViewModel.isProgressShown;
                } else {
                    isProgressShownObservableBoolean = null;
                }
                updateRegistration(6, isProgressShownObservableBoolean);
                if (isProgressShownObservableBoolean != null) {
                    isProgressShown = isProgressShownObservableBoolean.get();
                } else {
                    isProgressShown = false;
                }
                if ((dirtyFlags & 0x80440L) != 0L) {
                    if (isProgressShown) {
                        dirtyFlags |= 0x20000000L | 0x800000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L | 0x400000000L | 0x40000000000000L;
                    }
                }
                // 0x800000000000, set when progress is shown, is what later forces isCalendarOpen
                // to be read for bottomLayout.
                if ((dirtyFlags & 0x80540L) != 0L) {
                    if (isProgressShown) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // If only the calendar bit is dirty (0x100 without 0x40, 0x400 or 0x80000) the
                // time button values stay at their defaults and the matching setters do not run.
                if ((dirtyFlags & 0x80440L) != 0L) {
                    if (isProgressShown) {
                        timeButtonTextColor = getColorFromResource(getRoot(), R.color.colorWhite);
                    } else {
                        timeButtonTextColor = getColorFromResource(getRoot(), R.color.colorDarkGrey);
                    }
                    // The time-punch panel becomes GONE rather than INVISIBLE when progress is
                    // hidden, so it takes no space in the layout.
                    timePunchVisibility = isProgressShown ? View.VISIBLE : View.GONE;
                    if (isProgressShown) {
                        timeButtonDrawable = AppCompatResources.getDrawable(this.timeButton.getContext(), R.drawable.drawable_square_primary_color);
                    } else {
                        timeButtonDrawable = AppCompatResources.getDrawable(this.timeButton.getContext(), R.drawable.drawable_square_grey);
                    }
                } else {
                    timePunchVisibility = 0;
                    timeButtonDrawable = null;
                    timeButtonTextColor = 0;
                }
            } else {
                isProgressShown = false;
                timePunchVisibility = 0;
                timeButtonDrawable = null;
                timeButtonTextColor = 0;
            }
            // message feeds noteEditText and is read for a full rebind, a new model or its own bit
            // 0x80.
            if ((dirtyFlags & 0x80480L) != 0L) {
                ObservableField messageObservableField;
                if (shiftViewModel != null) {
                    messageObservableField = shiftViewModel.message;
                } else {
                    messageObservableField = null;
                }
                updateRegistration(7, messageObservableField);
                if (messageObservableField != null) {
                    messageValue = (String) messageObservableField.get();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            // isCalendarOpen sets pickerButton directly, GONE when closed, and is also combined
            // with isProgressShown for bottomLayout.
            long calendarFlags = dirtyFlags & 0x80500L;
            if (calendarFlags != 0L) {
                if (shiftViewModel != null) {
                    isCalendarOpenObservableBoolean = shiftViewModel.isCalendarOpen;
                } else {
                    isCalendarOpenObservableBoolean = null;
                }
                updateRegistration(8, isCalendarOpenObservableBoolean);
                if (isCalendarOpenObservableBoolean != null) {
                    isCalendarOpen = isCalendarOpenObservableBoolean.get();
                } else {
                    isCalendarOpen = false;
                }
                if (calendarFlags != 0L) {
                    if (isCalendarOpen) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (!isCalendarOpen) {
                    pickerButtonVisibility = View.GONE;
                } else {
                    pickerButtonVisibility = View.VISIBLE;
                }
            } else {
                isCalendarOpen = false;
                isCalendarOpenObservableBoolean = null;
                pickerButtonVisibility = 0;
            }
            // 0x80c00 is the filter bit 0x800 with the model and full-rebind bits; endTimeRow is
            // GONE when the filter is hidden, and iconImage later combines the filter with
            // isError.
            long filterFlags = dirtyFlags & 0x80c00L;
            if (filterFlags != 0L) {
                if (shiftViewModel != null) {
                    isFilterVisibleObservableBoolean = shiftViewModel.isFilterVisible;
                } else {
                    isFilterVisibleObservableBoolean = null;
                }
                updateRegistration(11, isFilterVisibleObservableBoolean);
                if (isFilterVisibleObservableBoolean != null) {
                    isFilterVisible = isFilterVisibleObservableBoolean.get();
                } else {
                    isFilterVisible = false;
                }
                if (filterFlags != 0L) {
                    if (isFilterVisible) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (!isFilterVisible) {
                    endTimeRowVisibility = View.GONE;
                } else {
                    endTimeRowVisibility = View.VISIBLE;
                }
            } else {
                isFilterVisibleObservableBoolean = null;
                isFilterVisible = false;
                endTimeRowVisibility = 0;
            }
            // 0x81c00 adds the filter bit 0x800 to isError's 0x1000 because iconImage needs
            // isError whenever the filter changes; the cancel button and error list react to the
            // narrower 0x81400.
            if ((dirtyFlags & 0x81c00L) != 0L) {
                ObservableBoolean isErrorObservableBoolean;
                if (shiftViewModel != null) {
                    isErrorObservableBoolean = shiftViewModel.isError;
                } else {
                    isErrorObservableBoolean = null;
                }
                updateRegistration(12, isErrorObservableBoolean);
                if (isErrorObservableBoolean != null) {
                    isError = isErrorObservableBoolean.get();
                } else {
                    isError = false;
                }
                if ((dirtyFlags & 0x81400L) != 0L) {
                    if (isError) {
                        dirtyFlags |= 0x80000000000L | 0x200000000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L | 0x100000000000000L | 0x1000000000000000L;
                    }
                }
                // 0x2000000000000, set when isError is true, makes the later block re-read
                // isFilterVisible for iconImage.
                if ((dirtyFlags & 0x81c00L) != 0L) {
                    if (isError) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // With an error the cancel button shows the primary square and white text and
                // errorList is VISIBLE; without one it shows grey with dark grey text and
                // errorList is GONE.
                if ((dirtyFlags & 0x81400L) != 0L) {
                    errorListVisibility = isError ? View.VISIBLE : View.GONE;
                    Context drawableContext;
                    int drawableId;
                    if (isError) {
                        drawableContext = this.cancelButton.getContext();
                        drawableId = R.drawable.drawable_square_primary_color;
                    } else {
                        drawableContext = this.cancelButton.getContext();
                        drawableId = R.drawable.drawable_square_grey;
                    }
                    cancelButtonDrawable = AppCompatResources.getDrawable(drawableContext, drawableId);
                    if (isError) {
                        cancelButtonTextColor = getColorFromResource(getRoot(), R.color.colorWhite);
                    } else {
                        cancelButtonTextColor = getColorFromResource(getRoot(), R.color.colorDarkGrey);
                    }
                } else {
                    cancelButtonDrawable = null;
                    cancelButtonTextColor = 0;
                    errorListVisibility = 0;
                }
            } else {
                isError = false;
                cancelButtonDrawable = null;
                cancelButtonTextColor = 0;
                errorListVisibility = 0;
            }
            // Each of the four text observables read from here on feeds one view: timeText goes to
            // titleText, startTimeText to startTimeText, shiftStartText to hoursText and
            // punchTimeText to subtitleText.
            if ((dirtyFlags & 0x82400L) != 0L) {
                ObservableField timeTextObservableField;
                if (shiftViewModel != null) {
                    timeTextObservableField = shiftViewModel.timeText;
                } else {
                    timeTextObservableField = null;
                }
                updateRegistration(13, timeTextObservableField);
                if (timeTextObservableField != null) {
                    timeTextValue = (String) timeTextObservableField.get();
                } else {
                    timeTextValue = null;
                }
            } else {
                timeTextValue = null;
            }
            if ((dirtyFlags & 0x84400L) != 0L) {
                ObservableField startTimeTextObservableField;
                if (shiftViewModel != null) {
                    startTimeTextObservableField = shiftViewModel.startTimeText;
                } else {
                    startTimeTextObservableField = null;
                }
                updateRegistration(14, startTimeTextObservableField);
                if (startTimeTextObservableField != null) {
                    startTimeTextValue = (String) startTimeTextObservableField.get();
                } else {
                    startTimeTextValue = null;
                }
            } else {
                startTimeTextValue = null;
            }
            // shiftStartText is registered under id 16; id 15 belongs to tabIndex, which is read
            // later and only while the dialog is open.
            if ((dirtyFlags & 0x90400L) != 0L) {
                ObservableField shiftStartTextObservableField;
                if (shiftViewModel != null) {
                    shiftStartTextObservableField = shiftViewModel.shiftStartText;
                } else {
                    shiftStartTextObservableField = null;
                }
                updateRegistration(16, shiftStartTextObservableField);
                if (shiftStartTextObservableField != null) {
                    shiftStartTextValue = (String) shiftStartTextObservableField.get();
                } else {
                    shiftStartTextValue = null;
                }
            } else {
                shiftStartTextValue = null;
            }
            if ((dirtyFlags & 0xa0400L) != 0L) {
                ObservableField punchTimeTextObservableField;
                if (shiftViewModel != null) {
                    punchTimeTextObservableField = shiftViewModel.punchTimeText;
                } else {
                    punchTimeTextObservableField = null;
                }
                updateRegistration(17, punchTimeTextObservableField);
                if (punchTimeTextObservableField != null) {
                    punchTimeTextValue = (String) punchTimeTextObservableField.get();
                } else {
                    punchTimeTextValue = null;
                }
            } else {
                punchTimeTextValue = null;
            }
        } else {
            // No model-related bit is dirty, for instance only the listener or an included binding
            // changed, so each value gets a default that none of the setters below will write.
            timeTextValue = null;
            punchTimeTextValue = null;
            startTimeTextValue = null;
            isLoading = false;
            submitButtonTextColor = 0;
            isSubmitting = false;
            isCalendarOpen = false;
            isDialogOpen = false;
            timeButtonDrawable = null;
            isFilterVisibleObservableBoolean = null;
            isFilterVisible = false;
            messageValue = null;
            confirmButtonDrawable = null;
            shiftListAdapter = null;
            isDialogOpenObservableBoolean = null;
            shiftStartTextValue = null;
            isCalendarOpenObservableBoolean = null;
            dateTimeTextValue = null;
            cancelButtonTextColor = 0;
            errorListVisibility = 0;
            isProgressShown = false;
            endTimeRowVisibility = 0;
            isError = false;
            timeButtonTextColor = 0;
            timePunchVisibility = 0;
            pickerButtonVisibility = 0;
            cancelButtonDrawable = null;
            confirmButtonTextColor = 0;
        }
        // The wrapper is created once and re-pointed at the current listener; with a null listener
        // clickHandler stays null, and if 0xc0000 is dirty that null is set on every click target.
        ListItemClickListener clickHandler;
        if ((dirtyFlags & 0xc0000L) != 0L && clickListener != null) {
            clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new ListItemClickListener();
                mClickHandler = clickHandler;
            }
            clickHandler.presenter = clickListener;
        } else {
            clickHandler = null;
        }
        boolean hasShifts;
        boolean noShifts;
        // hasShifts is read only if the submitting branch set 0x8000000000000 or 0x800000000000000
        // above, which happens when isSubmitting is true.
        if ((dirtyFlags & 0x808000000000000L) != 0L) {
            ObservableBoolean hasShiftsObservableBoolean;
            if (shiftViewModel != null) {
                hasShiftsObservableBoolean = shiftViewModel.hasShifts;
            } else {
                hasShiftsObservableBoolean = null;
            }
            updateRegistration(1, hasShiftsObservableBoolean);
            if (hasShiftsObservableBoolean != null) {
                hasShifts = hasShiftsObservableBoolean.get();
            } else {
                hasShifts = false;
            }
            // noShifts needs bit 0x8000000000000 in particular; isSubmitting true and hasShifts
            // false give noShifts true, which later shows deleteButton.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                noShifts = !hasShifts;
            } else {
                noShifts = false;
            }
        } else {
            hasShifts = false;
            noShifts = false;
        }
        // Re-reads isDialogOpen when the submit branch set dirtyFlags2 bit 2, since the option
        // button needs it even when no dialog-related bit was dirty; with a null model the values
        // from the earlier read are kept.
        if ((dirtyFlags2 & 2L) != 0L) {
            if (shiftViewModel != null) {
                isDialogOpenObservableBoolean = shiftViewModel.isDialogOpen;
            }
            updateRegistration(4, isDialogOpenObservableBoolean);
            if (isDialogOpenObservableBoolean != null) {
                isDialogOpen = isDialogOpenObservableBoolean.get();
            }
            if ((dirtyFlags & 0x88410L) != 0L) {
                if (isDialogOpen) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Pulled in by 0x800000000000, set when isProgressShown is true, so the calendar state is
        // at hand for bottomLayout even if only the progress flag changed.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (shiftViewModel != null) {
                isCalendarOpenObservableBoolean = shiftViewModel.isCalendarOpen;
            }
            updateRegistration(8, isCalendarOpenObservableBoolean);
            if (isCalendarOpenObservableBoolean != null) {
                isCalendarOpen = isCalendarOpenObservableBoolean.get();
            }
            if ((dirtyFlags & 0x80500L) != 0L) {
                if (isCalendarOpen) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Pulled in by 0x2000000000000, set when isError is true, so filter visibility is at hand
        // for iconImage even if only the error flag changed.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (shiftViewModel != null) {
                isFilterVisibleObservableBoolean = shiftViewModel.isFilterVisible;
            }
            updateRegistration(11, isFilterVisibleObservableBoolean);
            if (isFilterVisibleObservableBoolean != null) {
                isFilterVisible = isFilterVisibleObservableBoolean.get();
            }
            if ((dirtyFlags & 0x80c00L) != 0L) {
                if (isFilterVisible) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // bottomLayout is VISIBLE only when progress is shown and the calendar is open, otherwise
        // INVISIBLE; progress true with calendar false gives INVISIBLE. isCalendarOpen can be
        // overwritten here because pickerButtonVisibility was already computed from it.
        long progressFlags = dirtyFlags & 0x80540L;
        int bottomLayoutVisibility;
        if (progressFlags != 0L) {
            if (!isProgressShown) {
                isCalendarOpen = false;
            }
            if (progressFlags != 0L) {
                if (isCalendarOpen) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if (!isCalendarOpen) {
                bottomLayoutVisibility = View.INVISIBLE;
            } else {
                bottomLayoutVisibility = View.VISIBLE;
            }
        } else {
            bottomLayoutVisibility = 0;
        }
        // iconImage follows the same pattern, VISIBLE only when isError and isFilterVisible are
        // both true and INVISIBLE otherwise; endTimeRowVisibility was already taken from the
        // unmodified filter value.
        long errorFlags = dirtyFlags & 0x81c00L;
        int iconImageVisibility;
        if (errorFlags != 0L) {
            if (!isError) {
                isFilterVisible = false;
            }
            if (errorFlags != 0L) {
                if (isFilterVisible) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if (!isFilterVisible) {
                iconImageVisibility = View.INVISIBLE;
            } else {
                iconImageVisibility = View.VISIBLE;
            }
        } else {
            iconImageVisibility = 0;
        }
        // Both list views need isSubmitting, so while not submitting both are GONE. When
        // submitting, hasShifts true shows shiftsRecycler and hides deleteButton, and hasShifts
        // false does the reverse, so at most one of the two is visible.
        long submittingFlags = dirtyFlags & 0x80403L;
        int shiftsRecyclerVisibility;
        int deleteButtonVisibility;
        if (submittingFlags != 0L) {
            if (!isSubmitting) {
                noShifts = false;
            }
            if (!isSubmitting) {
                hasShifts = false;
            }
            if (submittingFlags != 0L) {
                if (noShifts) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x80403L) != 0L) {
                if (hasShifts) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            shiftsRecyclerVisibility = hasShifts ? View.VISIBLE : View.GONE;
            deleteButtonVisibility = noShifts ? View.VISIBLE : View.GONE;
        } else {
            shiftsRecyclerVisibility = 0;
            deleteButtonVisibility = 0;
        }
        // optionButton is VISIBLE only when submitting with the dialog open, otherwise INVISIBLE
        // and still taking space; isSubmitting true with isDialogOpen false gives INVISIBLE.
        long submittingDialogFlags = dirtyFlags & 0x80411L;
        int optionButtonVisibility;
        if (submittingDialogFlags != 0L) {
            boolean isSubmittingAndDialogOpen;
            if (isSubmitting) {
                isSubmittingAndDialogOpen = isDialogOpen;
            } else {
                isSubmittingAndDialogOpen = false;
            }
            if (submittingDialogFlags != 0L) {
                if (isSubmittingAndDialogOpen) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            optionButtonVisibility = isSubmittingAndDialogOpen ? View.VISIBLE : View.INVISIBLE;
        } else {
            optionButtonVisibility = 0;
        }
        // tabIndex is read only after an isDialogOpen read set 0x2000000000, that is while the
        // dialog is open; a null model or field counts as index 0.
        boolean isTabIndexOne;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            ObservableInt tabIndexObservableInt;
            if (shiftViewModel != null) {
                tabIndexObservableInt = shiftViewModel.tabIndex;
            } else {
                tabIndexObservableInt = null;
            }
            updateRegistration(15, tabIndexObservableInt);
            int tabIndexValue = tabIndexObservableInt != null ? tabIndexObservableInt.get() : 0;
            isTabIndexOne = tabIndexValue == 1;
        } else {
            isTabIndexOne = false;
        }
        // buttonLayout is VISIBLE only when the dialog is open and tabIndex equals 1; a closed
        // dialog or tabIndex 2 gives GONE.
        long tabFlags = dirtyFlags & 0x88410L;
        int buttonLayoutVisibility;
        if (tabFlags != 0L) {
            if (!isDialogOpen) {
                isTabIndexOne = false;
            }
            if (tabFlags != 0L) {
                if (isTabIndexOne) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if (!isTabIndexOne) {
                buttonLayoutVisibility = View.GONE;
            } else {
                buttonLayoutVisibility = View.VISIBLE;
            }
        } else {
            buttonLayoutVisibility = 0;
        }
        // View writes start here; each setter is guarded by the same mask that computed its value,
        // so defaults from skipped branches are not written.
        if ((dirtyFlags & 0x81400L) != 0L) {
            cancelButton.setBackground(cancelButtonDrawable);
            cancelButton.setTextColor(cancelButtonTextColor);
            errorList.setVisibility(errorListVisibility);
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
            cancelButton.setOnClickListener(clickHandler);
            dateRow.setOnClickListener(clickHandler);
            confirmButton.setOnClickListener(clickHandler);
            startTimeText.setOnClickListener(clickHandler);
            submitButton.setOnClickListener(clickHandler);
            endTimeRow.setOnClickListener(clickHandler);
            pickerButton.setOnClickListener(clickHandler);
            timeButton.setOnClickListener(clickHandler);
            // The included time-punch binding receives the raw listener, not the wrapper; the cast
            // throws ClassCastException if that binding is not a TimePickerBinding.
            TimePickerBinding timePunchImpl = (TimePickerBinding) timePunch;
            timePunchImpl.setHandler(clickListener);
        }
        if ((dirtyFlags & 0x81c00L) != 0L) {
            iconImage.setVisibility(iconImageVisibility);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            confirmButton.setBackground(confirmButtonDrawable);
            confirmButton.setTextColor(confirmButtonTextColor);
        }
        // A new model or full rebind swaps the recycler adapter and passes the model on to the
        // included time-punch binding.
        if ((dirtyFlags & 0x80400L) != 0L) {
            shiftsRecycler.setAdapter(shiftListAdapter);
            TimePickerBinding timePunchImpl = (TimePickerBinding) timePunch;
            timePunchImpl.setViewModel(shiftViewModel);
        }
        if ((dirtyFlags & 0x80403L) != 0L) {
            shiftsRecycler.setVisibility(shiftsRecyclerVisibility);
            deleteButton.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 0x80411L) != 0L) {
            optionButton.setVisibility(optionButtonVisibility);
        }
        if ((dirtyFlags & 0x82400L) != 0L) {
            TextViewBindingAdapter.setText(titleText, timeTextValue);
        }
        if ((dirtyFlags & 0xa0400L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, punchTimeTextValue);
        }
        if ((dirtyFlags & 0x84400L) != 0L) {
            TextViewBindingAdapter.setText(startTimeText, startTimeTextValue);
        }
        // Text watchers are attached only on a full rebind (0x80000), so the inverse listeners are
        // installed once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x80000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(startTimeText, null, null, null, mCallback1);
            TextViewBindingAdapter.setTextWatcher(noteEditText, null, null, null, mCallback2);
        }
        if ((dirtyFlags & 0x80420L) != 0L) {
            // The submit button is enabled exactly while isLoading is true.
            submitButton.setEnabled(isLoading);
            submitButton.setTextColor(submitButtonTextColor);
        }
        if ((dirtyFlags & 0x80c00L) != 0L) {
            endTimeRow.setVisibility(endTimeRowVisibility);
        }
        if ((dirtyFlags & 0x80480L) != 0L) {
            TextViewBindingAdapter.setText(noteEditText, messageValue);
        }
        if ((dirtyFlags & 0x80500L) != 0L) {
            pickerButton.setVisibility(pickerButtonVisibility);
        }
        if ((dirtyFlags & 0x80440L) != 0L) {
            timeButton.setBackground(timeButtonDrawable);
            timeButton.setTextColor(timeButtonTextColor);
            timePunch.getRoot().setVisibility(timePunchVisibility);
        }
        if ((dirtyFlags & 0x80540L) != 0L) {
            bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x88410L) != 0L) {
            buttonLayout.setVisibility(buttonLayoutVisibility);
        }
        if ((dirtyFlags & 0x80404L) != 0L) {
            TextViewBindingAdapter.setText(dateTimeText, dateTimeTextValue);
        }
        if ((dirtyFlags & 0x90400L) != 0L) {
            TextViewBindingAdapter.setText(hoursText, shiftStartTextValue);
        }
        // Included bindings run last, after this pass has pushed the listener and model into the
        // time-punch binding, so they bind with the current values.
        executeBindingsOn(customHeader);
        executeBindingsOn(timePunch);
    }

    /**
     * Registers the model under id 10 so its whole-object notifications reach onChangeModel, then
     * marks bit 0x400, which every first-stage mask in executeBindings contains, notifies
     * observers of this binding and schedules a rebind.
     */
    public void setModel(ShiftViewModel model) {
        updateRegistration(10, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Stores the listener and marks 0x40000; in executeBindings that bit is tested only by
     * 0xc0000, so a listener change alone reattaches click handlers and the time-punch handler
     * without recomputing model values.
     */
    public void setListener(ViewClickListener listener) {
        this.mViewClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((ShiftViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (customHeader.hasPendingBindings()) {
            return true;
        }
        if (timePunch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
            mDirtyFlags2 = 0;
        }
        customHeader.invalidateAll();
        timePunch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelIsSubmitting((ObservableBoolean) observable, fieldId);
            }
            case 1: {
                return onChangeModelHasShifts((ObservableBoolean) observable, fieldId);
            }
            case 2: {
                return onChangeModelDateTimeText((ObservableField<String>) observable, fieldId);
            }
            case 3: {
                return onChangeCustomHeader((CustomHeaderBinding) observable, fieldId);
            }
            case 4: {
                return onChangeModelIsDialogOpen((ObservableBoolean) observable, fieldId);
            }
            case 5: {
                return onChangeModelIsLoading((ObservableBoolean) observable, fieldId);
            }
            case 6: {
                return onChangeModelIsProgressShown((ObservableBoolean) observable, fieldId);
            }
            case 7: {
                return onChangeModelMessage((ObservableField<String>) observable, fieldId);
            }
            case 8: {
                return onChangeModelIsCalendarOpen((ObservableBoolean) observable, fieldId);
            }
            case 9: {
                return onChangeTimePunch((TimePunchBinding) observable, fieldId);
            }
            case 10: {
                return onChangeModel((ShiftViewModel) observable, fieldId);
            }
            case 11: {
                return onChangeModelIsFilterVisible((ObservableBoolean) observable, fieldId);
            }
            case 12: {
                return onChangeModelIsError((ObservableBoolean) observable, fieldId);
            }
            case 13: {
                return onChangeModelTimeText((ObservableField<String>) observable, fieldId);
            }
            case 14: {
                return onChangeModelStartTimeText((ObservableField<String>) observable, fieldId);
            }
            case 15: {
                return onChangeModelTabIndex((ObservableInt) observable, fieldId);
            }
            case 16: {
                return onChangeModelShiftStartText((ObservableField<String>) observable, fieldId);
            }
            case 17: {
                return onChangeModelPunchTimeText((ObservableField<String>) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Field id 0 is the id the observable types use when their value is set; any other id is
     * ignored. Bit 0x1 is in the submit masks, so the confirm button, lists and option button are
     * recomputed.
     */
    private boolean onChangeModelIsSubmitting(ObservableBoolean modelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2 falls in mask 0x80403, so the recycler and delete button visibilities are
     * recomputed.
     */
    private boolean onChangeModelHasShifts(ObservableBoolean modelHasShifts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x4 leads to dateTimeText being re-read and written.
     */
    private boolean onChangeModelDateTimeText(ObservableField<String> modelDateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets 0x8 and requests a rebind; the header's own views are refreshed by the
     * executeBindingsOn(customHeader) call that closes each pass.
     */
    private boolean onChangeCustomHeader(CustomHeaderBinding customHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x10 reaches the option button through 0x80411 and buttonLayout through 0x88410.
     */
    private boolean onChangeModelIsDialogOpen(ObservableBoolean modelIsDialogOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x20 recomputes the submit button's enabled state and text colour.
     */
    private boolean onChangeModelIsLoading(ObservableBoolean modelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x40 recomputes the time button styling, the time-punch visibility and bottomLayout.
     */
    private boolean onChangeModelIsProgressShown(ObservableBoolean modelIsProgressShown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x80 makes noteEditText take the model's message again.
     */
    private boolean onChangeModelMessage(ObservableField<String> modelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x100 recomputes pickerButton and, through 0x80540, bottomLayout.
     */
    private boolean onChangeModelIsCalendarOpen(ObservableBoolean modelIsCalendarOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets 0x200 and requests a rebind; the panel's views are refreshed by
     * executeBindingsOn(timePunch) at the end of each pass.
     */
    private boolean onChangeTimePunch(TimePunchBinding timePunch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only whole-object notifications (id 0) set 0x400; per-property ids are ignored because each
     * observable field has its own registration.
     */
    private boolean onChangeModel(ShiftViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x800 recomputes endTimeRow and, through 0x81c00, iconImage.
     */
    private boolean onChangeModelIsFilterVisible(ObservableBoolean modelIsFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x1000 recomputes the cancel button, errorList and iconImage.
     */
    private boolean onChangeModelIsError(ObservableBoolean modelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2000 rewrites titleText from timeText.
     */
    private boolean onChangeModelTimeText(ObservableField<String> modelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x4000 rewrites startTimeText's text; the watcher set on a full rebind is not touched.
     */
    private boolean onChangeModelStartTimeText(ObservableField<String> modelStartTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8000 falls in mask 0x88410, so buttonLayout is recomputed; tabIndex itself is re-read
     * only if the dialog is open.
     */
    private boolean onChangeModelTabIndex(ObservableInt modelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x10000 rewrites hoursText from shiftStartText.
     */
    private boolean onChangeModelShiftStartText(ObservableField<String> modelShiftStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x20000 rewrites subtitleText from punchTimeText.
     */
    private boolean onChangeModelPunchTimeText(ObservableField<String> modelPunchTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else {
            return false;
        }
    }

}
