/*
 * Refreshes PunchViewModel2 after a punch is updated. The reply is retyped twice into
 * DailyTimesheet objects, and the reporting date and total hours are written to the observable
 * fields in the same way as PunchSummaryCallback. Both punch lists are then emptied and refilled
 * and the adapter is redrawn. A success message is shown, and the loading dialog is closed last.
 * The response status is not read, so the data must be present: null data throws
 * NullPointerException at getReportingDate, and the dialog then stays open.
 */
package app.punch.presenter;

import android.content.Context;

import app.adapters.PunchDetailsAdapter;
import app.timecard.model.DailyTimesheet;
import app.timecard.model.PunchDetail;
import app.datetime.AppUtils;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ObservableField;

public final class PunchUpdateCallback implements ApiResult {
    public final PunchViewModel2 presenter;

    public PunchUpdateCallback(PunchViewModel2 dailyPunchViewModel) {
        this.presenter = dailyPunchViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        String response2 = this.presenter.gson.toJson(response);
        // The two parses produce separate object graphs, one for the displayed list and one for
        // the temp list.
        Response response3 = (Response) this.presenter.gson.fromJson(response2, new PunchDetailResponseType().getType());
        Response response4 = (Response) this.presenter.gson.fromJson(response2, new PunchRecordResponseType().getType());
        ObservableField<String> hoursField = this.presenter.hoursLiveData;
        Object data = response3.getData();
        DailyTimesheet dailyTimesheet = (DailyTimesheet) data;
        hoursField.set(dailyTimesheet.getReportingDate());
        String formatByStyle = this.presenter.getDateUtils().formatByStyle(10, String.valueOf(dailyTimesheet.getReportingDate()));
        String formatByStyle2 = this.presenter.getDateUtils().formatByStyle(8, String.valueOf(dailyTimesheet.getReportingDate()));
        ObservableField<String> statusField = this.presenter.statusLiveData;
        String str = formatByStyle;
        statusField.set(str);
        ObservableField<String> timeField = this.presenter.timeLiveData;
        String str2 = formatByStyle2;
        timeField.set(str2);
        this.presenter.dateLiveData.set(this.presenter.getDateUtils().minutesToClock(dailyTimesheet.getTotalHrs()));
        // Both lists are cleared before they are refilled, so the reply replaces the punches
        // already shown rather than adding to them. The size check only skips clearing a list that
        // is already empty.
        if (this.presenter.getPunchDetailsList().size() > 0) {
            this.presenter.getPunchDetailsList().clear();
        }
        this.presenter.getPunchDetailsListTemp().clear();
        ArrayList<PunchDetail> punchDetailsList = this.presenter.getPunchDetailsList();
        List<PunchDetail> punchDtl = dailyTimesheet.getPunchDtl();
        punchDetailsList.addAll(punchDtl);
        ArrayList<PunchDetail> punchDetailsListTemp = this.presenter.getPunchDetailsListTemp();
        Object data2 = response4.getData();
        List<PunchDetail> punchDtl2 = ((DailyTimesheet) data2).getPunchDtl();
        punchDetailsListTemp.addAll(punchDtl2);
        PunchDetailsAdapter homeAdapter = this.presenter.getHomeAdapter();
        // As in the summary path, the adapter receives the raw reporting date as text, and a null
        // date becomes "null".
        String valueOf = String.valueOf(this.presenter.hoursLiveData.get());
        homeAdapter.reportingTime = valueOf;
        this.presenter.getHomeAdapter().notifyDataSetChanged();
        PunchViewModel2 dailyPunchViewModel = this.presenter;
        AppUtils appUtils = dailyPunchViewModel.formatter;
        Context context = dailyPunchViewModel.context;
        String string = context.getString(R.string.punch_updated_successfully);
        // The message comes from the punch_updated_successfully string resource and is shown
        // through the model's AppUtils with the model's context.
        appUtils.showMessage(context, string);
        this.presenter.progressDialogUtils.dismissDialog();
    }
}
