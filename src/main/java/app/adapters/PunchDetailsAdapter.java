/*
 * Shows an editable list of PunchDetail rows and lets the user change each row's punch time and
 * punch type through dialogs. Tapping the time area opens a DatePickerDialog limited to one day
 * either side of reportingTime. The chosen date goes to onDateSet, which opens a TimePickerDialog,
 * and its PunchTimeSetListener writes the result back into punchListData. Tapping the punch type
 * opens a bottom-sheet picker whose PunchTypeOkClickListener stores the chosen code. Both
 * listeners use the holder's current adapter position and this adapter's shared list, is24Hour
 * flag and context, and reportingTime must be set before the time area is used.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePunchBinding;
import app.databinding.PunchCardBinding2;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.punch.presenter.PunchDetailViewModel;
import app.timecard.model.PunchDetail;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickHandler;

public final class PunchDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Set to true during binding when the stored "timeFormat" preference is 2. It decides whether
     * the time picker and PunchTimeSetListener use a 24-hour clock.
     */
    public boolean is24Hour;
    /**
     * The dialog listeners edit these rows in place, and the field holds the list reference passed
     * to the constructor, so the caller's list sees the same changes.
     */
    public ArrayList<PunchDetail> punchListData;
    public PrefHelper preferences;
    public Context context;
    public TimeFormatter dateUtils;
    /**
     * Fallback timestamp in yyyy-MM-dd'T'HH:mm:ss form, used by both date handlers. The owner must
     * assign it, because reading it while null throws UninitializedPropertyAccessException.
     */
    public String reportingTime;

    public final class PunchDetailsViewHolder extends RecyclerView.ViewHolder implements ViewClickListener, DatePickerDialog.OnDateSetListener {
        /**
         * Gives the separate listener classes a way to reach this holder's adapter list, flag and
         * context.
         */
        public final PunchDetailsAdapter adapter = PunchDetailsAdapter.this;
        public BasePunchBinding binding;

        public PunchDetailsViewHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(viewDataBinding);
            this.binding = (BasePunchBinding) viewDataBinding;
        }

        @Override // android.app.DatePickerDialog.OnDateSetListener
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            String str;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Calendar instance = Calendar.getInstance();
            // The row's own punch time is used when it has one; reportingTime is used only for a
            // row with no punch time yet.
            if (PunchDetailsAdapter.this.punchListData.get(getAdapterPosition()).getPunchTime() != null) {
                str = PunchDetailsAdapter.this.punchListData.get(getAdapterPosition()).getPunchTime();
            } else {
                str = PunchDetailsAdapter.this.reportingTime;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sReportingTime");
                    throw null;
                }
            }
            // If parsing fails, the picked date is never applied and the calendar keeps the
            // current moment, so the time picker opens at the present time.
            try {
                Date parse = simpleDateFormat.parse(str);
                instance.setTime(parse);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. DatePicker's month
                // is zero-based like Calendar.MONTH, and the parsed hour and minute stay as they
                // were.
                instance.set(1, year);
                instance.set(2, month);
                instance.set(5, dayOfMonth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the time picker starts at the row's
            // existing time. The same Calendar object goes to PunchTimeSetListener, which sets the
            // new time on it and formats it.
            new TimePickerDialog(PunchDetailsAdapter.this.context, new PunchTimeSetListener(this, instance), instance.get(11), instance.get(12), PunchDetailsAdapter.this.is24Hour).show();
        }

        @Override // app.ui.listener.ViewClickListener
        public void onViewClick(View view) {
            int id = view.getId();
            // Clicks on any view other than llPunchTime and punchType fall through both branches
            // and do nothing.
            if (id != R.id.llPunchTime) {
                if (id == R.id.punchType) {
                    // Row 0 is offered the labels for punch in, lunch end and break in. Every
                    // later row gets punch out, lunch start and break out.
                    if (getAdapterPosition() == 0) {
                        String[] strArr = new String[3];
                        String string = PunchDetailsAdapter.this.context.getResources().getString(R.string.punch_in_non_translate);
                        strArr[0] = string;
                        String string2 = PunchDetailsAdapter.this.context.getResources().getString(R.string.punch_lunch_end_non_translate);
                        strArr[1] = string2;
                        String string3 = PunchDetailsAdapter.this.context.getResources().getString(R.string.punch_break_in_non_translate);
                        strArr[2] = string3;
                        showPunchTypeDialog(Arrays.asList(strArr));
                        return;
                    }
                    String[] strArr2 = new String[3];
                    String string4 = PunchDetailsAdapter.this.context.getResources().getString(R.string.punch_out_non_translate);
                    strArr2[0] = string4;
                    String string5 = PunchDetailsAdapter.this.context.getResources().getString(R.string.punch_lunch_start_non_translate);
                    strArr2[1] = string5;
                    String string6 = PunchDetailsAdapter.this.context.getResources().getString(R.string.punch_break_out_non_translate);
                    strArr2[2] = string6;
                    showPunchTypeDialog(Arrays.asList(strArr2));
                }
            } else {
                // The date picker is centred on reportingTime, not on the row's own punch time.
                String str = PunchDetailsAdapter.this.reportingTime;
                if (str != null) {
                    System.out.println((Object) str);
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    Calendar instance2 = Calendar.getInstance();
                    try {
                        // On a parse failure the calendar stays at the current moment, and both
                        // the picker's start date and its allowed range are based on that.
                        instance2.setTime(simpleDateFormat2.parse(str));
                        System.out.println(instance2.getTime());
                    } catch (ParseException e2) {
                        e2.printStackTrace();
                    }
                    DatePickerDialog datePickerDialog = new DatePickerDialog(PunchDetailsAdapter.this.context, this, instance2.get(1), instance2.get(2), instance2.get(5));
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // only the day before and after the reporting time can be picked
                    datePicker.setMaxDate(instance2.getTimeInMillis() + 86400000);
                    DatePicker datePicker2 = datePickerDialog.getDatePicker();
                    // Example: if reportingTime parses to a moment T, the range runs from T minus
                    // 86,400,000 ms (24 hours) to T plus 86,400,000 ms.
                    datePicker2.setMinDate(instance2.getTimeInMillis() - 86400000);
                    datePickerDialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sReportingTime");
                throw null;
            }
        }

        public final void showPunchTypeDialog(List<String> list) {
            BottomSheetDialog dialog = new BottomSheetDialog(PunchDetailsAdapter.this.context);
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
            // requires.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_custom_bottom_dialog);
            dialog.show();
            // The picker and buttons are found in the sheet's own content view, and a missing id
            // fails its checkNotNull.
            NumberPicker numberPicker = (NumberPicker) dialog.findViewById(R.id.numberPicker);
            Intrinsics.checkNotNull(numberPicker);
            numberPicker.setMinValue(0);
            // Callers here always pass three labels, so the picker spans values 0 to 2 and shows
            // the labels instead of numbers.
            String[] strArr3 = new String[list.size()];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                strArr3[i] = list.get(i);
            }
            numberPicker.setMaxValue(size - 1);
            numberPicker.setDisplayedValues(strArr3);
            numberPicker.setWrapSelectorWheel(false);
            // Because the sheet is not cancelable, back presses and outside touches do not close
            // it; only the cancel and OK views handle it.
            dialog.setCancelable(false);
            View cancelText = dialog.findViewById(R.id.cancelText);
            Intrinsics.checkNotNull(cancelText);
            cancelText.setOnClickListener(new ClickHandler(10, dialog));
            View okText = dialog.findViewById(R.id.okText);
            Intrinsics.checkNotNull(okText);
            // The OK listener gets the same list and picker, so picker.getValue() indexes straight
            // back into the labels shown.
            okText.setOnClickListener(new PunchTypeOkClickListener(this, list, numberPicker, dialog));
        }
    }

    public PunchDetailsAdapter(Context context2, ArrayList<PunchDetail> arrayList, TimeFormatter timeFormatter, PrefHelper prefHelper) {
        this.context = context2;
        this.punchListData = arrayList;
        this.dateUtils = timeFormatter;
        this.preferences = prefHelper;
    }

    @Override
    public int getItemCount() {
        return this.punchListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PunchDetailsViewHolder punchDetailsViewHolder = (PunchDetailsViewHolder) holder;
        Context context2 = this.context;
        Object obj = this.punchListData.get(i);
        // A new view model is built for the row at index i on every bind.
        PunchDetailViewModel itemViewModel = new PunchDetailViewModel(context2, (PunchDetail) obj, this.dateUtils);
        ViewDataBinding viewDataBinding = punchDetailsViewHolder.binding;
        if (viewDataBinding != null) {
            PunchCardBinding2 punchCardBinding2 = (PunchCardBinding2) viewDataBinding;
            punchCardBinding2.setPunchItem(itemViewModel);
            ViewDataBinding viewDataBinding2 = punchDetailsViewHolder.binding;
            if (viewDataBinding2 != null) {
                PunchCardBinding2 punchCardBinding22 = (PunchCardBinding2) viewDataBinding2;
                // The holder itself is the binding's presenter, so clicks in the row layout arrive
                // at onViewClick.
                punchCardBinding22.setPresenter(punchDetailsViewHolder);
                // Row 0 gets type 1 and every other row gets type 2. This setType is separate from
                // the punch type code that PunchTypeOkClickListener stores.
                if (i == 0) {
                    this.punchListData.get(i).setType(1);
                } else {
                    this.punchListData.get(i).setType(2);
                }
                // This check runs on every bind, so is24Hour is set once any row has been bound
                // with the preference at 2.
                if (this.preferences.getInt("timeFormat") == 2) {
                    this.is24Hour = true;
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.punch_deatails_recyclerview, viewGroup, false);
        return new PunchDetailsViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        PunchDetailsViewHolder punchDetailsViewHolder = (PunchDetailsViewHolder) holder;
        View view = punchDetailsViewHolder.itemView;
        // A holder returning to the window gets a new binding in place of the one unbound on
        // detach.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        punchDetailsViewHolder.binding = (BasePunchBinding) viewDataBinding;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        PunchDetailsViewHolder punchDetailsViewHolder = (PunchDetailsViewHolder) holder;
        ViewDataBinding viewDataBinding = punchDetailsViewHolder.binding;
        if (viewDataBinding != null) {
            // Unbinding drops the binding's observers while the row is off screen.
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
    }
}
