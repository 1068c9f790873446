/*
 * Applies a daily punch summary to PunchViewModel2. It first closes the loading dialog, and only
 * when the response status is true does it retype the reply into a DailyTimesheet. It then writes
 * the reporting date and total hours to the model's observable fields, appends the punch entries
 * to two lists and refreshes the home adapter. A false status leaves every field and list
 * unchanged.
 */
package app.punch.presenter;

import app.adapters.PunchDetailsAdapter;
import app.timecard.model.DailyTimesheet;
import app.timecard.model.PunchDetail;
import com.dortato.supervisor.core.api.ApiResult;
import com.dortato.supervisor.core.api.Response;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ObservableField;

public final class PunchSummaryCallback implements ApiResult {
    public final PunchViewModel2 viewModel;

    public PunchSummaryCallback(PunchViewModel2 dailyPunchViewModel) {
        this.viewModel = dailyPunchViewModel;
    }

    @Override
    public void onSuccess(Response<Object> response) {
        this.viewModel.progressDialogUtils.dismissDialog();
        if (response.getStatus()) {
            String response2 = this.viewModel.gson.toJson(response);
            // The JSON text is parsed twice, giving two separate DailyTimesheet objects. The main
            // list and the temp list therefore hold distinct PunchDetail instances, and changing
            // one does not change the other.
            Response response3 = (Response) this.viewModel.gson.fromJson(response2, new PunchSummaryResponseType().getType());
            Response response4 = (Response) this.viewModel.gson.fromJson(response2, new PunchReportResponseType().getType());
            ObservableField<String> hoursField = this.viewModel.hoursLiveData;
            Object data = response3.getData();
            DailyTimesheet dailyTimesheet = (DailyTimesheet) data;
            // hoursLiveData receives the raw reporting date, while statusLiveData and timeLiveData
            // receive that date formatted with TimeFormatter styles 10 and 8.
            hoursField.set(dailyTimesheet.getReportingDate());
            String formatByStyle = this.viewModel.getDateUtils().formatByStyle(10, String.valueOf(dailyTimesheet.getReportingDate()));
            String formatByStyle2 = this.viewModel.getDateUtils().formatByStyle(8, String.valueOf(dailyTimesheet.getReportingDate()));
            ObservableField<String> statusField = this.viewModel.statusLiveData;
            String str = formatByStyle;
            statusField.set(str);
            ObservableField<String> timeField = this.viewModel.timeLiveData;
            String str2 = formatByStyle2;
            timeField.set(str2);
            // Total hours pass through minutesToClock before they are stored in dateLiveData.
            this.viewModel.dateLiveData.set(this.viewModel.getDateUtils().minutesToClock(dailyTimesheet.getTotalHrs()));
            ArrayList<PunchDetail> punchDetailsList = this.viewModel.getPunchDetailsList();
            List<PunchDetail> punchDtl = dailyTimesheet.getPunchDtl();
            // addAll appends without clearing first, so a second summary reply adds its punches
            // after the first; PunchUpdateCallback clears both lists instead. A null punch list
            // makes addAll throw.
            punchDetailsList.addAll(punchDtl);
            ArrayList<PunchDetail> punchDetailsListTemp = this.viewModel.getPunchDetailsListTemp();
            Object data2 = response4.getData();
            List<PunchDetail> punchDtl2 = ((DailyTimesheet) data2).getPunchDtl();
            punchDetailsListTemp.addAll(punchDtl2);
            PunchDetailsAdapter homeAdapter = this.viewModel.getHomeAdapter();
            String valueOf = String.valueOf(this.viewModel.hoursLiveData.get());
            // The adapter gets the raw reporting date as text; a null date becomes the string
            // "null" through String.valueOf.
            homeAdapter.reportingTime = valueOf;
            this.viewModel.getHomeAdapter().notifyDataSetChanged();
        }
    }
}
