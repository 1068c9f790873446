/*
 * Binds a punch detail summary to a PunchDetailPresenter. setPresenter, or setVariable with
 * BR.presenter, stores the presenter, observes it in slot 0, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags. It formats the presenter's reporting date in two
 * styles for the title and subtitle, passes totalHrs through minutesToClock for the footer, and
 * gives timePairsAdapter to the RecyclerView. Without a presenter, the texts and the adapter are
 * set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TimeAdapter;
import app.datetime.TimeFormatter;
import app.punch.presenter.PunchDetailPresenter;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"deprecation", "deprecation"})
public class PunchTotalsBinding extends AbstractRecyclerBinding2 {

    // Ids of the three views with no binding expression, placed at slots 5 to 7 of the mapped
    // array.
    public static final SparseIntArray mViewsWithIds;

    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.totalLayout, 5);
        mViewsWithIds.put(R.id.totalText, 6);
        mViewsWithIds.put(R.id.totalTextValueLayout, 7);
    }

    public final LinearLayout mboundView0;
    // Set from the superclass's detailText in the constructor, so both names refer to the same
    // view.
    public final FontRegularText subtitleText;
    public PunchTotalsBinding(DataBindingComponent param1, View param2) {
        // Eight slots: the root at 0, four tagged views at 1 to 4, and the id-mapped views at 5 to
        // 7.
        this(param1, param2, mapBindings(param1, param2, 8, null, mViewsWithIds));
    }

    private PunchTotalsBinding(DataBindingComponent param1, View param2, Object[] param0) {
        super(param1, param2, 1
                , (FontRegularText) param0[2], (FontRegularText) param0[1],
                (RecyclerView) param0[3], (RelativeLayout) param0[5],
                (FontRegularText) param0[6], (FontRegularText) param0[4], (RelativeLayout) param0[7]);
        // The root LinearLayout at slot 0 is kept here and not handed to the superclass.
        this.mboundView0 = (LinearLayout) param0[0];
        // Must follow super, which assigns detailText; the setTag call below then goes through
        // this alias.
        this.subtitleText = detailText;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.footerText.setTag(null);
        param2.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
    		// 0x2 is the full-pass bit; executeBindings tests 0x3, so this bit alone refreshes
    		// every view.
    		mDirtyFlags = 2;
    	}
    	requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIsPunchesViewModel((PunchDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPunchesViewModel(PunchDetailPresenter IsPunchesViewModel, int fieldId) {
        // Only field id 0 marks the presenter dirty; other property ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together, so a change during this pass raises a new bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.punch.presenter.PunchDetailPresenter isPunchesViewModel = presenter;
        java.lang.String IsPunchesViewModelGetReportingDateFormateTimeFormatterFormatByStyleIsPunchesViewModelPunchesResponseGetReportingDate = null;
        java.lang.String IsPunchesViewModelGetReportingDateFormate;
        app.adapters.TimeAdapter isPunchesViewModelTimePairsAdapter;
        java.lang.String IsPunchesViewModelGetTotalTimeClockFormatMinutesToClockValueOfIsPunchesViewModelPunchesResponseGetTotalHrs;

        // Values are read only when a presenter exists; punchesResponse is dereferenced directly,
        // so it must also be non-null here.
        if ((dirtyFlags & 0x3L) != 0 && isPunchesViewModel != null) {
            // read IsPunchesViewModel.timePairsAdapter
            isPunchesViewModelTimePairsAdapter = isPunchesViewModel.timePairsAdapter;
            // read IsPunchesViewModel.dateUtils.minutesToClock(IsPunchesViewModel.punchesResponse.totalHrs)
            TimeFormatter isPunchesViewModelDateUtilsMinutesToClock = isPunchesViewModel.dateUtils;
            java.lang.Integer isPunchesViewModelPunchesResponseTotalHrs = isPunchesViewModel.punchesResponse.getTotalHrs();
            // Throws when totalHrs is null, before minutesToClock is called.
            Intrinsics.checkNotNull(isPunchesViewModelPunchesResponseTotalHrs);
            IsPunchesViewModelGetTotalTimeClockFormatMinutesToClockValueOfIsPunchesViewModelPunchesResponseGetTotalHrs = isPunchesViewModelDateUtilsMinutesToClock.minutesToClock(isPunchesViewModelPunchesResponseTotalHrs);
            // read IsPunchesViewModel.dateUtils.formatByStyle(6, IsPunchesViewModel.punchesResponse.reportingDate)
            TimeFormatter isPunchesViewModelDateUtilsFormatByStyle = isPunchesViewModel.dateUtils;
            java.lang.String isPunchesViewModelPunchesResponseGetReportingDate = isPunchesViewModel.punchesResponse.getReportingDate();
            // The reporting date is fetched and null-checked here for the style 6 call, then
            // fetched and checked again for style 4 rather than reused.
            Intrinsics.checkNotNull(isPunchesViewModelPunchesResponseGetReportingDate);
            // The style 6 result goes to titleText; the style 4 result below goes to subtitleText.
            IsPunchesViewModelGetReportingDateFormateTimeFormatterFormatByStyleIsPunchesViewModelPunchesResponseGetReportingDate = isPunchesViewModelDateUtilsFormatByStyle.formatByStyle(6, isPunchesViewModelPunchesResponseGetReportingDate);
            // read IsPunchesViewModel.dateUtils.formatByStyle(4, IsPunchesViewModel.punchesResponse.reportingDate)
            TimeFormatter isPunchesViewModelDateUtilsFormatByStyleIsPunchesViewModelPunchesResponse = isPunchesViewModel.dateUtils;
            java.lang.String isPunchesViewModelPunchesResponseGetReportingDate1 = isPunchesViewModel.punchesResponse.getReportingDate();
            Intrinsics.checkNotNull(isPunchesViewModelPunchesResponseGetReportingDate1);
            IsPunchesViewModelGetReportingDateFormate = isPunchesViewModelDateUtilsFormatByStyleIsPunchesViewModelPunchesResponse.formatByStyle(4, isPunchesViewModelPunchesResponseGetReportingDate1);
        } else {
            // With no presenter, for example on the first pass after construction (flags 0x2),
            // both date texts, the footer and the adapter are cleared.
            IsPunchesViewModelGetReportingDateFormate = null;
            isPunchesViewModelTimePairsAdapter = null;
            IsPunchesViewModelGetTotalTimeClockFormatMinutesToClockValueOfIsPunchesViewModelPunchesResponseGetTotalHrs = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, IsPunchesViewModelGetReportingDateFormateTimeFormatterFormatByStyleIsPunchesViewModelPunchesResponseGetReportingDate);
            TextViewBindingAdapter.setText(this.subtitleText, IsPunchesViewModelGetReportingDateFormate);
            // both arguments of the adapter binding must be non-null
            // once a presenter is set; until then the adapter is null
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            if (isPunchesViewModel != null) {
                Intrinsics.checkParameterIsNotNull(isPunchesViewModelTimePairsAdapter, "punchAdapter");
            }
            // Passing null removes any adapter that an earlier presenter installed.
            recyclerView.setAdapter(isPunchesViewModelTimePairsAdapter);
            TextViewBindingAdapter.setText(this.footerText, IsPunchesViewModelGetTotalTimeClockFormatMinutesToClockValueOfIsPunchesViewModelPunchesResponseGetTotalHrs);
        }
    }
    @Override
    public void setPresenter(PunchDetailPresenter presenter) {
        // Moves observation in slot 0 to the new presenter; null stops observing the previous one.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted; any other id returns false, which tells the caller the
        // variable is not in this layout.
        if (BR.presenter == variableId) {
            setPresenter((PunchDetailPresenter) variable);
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsPunchesViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
