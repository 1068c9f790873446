/*
 * Receives the punches for one timecard period and swaps them into the presenter's punch list when
 * the reply has data. It enables the form only if punches remain, then refreshes the adapter.
 */
package app.punch.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import app.ui.callbacks.DismissListener;

import java.util.Collection;
import java.util.List;

public final class PunchDetailsResultCallback implements ApiResult {

    public final TimePairPresenter owner;

    public PunchDetailsResultCallback(TimePairPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String json = this.owner.jsonParser.toJson(response);
        // The reply is re-serialized and parsed with PunchListResponseType so the data arrives as
        // a list of DailyPunches.
        Response punchListResponse = (Response) this.owner.jsonParser.fromJson(json, (new PunchListResponseType()).getType());

        // The list is replaced only when data is present; the view and dialog are dismissed
        // either way.
        Object data = punchListResponse.getData();
        if (data != null) {
            TimePairPresenter.getTimePairResponse(this.owner).clear();
            List timePunches = TimePairPresenter.getTimePairResponse(this.owner);
            timePunches.addAll((Collection) data);
        }

        // When data is null the previous punches are kept, so this flag reflects those older
        // entries.
        if (TimePairPresenter.getTimePairResponse(this.owner).size() > 0) {
            this.owner.isFormEnabled.set(true);
        } else {
            this.owner.isFormEnabled.set(false);
        }

        // The view is notified before the adapter refresh, and the progress dialog closes last.
        DismissListener listener = this.owner.view;
        listener.onDismiss();
        RecyclerView.Adapter adapter = this.owner.timePairAdapter;
        adapter.notifyDataSetChanged();
        this.owner.progressDialogUtils.dismissDialog();
    }
}
