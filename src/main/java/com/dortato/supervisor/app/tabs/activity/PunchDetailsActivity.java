package com.dortato.supervisor.app.tabs.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.supervisor.R;
import app.ui.callbacks.DismissListener;
import app.adapters.PunchAdapter;
import app.settings.clicks.PunchDetailsToolbarListener;
import app.timecard.model.WorkerKey;
import app.punch.presenter.TimePairPresenter;
import app.punch.presenter.TimecardResultCallback;
import app.ui.BaseBindingActivity;
import app.databinding.PunchListBinding;
import app.databinding.TimeCardFragmentBindingImpl;
import app.datetime.AppUtils;
import app.datetime.PrefHelper;

import java.util.ArrayList;

/**
 * [PunchDetailsActivity] is created to show a worker's time pairs
 */
public final class PunchDetailsActivity extends BaseBindingActivity<TimePairPresenter, PunchListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, DismissListener {

    //region initializing variables
    /** customized toast message display class. */
    public AppUtils utils;

    /** shared preferences */
    public PrefHelper appSharedPref;

    @Override
    public Class<TimePairPresenter> getViewModelClass() {
        return TimePairPresenter.class;
    }
    //endregion

    //region on Swipe refresh dismiss
    @Override
    public void onDismiss() {
        /*checks swipe refresh layout is refreshing or not*/
        if (getDataBinding().swipeRefresh.isRefreshing())
            getDataBinding().swipeRefresh.setRefreshing(false);
    }
    //endregion

    //region swipe to refresh Override methods
    @Override
    public void onRefresh() {
        // clear() empties the same list instance the adapter was built with, so the adapter keeps
        // seeing it; assigning a new list here would leave the adapter on the old one.
        if (getViewModel().timePairResponse.size() > 0)
            getViewModel().timePairResponse.clear();
        getViewModel().loadTimePairs(getViewModel().loadingState.get(), false);
    }
    //endregion

    //region onCreate method of activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // assign a view model instance to data binding
        TimeCardFragmentBindingImpl bindingImpl = (TimeCardFragmentBindingImpl) getDataBinding();
        TimePairPresenter presenter = getViewModel();
        bindingImpl.setPresenter(presenter);
        /*intializing view context and lists*/
        TimePairPresenter viewModel = getViewModel();
        viewModel.context = this;
        // These lists must exist before the adapter is constructed below, because it is handed
        // timePairResponse itself.
        viewModel.timePairResponse = new ArrayList<>();
        viewModel.timeCards = new ArrayList<>();
        // -1 means nothing has been loaded yet; onResume skips its reload while this value holds.
        viewModel.loadingState.set(-1);
        // Lets onDismiss below be reached through the presenter to stop the swipe spinner.
        viewModel.view = this;
        /*initialize punch adapter*/
        viewModel.timePairAdapter = new PunchAdapter(this, viewModel.timePairResponse, viewModel.preferences, viewModel);
        getDataBinding().recyclerView.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // worker details passed by the calling screen
        getViewModel().isRefreshing.set(getIntent().getIntExtra("empIdWn", -1));
        getViewModel().selectedPosition.set(getIntent().getIntExtra("idWorker", -1));
        getViewModel().hasTimeCards.set(getIntent().getIntExtra("idTimeCard", -1));
        getViewModel().dateRangeText.set(getIntent().getStringExtra("nameEmp"));
        getViewModel().endDateText.set(getIntent().getStringExtra("codeEmp"));
        getViewModel().startDateText.set(getIntent().getStringExtra("imageEmp"));
        // Stores null under "empName" when the caller passed no name.
        appSharedPref.putString("empName", getIntent().getStringExtra("nameEmp"));
        // request the worker's time cards
        TimePairPresenter timePairPresenter = getViewModel();
        // Relies on the context assigned above, so this must stay after viewModel.context = this.
        timePairPresenter.apiCalls.setContext(timePairPresenter.context);
        timePairPresenter.progressDialogUtils.showDialog(timePairPresenter.context);
        // Built from the ids read above, so either id is -1 when its extra was absent.
        WorkerKey workerKey = new WorkerKey(timePairPresenter.isRefreshing.get(), timePairPresenter.selectedPosition.get());
        timePairPresenter.apiCalls.apiTimeCards(new TimecardResultCallback(timePairPresenter), workerKey);
    }
    //endregion

    //region resume activity method
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while loadingState is still -1, the value set in onCreate. This reload passes
        // true, where swipe refresh passes false.
        if (getViewModel().loadingState.get() != -1)
            getViewModel().loadTimePairs(getViewModel().loadingState.get(), true);
    }
    //endregion

    //region on create view
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so the toolbar and its listeners are
        // set again on each start.
        setSupportActionBar(getDataBinding().toolbar.toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // set toolbar title
        getDataBinding().toolbar.toolbarTitle.setText(R.string.punch_details);
        // initialize click event listener
        getDataBinding().toolbar.toolbar.setNavigationIcon(R.mipmap.ic_back_arrow);
        getDataBinding().toolbar.toolbar.setNavigationOnClickListener(
                new PunchDetailsToolbarListener(
                        this
                )
        );
        // swipe to refresh changes
        getDataBinding().swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorPrimaryDark)
        );      // sets the refresh image

        // Routes pull-to-refresh to onRefresh above.
        getDataBinding().swipeRefresh.setOnRefreshListener(this);
    }
    //endregion

    //region Layout Resource ID
    @Override
    public int getLayoutResId() {
        return R.layout.activity_punch_details;
    }
    //endregion
}
