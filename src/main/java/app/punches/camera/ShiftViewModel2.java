/*
 * Wraps one ShiftModel for display and builds its own TimeFormatter from the given preferences.
 * The context argument is not stored.
 */
package app.punches.camera;

import android.content.Context;

import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.ui.CallbackViewModel;
import punch.model.ShiftModel;

public final class ShiftViewModel2 extends CallbackViewModel {
    public ShiftModel shiftsModel;
    public TimeFormatter dateUtils;

    public ShiftViewModel2(Context context,
                           ShiftModel shiftsModel,
                           PrefHelper preferences) {
        super();
        this.shiftsModel = shiftsModel;
        this.dateUtils = new TimeFormatter(preferences);
    }
}
