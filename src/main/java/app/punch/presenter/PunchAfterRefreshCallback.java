/*
 * Ignores the reply body and reloads the punches of the currently selected timecard period. The
 * period at index loadingState supplies its id, which together with selectedPosition forms the key
 * for a time-pairs request handled by PunchDetailsResultCallback.
 */
package app.punch.presenter;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import app.timecard.model.TimecardKey;
import app.timecard.model.TimecardPeriod;

import java.util.Objects;

public final class PunchAfterRefreshCallback implements ApiResult {

    public final TimePairPresenter owner;

    public PunchAfterRefreshCallback(TimePairPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        TimePairPresenter presenter = this.owner;
        // loadingState must be a valid index into getTimeCards() and that period must have an id,
        // or this throws.
        Integer workTimecardId = ((TimecardPeriod) presenter.getTimeCards().get(this.owner.loadingState.get())).getWorkTimecardId();
        Objects.requireNonNull(workTimecardId);
        int workTimecardIdValue = workTimecardId;
        TimecardKey timecardKey = new TimecardKey(workTimecardIdValue, presenter.selectedPosition.get());
        presenter.apiCalls.apiTimePairs(new PunchDetailsResultCallback(presenter), timecardKey);
    }

}
