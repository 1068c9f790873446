/*
 * Wraps one TimecardRecord for display, together with the context and preferences it needs. The
 * constructor builds its own TimeFormatter from the given PrefHelper instead of receiving one, so
 * each instance formats through a formatter tied to the PrefHelper passed in.
 */
package app.punch.presenter;

import android.content.Context;

import app.timecard.model.TimecardRecord;
import app.ui.CallbackViewModel;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

public final class SummaryDetailViewModel extends CallbackViewModel {
    public PrefHelper appSharedPref;
    public Context context;
    public TimeFormatter dateUtils;
    public TimecardRecord summaryResponse;

    public SummaryDetailViewModel(Context context2, TimecardRecord timecardRecord, PrefHelper prefHelper) {
        this.context = context2;
        this.summaryResponse = timecardRecord;
        this.appSharedPref = prefHelper;
        this.dateUtils = new TimeFormatter(prefHelper);
    }
}
