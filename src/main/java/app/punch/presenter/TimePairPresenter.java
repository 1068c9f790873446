/*
 * Drives a time pair screen: it holds the list of time cards and each day's punches, observable
 * fields for data binding and the API client, and it sends requests to load or delete time pairs.
 * Replies go to callback objects that receive this presenter and update its public fields. The
 * constructor does not set context, timeCards, timePairResponse or dateUtils. Callers must assign
 * them before calling the methods that read them; the factory assigns dateUtils.
 */
package app.punch.presenter;

import android.content.Context;

import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;
import java.util.Objects;

import app.adapters.PunchAdapter;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.timecard.model.DailyPunches;
import app.timecard.model.TimecardKey;
import app.timecard.model.TimecardPeriod;
import app.ui.CallbackViewModel;
import app.ui.callbacks.DismissListener;
import app.ui.callbacks.ItemCountListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.google.gson.Gson;


public final class TimePairPresenter extends CallbackViewModel implements ItemCountListener
{

public Context context;
public List<DailyPunches> timePairResponse;
public PunchAdapter timePairAdapter;
public ObservableInt loadingState;
public ObservableInt selectedTimecardId;
public ObservableInt selectedPosition;
public ObservableInt hasTimeCards;
public ObservableInt isRefreshing;
public ObservableField<String> startDateText;
public ObservableField<String> endDateText;
public ObservableField<String> dateRangeText;
public ObservableBoolean isSubmitting;
public ObservableBoolean isEmptyVisible;
public ObservableBoolean isFormEnabled;
public ObservableField<String> rangeLabel;
public List<TimecardPeriod> timeCards;
public final Gson jsonParser;

public ApiCall apiCalls;
public LoadingDialog progressDialogUtils;
public PrefHelper preferences;
public TimeFormatter dateUtils;
public DismissListener view;


public TimePairPresenter(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences)
{
super();

// An ObservableInt or ObservableBoolean created without an argument starts at 0 or false;
// isFormEnabled is the only flag here that starts true.
loadingState = new ObservableInt();
jsonParser = new Gson();
selectedTimecardId = new ObservableInt();
selectedPosition = new ObservableInt();
hasTimeCards = new ObservableInt();
isRefreshing = new ObservableInt();

startDateText = new ObservableField<>();
endDateText = new ObservableField<>();
dateRangeText = new ObservableField<>();

isSubmitting = new ObservableBoolean();

isEmptyVisible = new ObservableBoolean();
isFormEnabled = new ObservableBoolean(true);
rangeLabel = new ObservableField<>();

this.apiCalls = apiCalls;
this.progressDialogUtils = progressDialogUtils;
this.preferences = preferences;
}


    /**
     * Static accessor that returns the field itself, which is null until it is assigned.
     */
    public static List<DailyPunches> getTimePairResponse(TimePairPresenter presenter)
    {
        return presenter.timePairResponse;
    }


    @Override
    public void onItemRangeChanged(int primaryPos, int secondaryPos)
    {
        progressDialogUtils.showDialog(context);
        // primaryPos picks the day in timePairResponse and secondaryPos picks the pair within that
        // day; for (1, 0), the first pair of the second day is deleted. The reply goes to
        // PunchAfterRefreshCallback.
        apiCalls.deleteTimePair(new PunchAfterRefreshCallback(this), timePairResponse.get(primaryPos).getTimePairs().get(secondaryPos).getTimepairId());
    }


    public List<TimecardPeriod> getTimeCards()
    {
        return timeCards;
    }


    /**
     * Loads time pairs
     * @param position index of the selected time card
     * @param needShowDialog whether to show the progress dialog
     */
    public void loadTimePairs(int position, boolean needShowDialog)
    {
        if(needShowDialog)
            progressDialogUtils.showDialog(context);
        // The label is the start date and the end date, each formatted with style 8 and joined by
        // " - "; requireNonNull throws a NullPointerException if either date is null, before any
        // request is sent.
        rangeLabel.set(new StringBuilder().append(dateUtils.formatByStyle(8, Objects.requireNonNull(timeCards.get(position).getTcStartDate()))).append(" - ").append(dateUtils.formatByStyle(8, Objects.requireNonNull(timeCards.get(position).getTcEndDate()))).toString());
        // Records the chosen card's id; the card is looked up by the same position three times, so
        // timeCards must hold at least position + 1 entries.
        selectedTimecardId.set(timeCards.get(position).getWorkTimecardId());
        // The key pairs the card's id with selectedPosition.get(), so selectedPosition must be set
        // before this call.
        TimecardKey timecardKey = new TimecardKey(timeCards.get(position).getWorkTimecardId(), selectedPosition.get());
        // The reply is handled by PunchDetailsResultCallback, which holds this presenter.
        apiCalls.apiTimePairs(new PunchDetailsResultCallback(this), timecardKey);
    }
}
