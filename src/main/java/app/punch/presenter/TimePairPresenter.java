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
import f.k.k_2;
import f.k.n_2;
import f.k.p_2;
import h.d.c.o_2;


/**
 * Context, dateUtils and timeCards are not constructor arguments and must be assigned before
 * loadTimePairs; the factory assigns dateUtils.
 */
public final class TimePairPresenter extends CallbackViewModel implements ItemCountListener
{

public Context context;
public List<DailyPunches> timePairResponse;
public PunchAdapter timePairAdapter;
public p_2 loadingState;
public p_2 selectedTimecardId;
public p_2 selectedPosition;
public p_2 hasTimeCards;
public p_2 isRefreshing;
public n_2<String> startDateText;
public n_2<String> endDateText;
public n_2<String> dateRangeText;
public k_2 isSubmitting;
public k_2 isEmptyVisible;
public k_2 isFormEnabled;
public n_2<String> rangeLabel;
public List<TimecardPeriod> timeCards;
public final o_2 jsonParser;

public ApiCall apiCalls;
public LoadingDialog progressDialogUtils;
public PrefHelper preferences;
public TimeFormatter dateUtils;
public DismissListener view;


public TimePairPresenter(ApiCall apiCalls, LoadingDialog progressDialogUtils, PrefHelper preferences)
{
super();

loadingState = new p_2();
jsonParser = new o_2();
selectedTimecardId = new p_2();
selectedPosition = new p_2();
hasTimeCards = new p_2();
isRefreshing = new p_2();

startDateText = new n_2<>();
endDateText = new n_2<>();
dateRangeText = new n_2<>();

isSubmitting = new k_2();

isEmptyVisible = new k_2();
isFormEnabled = new k_2(true);
rangeLabel = new n_2<>();

this.apiCalls = apiCalls;
this.progressDialogUtils = progressDialogUtils;
this.preferences = preferences;
}


    public static List<DailyPunches> getTimePairResponse(TimePairPresenter presenter)
    {
        return presenter.timePairResponse;
    }


    @Override
    public void onItemRangeChanged(int primaryPos, int secondaryPos)
    {
        progressDialogUtils.showDialog(context);
        // primaryPos indexes a day in timePairResponse and secondaryPos a time pair within it;
        // either out of range throws IndexOutOfBoundsException after the dialog is already
        // showing.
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
        // requireNonNull throws if the card lacks a start or end date, before any request is sent.
        // Both dates use format 8 and are joined as "start - end".
        rangeLabel.n(new StringBuilder().append(dateUtils.formatDate(8, Objects.requireNonNull(timeCards.get(position).getTcStartDate()))).append(" - ").append(dateUtils.formatDate(8, Objects.requireNonNull(timeCards.get(position).getTcEndDate()))).toString());
        selectedTimecardId.n(timeCards.get(position).getWorkTimecardId());
        // The key pairs the card's id with selectedPosition.d, so selectedPosition must be set
        // before this call.
        TimecardKey timecardKey = new TimecardKey(timeCards.get(position).getWorkTimecardId(), selectedPosition.d);
        apiCalls.apiTimePairs(new PunchDetailsResultCallback(this), timecardKey);
    }
}
