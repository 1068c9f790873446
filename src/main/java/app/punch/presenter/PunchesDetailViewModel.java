package app.punch.presenter;

import android.content.Context;

import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.timecard.model.TimePair;
import app.ui.CallbackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PunchesDetailViewModel extends CallbackViewModel {
    public TimePair model;
    public TimeFormatter preferencesHelper;

    /**
     * The context is only null-checked, never kept. Only the model and a TimeFormatter built over
     * the given preferences are stored.
     */
    public PunchesDetailViewModel(Context context, TimePair punchesResponseModel, PrefHelper preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(punchesResponseModel, "punchesResponseModel");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.model = punchesResponseModel;
        this.preferencesHelper = new TimeFormatter(preferences);
    }
}
