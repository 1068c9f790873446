/*
 * Concrete BasePunchBinding for a punch card row. setPunchItem observes the view model as local
 * field 0 and sets bit 1, setPresenter sets bit 2, and invalidateAll sets bit 4. executeBindings
 * zeroes the bits under the lock, builds the time, clock, date and type strings when bit 1 or 4 is
 * set, and rewires the click wrapper when bit 2 or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.datetime.TimeFormatter;
import app.punch.presenter.PunchDetailViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import kotlin.jvm.internal.Intrinsics;

public class PunchCardBinding2 extends BasePunchBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Created once and reused; a presenter change only replaces its presenter field.
     */
    @Nullable
    public PunchClickListener clickHandler;
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        // The card has no binding tag, so it is found by id and placed in slot 6 of the seven-slot
        // array.
        viewIndexMap.put(R.id.firstCardLayout, 6);
    }

    public PunchCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private PunchCardBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        // Slots in BasePunchBinding's order: 6 card, 2 container, 5 time, 4 clock, 3 date, 1 type;
        // the 1 is the single observed local field, the punch item.
        super(binding, root, 1, (CardView) bindings[6], (LinearLayout) bindings[2], (FontRegularText) bindings[5], (FontMediumText) bindings[4], (FontRegularText) bindings[3], (FontRegularText) bindings[1]);
        // invalidateAll at the end of the constructor replaces this with 4.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.punchTime.setTag(null);
        this.punchClock.setTag(null);
        this.punchDate.setTag(null);
        this.punchType.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The strings stay null unless bit 1 or 4 is set and the item is non-null; they are
        // written to the views only under that same mask.
        String typetext = null;
        String ampmtext = null;
        String clocktext = null;
        String datetext = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PunchDetailViewModel punchItem = this.punchItem;
        ViewClickListener presenter = this.presenter;
        // 5 is 1|4: a new or changed punch item, or a full rebind; with a null item the strings
        // stay null and the texts are cleared.
        if ((5 & dirtyFlags) != 0 && punchItem != null) {
            // Times are formatted in local time when the punch asks for it
            if (punchItem.punch.getPunchTime() == null) {
                clocktext = "--:--";
            } else if (punchItem.punch.isShowDateLocally()) {
                // The local and plain branches use the same format code 3 for the clock; only the
                // formatter method differs.
                TimeFormatter timeFormatter = punchItem.timeFormatter;
                String time = punchItem.punch.getPunchTime();
                // getPunchTime is read again after the null test, and checkNotNull throws a
                // NullPointerException if this second read returns null.
                Intrinsics.checkNotNull(time);
                clocktext = timeFormatter.formatLocally(3, time);
            } else {
                TimeFormatter timeFormatter = punchItem.timeFormatter;
                String time = punchItem.punch.getPunchTime();
                Intrinsics.checkNotNull(time);
                clocktext = timeFormatter.format(3, time);
            }
            // The date uses format code 2, with a single dash when there is no time.
            if (punchItem.punch.getPunchTime() == null) {
                datetext = "-";
            } else if (punchItem.punch.isShowDateLocally()) {
                TimeFormatter timeFormatter = punchItem.timeFormatter;
                String time = punchItem.punch.getPunchTime();
                Intrinsics.checkNotNull(time);
                datetext = timeFormatter.formatLocally(2, time);
            } else {
                TimeFormatter timeFormatter = punchItem.timeFormatter;
                String time = punchItem.punch.getPunchTime();
                Intrinsics.checkNotNull(time);
                datetext = timeFormatter.format(2, time);
            }
            // Type codes pick strings: 1 punch in, 2 punch out, 3 lunch end, 4 lunch start, 5
            // break in, 6 break out; null or any other code shows four dashes. Example: type 4
            // gives the lunch-start text.
            Integer type = punchItem.punch.getPunchType();
            if (type != null && type.intValue() == 1) {
                typetext = punchItem.context.getString(R.string.punch_in);
                // Throws if the resource lookup returns null.
                Intrinsics.checkNotNullExpressionValue(typetext, "context.getString(R.string.punch_in)");
            } else if (type != null && type.intValue() == 4) {
                typetext = punchItem.context.getString(R.string.punch_lunch_start_non_translate);
                Intrinsics.checkNotNullExpressionValue(typetext, "context.getString(R.stri\u2026unch_start_non_translate)");
            } else if (type != null && type.intValue() == 3) {
                typetext = punchItem.context.getString(R.string.punch_lunch_end_non_translate);
                Intrinsics.checkNotNullExpressionValue(typetext, "context.getString(R.stri\u2026_lunch_end_non_translate)");
            } else if (type != null && type.intValue() == 2) {
                typetext = punchItem.context.getString(R.string.punch_out_non_translate);
                Intrinsics.checkNotNullExpressionValue(typetext, "context.getString(R.stri\u2026.punch_out_non_translate)");
            } else if (type != null && type.intValue() == 6) {
                typetext = punchItem.context.getString(R.string.punch_break_out_non_translate);
                Intrinsics.checkNotNullExpressionValue(typetext, "context.getString(R.stri\u2026_break_out_non_translate)");
            } else if (type != null && type.intValue() == 5) {
                typetext = punchItem.context.getString(R.string.punch_break_in_non_translate);
                Intrinsics.checkNotNullExpressionValue(typetext, "context.getString(R.stri\u2026h_break_in_non_translate)");
            } else {
                typetext = "----";
            }
            // The punchTime text uses format code 8, falls back to four dashes, and always uses
            // plain format, whatever isShowDateLocally says.
            if (punchItem.punch.getPunchTime() == null) {
                ampmtext = "----";
            } else {
                TimeFormatter timeFormatter = punchItem.timeFormatter;
                String time = punchItem.punch.getPunchTime();
                Intrinsics.checkNotNull(time);
                ampmtext = timeFormatter.format(8, time);
            }
        }
        PunchClickListener itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener = null;
        // 6 is 2|4: a presenter change or a full rebind; a null presenter leaves the wrapper null,
        // so both click listeners are removed.
        if ((6 & dirtyFlags) != 0 && presenter != null) {
            itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener = this.clickHandler;
            if (itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener == null) {
                itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener = new PunchClickListener();
                this.clickHandler = itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener;
            }
            itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener.presenter = presenter;
        }
        if ((6 & dirtyFlags) != 0) {
            // The container and the type text share one wrapper, so a click on either reaches the
            // same presenter.
            this.container.setOnClickListener(itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener);
            this.punchType.setOnClickListener(itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener);
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.punchTime, ampmtext);
            TextViewBindingAdapter.setText(this.punchClock, clocktext);
            TextViewBindingAdapter.setText(this.punchDate, datetext);
            TextViewBindingAdapter.setText(this.punchType, typetext);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is part of both masks, 5 and 6, so a full rebind reformats every text and rewires
            // the clicks.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the punch item registered in setPunchItem, is observed.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((PunchDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    public void setPunchItem(PunchDetailViewModel punchItem) {
        // Registering before assigning moves the observer to the new item; null only unregisters
        // it.
        updateRegistration(0, punchItem);
        this.punchItem = punchItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.punchItem);
        super.requestRebind();
    }

    public void setPresenter(ViewClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.punchItem == variableId) {
            setPunchItem((PunchDetailViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangePresenter(PunchDetailViewModel Presenter, int fieldId) {
        // A whole-object change of the punch item sets bit 1, the same bit setPunchItem uses;
        // property-level changes are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
