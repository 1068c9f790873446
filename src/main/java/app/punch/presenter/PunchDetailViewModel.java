package app.punch.presenter;

import android.content.Context;

import app.timecard.model.PunchDetail;
import app.datetime.TimeFormatter;

/**
 * Holds one punch detail together with a context and a time formatter, and has no behaviour of its
 * own.
 */
public final class PunchDetailViewModel extends androidx.databinding.BaseObservable {
    public Context context;
    public PunchDetail punchDetail;
    public TimeFormatter dateUtils;

    public PunchDetailViewModel(Context context2, PunchDetail punchDetail2, TimeFormatter timeFormatter) {
        this.context = context2;
        this.punchDetail = punchDetail2;
        this.dateUtils = timeFormatter;
    }
}
