/*
 * Completes the time step started in onDateSet. It sets the picked hour and minute on the Calendar
 * that already holds the chosen date, formats it and stores the string as the punch time of the
 * holder's current row. It then marks that row with setShowDateLocally(true) and has the adapter
 * rebind every row.
 */
package app.adapters;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class PunchTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final PunchDetailsAdapter.PunchDetailsViewHolder owner;
    public final Calendar calendar;

    public PunchTimeSetListener(PunchDetailsAdapter.PunchDetailsViewHolder punchDetailsViewHolder, Calendar calendar2) {
        this.owner = punchDetailsViewHolder;
        this.calendar = calendar2;
    }

    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        SimpleDateFormat simpleDateFormat;
        if (this.owner.adapter.is24Hour) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        } else {
            // Example: 14:05 picked in 12-hour mode gives a time part of 02:05:00 PM, while
            // 24-hour mode gives 14:05:00.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.ENGLISH);
        }
        this.calendar.set(11, hourOfDay);
        this.calendar.set(12, minute);
        Calendar calendar2 = this.calendar;
        String format = simpleDateFormat.format(calendar2.getTime());
        PunchDetailsAdapter.PunchDetailsViewHolder punchDetailsViewHolder = this.owner;
        // The result goes to the item at the holder's current getAdapterPosition().
        punchDetailsViewHolder.adapter.punchListData.get(punchDetailsViewHolder.getAdapterPosition()).setPunchTime(format);
        this.owner.adapter.punchListData.get(this.owner.getAdapterPosition()).setShowDateLocally(true);
        this.owner.adapter.notifyDataSetChanged();
    }
}
