/*
 * Shows one day's punches: the constructor keeps the DailyPunches, builds a TimeFormatter from the
 * preferences and builds a TimeAdapter over that day's time pairs.
 */
package app.punch.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.adapters.TimeAdapter;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.timecard.model.DailyPunches;
import app.ui.CallbackViewModel;

@SuppressLint("StaticFieldLeak")


public final class PunchDetailPresenter extends CallbackViewModel
{
public TimeAdapter timePairsAdapter;

public DailyPunches punchesResponse;
public TimeFormatter dateUtils;



public PunchDetailPresenter(Context context, DailyPunches punchesResponseModel, PrefHelper preferences)
{
super();


punchesResponse = punchesResponseModel;
dateUtils = new TimeFormatter(preferences);
// punchesResponseModel must be non-null because it is dereferenced here; the context goes only to
// the adapter and is not stored.
timePairsAdapter = new TimeAdapter(context, punchesResponse.getTimePairs(), preferences);
}
}
