/*
 * Receives the list of timecard periods for the time-pairs screen. It refills the presenter's
 * timecard list, builds the date range label, sets the navigation and form flags, and then chooses
 * which period to show. With a stored timecard id in hasTimeCards it selects the matching period
 * and calls loadTimePairs. With -1 it selects the first period and requests its time pairs
 * directly.
 */
package app.punch.presenter;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import app.datetime.TimeFormatter;
import app.timecard.model.TimecardKey;
import app.timecard.model.TimecardPeriod;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class TimecardResultCallback implements ApiResult {

    public final TimePairPresenter owner;

    public TimecardResultCallback(TimePairPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        // The list is cleared before parsing, so a reply that fails below leaves it empty rather
        // than stale.
        this.owner.getTimeCards().clear();
        String json = this.owner.jsonParser.toJson(response);
        // The reply is re-serialized and parsed again with TimecardListResponseType to get typed
        // TimecardPeriod entries.
        Response timeCardsResponse = (Response) this.owner.jsonParser.fromJson(json, (new TimecardListResponseType()).getType());
        ObservableField<String> rangeLabel = this.owner.rangeLabel;
        StringBuilder builder = new StringBuilder();
        TimeFormatter startFormatter = this.owner.dateUtils;
        TimecardPeriod selectedTimecard = null;

        // Null data or an empty list throws here, before the label or the list is touched.
        List startData = (List) timeCardsResponse.getData();
        TimecardPeriod startTimecard;
        if (startData != null) {
            startTimecard = (TimecardPeriod) startData.get(0);
        } else {
            startTimecard = null;
        }
        Objects.requireNonNull(startTimecard);
        String tcStartDate = startTimecard.getTcStartDate();
        Objects.requireNonNull(tcStartDate);
        // The label is built from the first period only: its start date, a dash, and its end date,
        // both in style 8.
        StringBuilder rangeBuilder = builder.append(startFormatter.formatDate(8, tcStartDate)).append(" - ");

        TimeFormatter endFormatter = this.owner.dateUtils;
        List endData = (List) timeCardsResponse.getData();
        TimecardPeriod endTimecard;
        if (endData != null) {
            endTimecard = (TimecardPeriod) endData.get(0);
        } else {
            endTimecard = null;
        }
        Objects.requireNonNull(endTimecard);
        String tcEndDate = endTimecard.getTcEndDate();
        Objects.requireNonNull(tcEndDate);
        rangeLabel.set(rangeBuilder.append(endFormatter.formatByStyle(8, tcEndDate)).toString());

        List<TimecardPeriod> timeCards = this.owner.getTimeCards();
        Object allData = timeCardsResponse.getData();
        Objects.requireNonNull(allData);
        timeCards.addAll((Collection) allData);
        // isSubmitting is on only with two or more periods. isEmptyVisible starts off in both
        // cases and may be turned on by a later match.
        if (this.owner.getTimeCards().size() != 0 && this.owner.getTimeCards().size() != 1) {
            this.owner.isSubmitting.set(true);
            this.owner.isEmptyVisible.set(false);
        } else {
            this.owner.isSubmitting.set(false);
            this.owner.isEmptyVisible.set(false);
        }

        if (this.owner.getTimeCards().size() > 0) {
            this.owner.isFormEnabled.set(true);
        } else {
            this.owner.isFormEnabled.set(false);
        }

        TimePairPresenter presenter = this.owner;
        // -1 means no period was stored, so the first one is used.
        if (presenter.hasTimeCards.get() != -1) {
            // Look for the timecard whose id matches the stored one
            List countData = (List) timeCardsResponse.getData();
            Integer count;
            if (countData != null) {
                count = countData.size();
            } else {
                count = null;
            }
            Objects.requireNonNull(count);
            int total = count;
            // Entries with a null id are skipped. If no id matches, nothing is selected or loaded
            // and loadingState keeps its old value.
            for (int index = 0; index < total; index++) {
                List itemData = (List) timeCardsResponse.getData();
                TimecardPeriod item;
                if (itemData != null) {
                    item = (TimecardPeriod) itemData.get(index);
                } else {
                    item = null;
                }
                Objects.requireNonNull(item);
                Integer workTimecardId = item.getWorkTimecardId();
                int wantedId = this.owner.hasTimeCards.get();
                if (workTimecardId == null || workTimecardId.intValue() != wantedId) {
                    continue;
                }
                // loadingState holds the selected index, which PunchAfterRefreshCallback later
                // reads back.
                this.owner.loadingState.set(index);
                ObservableInt selectedTimecardId = this.owner.selectedTimecardId;
                List selectedData = (List) timeCardsResponse.getData();
                if (selectedData != null) {
                    selectedTimecard = (TimecardPeriod) selectedData.get(index);
                }
                Objects.requireNonNull(selectedTimecard);
                Integer selectedId = selectedTimecard.getWorkTimecardId();
                Objects.requireNonNull(selectedId);
                selectedTimecardId.set(selectedId);
                this.owner.loadTimePairs(index, false);
                // A match after the first position also sets both flags true.
                // isSubmitting (next) stays off on the last period, though.
                if (index > 0) {
                    // Example with three periods: a match at index 1 gives 1 < 2, so isSubmitting
                    // is true, while a match at index 2 gives false. A match at index 0 skips this
                    // block and keeps the flags set above.
                    this.owner.isSubmitting.set(index < total - 1);
                    this.owner.isEmptyVisible.set(true);
                }
                break;
            }
        } else {
            // The first period becomes the selection. Unlike the match branch, its time pairs are
            // requested here, keyed by its id and selectedPosition, and the reply goes to
            // PunchDetailsResultCallback.
            presenter.loadingState.set(0);
            ObservableInt selectedTimecardId = this.owner.selectedTimecardId;
            List firstData = (List) timeCardsResponse.getData();
            TimecardPeriod firstTimecard;
            if (firstData != null) {
                firstTimecard = (TimecardPeriod) firstData.get(0);
            } else {
                firstTimecard = null;
            }
            Objects.requireNonNull(firstTimecard);
            Integer firstId = firstTimecard.getWorkTimecardId();
            Objects.requireNonNull(firstId);
            selectedTimecardId.set(firstId);
            TimePairPresenter timePairs = this.owner;
            List keyData = (List) timeCardsResponse.getData();
            if (keyData != null) {
                selectedTimecard = (TimecardPeriod) keyData.get(0);
            }
            Objects.requireNonNull(selectedTimecard);
            Integer keyId = selectedTimecard.getWorkTimecardId();
            Objects.requireNonNull(keyId);
            int keyIdValue = keyId;
            TimecardKey timecardKey = new TimecardKey(keyIdValue, timePairs.selectedPosition.get());
            timePairs.apiCalls.apiTimePairs(new PunchDetailsResultCallback(timePairs), timecardKey);
        }

        // Keeps the form disabled when no periods are held.
        if (this.owner.getTimeCards().size() == 0) {
            this.owner.isFormEnabled.set(false);
        }

    }
}
