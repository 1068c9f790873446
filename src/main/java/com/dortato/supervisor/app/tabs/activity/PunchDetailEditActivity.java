/*
 * Shows the punches of one time pair and saves edits to them. onCreate binds the layout, creates
 * the view model's two punch lists and an adapter over punchDetailsList, then requests the pair's
 * details for the timePairId intent extra through PunchSummaryCallback. A click handled by
 * onViewClick validates every punch, normalizes locally shown dates and compares the list with
 * punchDetailsListTemp index by index. It sends an update through PunchUpdateCallback only when a
 * time or type changed, which needs punchDetailsListTemp to hold an entry for each index of
 * punchDetailsList.
 */
package com.dortato.supervisor.app.tabs.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortato.supervisor.R;

import app.databinding.SupervisorHomeBinding;
import app.databinding.SupervisorHomeBindingBase;
import app.adapters.PunchDetailsAdapter;
import app.settings.clicks.PunchDetailEditToolbarListener;
import app.timecard.model.DailyTimesheet;
import app.punch.presenter.PunchSummaryCallback;
import app.punch.presenter.PunchUpdateCallback;
import app.punch.presenter.PunchViewModel2;
import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Objects;

public final class PunchDetailEditActivity extends BaseBindingActivity<PunchViewModel2, SupervisorHomeBindingBase> implements ViewClickListener {

    public AppUtils utils;
    public PrefHelper appSharedPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /*
         * Create and Binding the data views into Activity xml
         */
        super.onCreate(savedInstanceState);
        SupervisorHomeBinding clickBinding = (SupervisorHomeBinding) getDataBinding();
        clickBinding.setListener(this);
        SupervisorHomeBindingBase binding = getDataBinding();
        PunchViewModel2 viewModel = getViewModel();
        SupervisorHomeBinding modelBinding = (SupervisorHomeBinding) binding;
        modelBinding.setEmployeeHome(viewModel);
        PunchViewModel2 detailModel = getViewModel();
        detailModel.context = this;
        detailModel.punchDetailsList = new ArrayList<>();
        detailModel.punchDetailsListTemp = new ArrayList<>();
        // The adapter is built on the same punchDetailsList object the view model holds, so
        // onViewClick validates and sends the list the adapter was given.
        detailModel.homeAdapter = new PunchDetailsAdapter(this, detailModel.punchDetailsList, detailModel.dateUtils, detailModel.preferences);
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Without the extra, -1 is used and sent as TimepairId unchanged.
        int timePairId = getIntent().getIntExtra("timePairId", -1);
        /*
         * Header view Created.
         */
        setSupportActionBar(getDataBinding().headerToolBar.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getDataBinding().headerToolBar.toolbarText.setText(appSharedPref.readString("empName"));
        getDataBinding().headerToolBar.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        getDataBinding().headerToolBar.toolbar.setNavigationOnClickListener(new PunchDetailEditToolbarListener(this));
        // Load the punch details of the time pair
        PunchViewModel2 requestModel = getViewModel();
        requestModel.apiCalls.setContext(requestModel.context);
        requestModel.progressDialogUtils.show(requestModel.context);
        requestModel.punchDetailsListTemp.clear();
        JsonObject body = new JsonObject();
        Integer value = timePairId;
        JsonElement element = value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
        // Body example: {"TimepairId":42} for an extra of 42.
        body.add("TimepairId", element);
        requestModel.apiCalls.getTimePairDtl(new PunchSummaryCallback(requestModel), body);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_punch_detail_edit;
    }

    @Override
    public Class<PunchViewModel2> getViewModelClass() {
        return PunchViewModel2.class;
    }

    @Override
    public void onViewClick(View view) {
        // Every click routed here starts the check and save; the view id is never read.
        PunchViewModel2 viewModel = getViewModel();
        int timePairId = getIntent().getIntExtra("timePairId", -1);

        // A punch of type 0 must have no time, every other punch needs a time
        boolean timeValidBoolean = true;
        int size = viewModel.punchDetailsList.size();
        for (int itemPosition = 0; itemPosition < size; itemPosition++) {
            Integer punchType = viewModel.punchDetailsList.get(itemPosition).getPunchType();
            // A null type counts as not 0, so it also needs a time. Example: type 0 with a time,
            // or type 3 with none, fails; the first failing punch shows one toast and ends the
            // check.
            boolean noPunchType = punchType != null && punchType == 0;
            if ((noPunchType && viewModel.punchDetailsList.get(itemPosition).getPunchTime() != null)
                    || (!noPunchType && viewModel.punchDetailsList.get(itemPosition).getPunchTime() == null)) {
                timeValidBoolean = false;
                // When validation fails nothing is normalized, compared or sent.
                viewModel.formatter.showToast(viewModel.context, viewModel.context.getString(R.string.please_select_punch_type_and_punch_time));
                break;
            }
        }
        if (timeValidBoolean) {
            int listSize = viewModel.punchDetailsList.size();
            for (int itemPosition = 0; itemPosition < listSize; itemPosition++) {
                // Normalizing before the comparison below means an edited time is compared in
                // normalizeDateTime's format, and clearing showDateLocally keeps a later click
                // from normalizing the same time again.
                if (viewModel.punchDetailsList.get(itemPosition).isShowDateLocally()) {
                    viewModel.punchDetailsList.get(itemPosition).setPunchTime(viewModel.dateUtils.normalizeDateTime(String.valueOf(viewModel.punchDetailsList.get(itemPosition).getPunchTime())));
                    viewModel.punchDetailsList.get(itemPosition).setShowDateLocally(false);
                }
            }

            // Only save when a punch differs from the loaded copy
            boolean canSaveData = false;
            int compareSize = viewModel.punchDetailsList.size();
            // The loop runs to punchDetailsList's size and reads punchDetailsListTemp at the same
            // index, so the copy must be at least as long; Objects.equals treats two null times or
            // two null types as equal.
            for (int i = 0; i < compareSize; i++) {
                if (!Objects.equals(viewModel.punchDetailsList.get(i).getPunchTime(), viewModel.punchDetailsListTemp.get(i).getPunchTime())
                        || !Objects.equals(viewModel.punchDetailsList.get(i).getPunchType(), viewModel.punchDetailsListTemp.get(i).getPunchType())) {
                    canSaveData = true;
                    break;
                }
            }

            if (canSaveData) {
                viewModel.apiCalls.setContext(viewModel.context);
                DailyTimesheet dailyTimesheetS = new DailyTimesheet();
                // The reporting date comes from hoursLiveData, and the pair id is the intent extra
                // read at the top of this method, the same one loaded in onCreate.
                dailyTimesheetS.setReportingDate(viewModel.hoursLiveData.get());
                dailyTimesheetS.setTimepairId(timePairId);
                dailyTimesheetS.setPunchDtl(viewModel.punchDetailsList);
                viewModel.progressDialogUtils.showDialog(viewModel.context);
                viewModel.apiCalls.updateTimePair(new PunchUpdateCallback(viewModel), dailyTimesheetS);
                // After a save request the method returns, so the no-change toast below shows only
                // when every punch matches its loaded copy.
                return;
            }
            viewModel.formatter.showToast(viewModel.context, viewModel.context.getString(R.string.update_content));
        }

    }
}
