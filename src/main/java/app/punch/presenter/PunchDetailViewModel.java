/*
 * Holds one punch entry together with the context and TimeFormatter that its bindings need.
 * Extending BaseObservable makes it observable by data binding, though it declares no bindable
 * getters of its own.
 */
package app.punch.presenter;

import android.content.Context;

import app.timecard.model.PunchDetail;
import app.datetime.TimeFormatter;

public final class PunchDetailViewModel extends androidx.databinding.BaseObservable {
    public Context context;
    public PunchDetail punch;
    public TimeFormatter timeFormatter;

    public PunchDetailViewModel(Context context2, PunchDetail punchDetail2, TimeFormatter timeFormatter) {
        this.context = context2;
        this.punch = punchDetail2;
        this.timeFormatter = timeFormatter;
    }
}
