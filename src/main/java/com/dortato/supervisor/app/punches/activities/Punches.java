/*
 * Shows the screen where a supervisor picks the time for a punch (in, out, lunch end or lunch
 * start, chosen by the "headerValue" extra), then hands the choice on to SelectEmployeeActivity.
 * onCreate links the data binding to ShiftViewModel, fills the view model's shift list, adapter
 * and department list, starts the client-time request behind a loading dialog, and uses stored
 * preferences to decide which time options and dividers show. onViewClick then handles every tap:
 * it switches between the actual-time, set-time and copy-shift modes, moves the working date by
 * one day through shiftDate, opens the department picker, and on Done packs the view model's state
 * into intent extras. The fields appSharedPref, dateUtils and utils must be assigned before
 * onCreate or a click, because each read of them throws UninitializedPropertyAccessException while
 * they are null.
 */
package com.dortato.supervisor.app.punches.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseBindingActivity;
import app.ui.listener.ViewClickListener;
import app.db.DepartmentStore;
import app.client.model.DepartmentInfo;
import app.databinding.AbstractScreenBinding;
import app.databinding.ShiftDetailBindingImpl;
import app.selection.adapter2.ShiftsAdapter;
import punch.model.ShiftModel;
import app.punches.camera.PunchResultCallback;
import app.punches.camera.ShiftViewModel;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.supervisor.R;
import com.dortato.supervisor.core.api.ApiCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickHandler;
import unnamed.PickerClickHandler;

/**
 * Implementing ViewClickListener lets the layout's buttons route their taps to onViewClick, and
 * the type parameters make getViewModel() return ShiftViewModel and getDataBinding() return
 * AbstractScreenBinding.
 */
public final class Punches extends BaseBindingActivity<ShiftViewModel, AbstractScreenBinding> implements ViewClickListener {
    /**
     * Read in onCreate and shiftDate under the keys "timeFormat", "isActualDT", "isSetDT" and
     * "isAllowDT"; those reads throw UninitializedPropertyAccessException while it is null.
     */
    public PrefHelper appSharedPref;
    /**
     * Used only when Done builds a set-time extra and when shiftDate turns the working date into
     * the displayed client time.
     */
    public TimeFormatter dateUtils;
    /**
     * Hides the soft keyboard on most taps, using the shift RecyclerView as the view argument.
     */
    public AppUtils utils;
    /**
     * Stays empty unless the intent carries "empId", and is always forwarded as the "empId" extra
     * on Done.
     */
    public String employeeId = "";
    /**
     * Replaced in onCreate by the "headerValue" extra, which defaults to 0 when missing; 0 matches
     * no header case, so neither header color nor title is set for it.
     */
    public int punchType = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_punches;
    }

    @Override
    public Resources.Theme getTheme() {
        // Reads the same "headerValue" extra that onCreate stores in punchType, so the theme and
        // the header color agree; values outside 1 to 4 keep the base theme, and an intent without
        // extras fails at checkNotNull.
        Resources.Theme theme = super.getTheme();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        Intrinsics.checkNotNull(extras);
        switch (extras.getInt("headerValue", 0)) {
            case 1:
                // Passing true as the force flag lets the punch style override attributes the base
                // theme already sets.
                theme.applyStyle(R.style.PunchInTheme, true);
                break;
            case 2:
                theme.applyStyle(R.style.PunchOutTheme, true);
                break;
            case 3:
                theme.applyStyle(R.style.LunchEndTheme, true);
                break;
            case 4:
                theme.applyStyle(R.style.LunchStartTheme, true);
                break;
        }
        Intrinsics.checkNotNullExpressionValue(theme, "theme");
        return theme;
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super.onBackPressed so it replaces the default
        // animation of the finish that call starts; the cancel button also goes through here to
        // get the same slide.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
    }

    @Override
    public Class<ShiftViewModel> getViewModelClass() {
        return ShiftViewModel.class;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bind this activity as the click listener
        ShiftDetailBindingImpl binding = (ShiftDetailBindingImpl) getDataBinding();
        binding.setListener(this);
        // bind the view model
        AbstractScreenBinding dataBinding2 = getDataBinding();
        ShiftViewModel model = getViewModel();
        ShiftDetailBindingImpl binding2 = (ShiftDetailBindingImpl) dataBinding2;
        binding2.setModel(model);
        // set up the view model
        ShiftViewModel shiftViewModel = getViewModel();
        Objects.requireNonNull(shiftViewModel);
        Intrinsics.checkNotNullParameter(this, "context");
        // Context is set first because every later step in this setup reads shiftViewModel.context
        // and throws if it is still null.
        shiftViewModel.context = this;
        // The same list object is handed to the adapter, so shifts added later to shiftsList are
        // the adapter's data without being passed in again.
        ArrayList list = (ArrayList) (shiftViewModel.shiftsList = new ArrayList<>());
        shiftViewModel.punchesShiftAdapter = new ShiftsAdapter(this, list, shiftViewModel, shiftViewModel.preferences);
        DepartmentStore departmentStore = shiftViewModel.imageCache;
        // The view model's department store must already exist; the error names it "dbMethod".
        if (departmentStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbMethod");
            throw null;
        }
        // The picker opened by the department button reads this list, so it is loaded once here
        // and not again on each tap.
        shiftViewModel.departmentList = departmentStore.getAllDepartments();
        ApiCall apiCall = shiftViewModel.apiCalls;
        Context context = shiftViewModel.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        apiCall.setContext(context);
        LoadingDialog loadingDialog = shiftViewModel.progressDialogUtils;
        Context context2 = shiftViewModel.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The loading dialog opens before the asynchronous client-time request, whose
        // PunchResultCallback gets the whole view model to act on when the reply comes.
        loadingDialog.showDialog(context2);
        shiftViewModel.apiCalls.apiClientTime(new PunchResultCallback(shiftViewModel));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        Intrinsics.checkNotNull(extras);
        this.punchType = extras.getInt("headerValue", 0);
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        Bundle extras2 = intent2.getExtras();
        Intrinsics.checkNotNull(extras2);
        // The default of "" together with the containsKey check keeps employeeId at "" when no
        // employee was passed.
        if (extras2.containsKey("empId")) {
            Intent intent3 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent3, "intent");
            Bundle extras3 = intent3.getExtras();
            Intrinsics.checkNotNull(extras3);
            String string = extras3.getString("empId", "");
            Intrinsics.checkNotNullExpressionValue(string, "intent.extras!!.getString(\"empId\",\"\")");
            this.employeeId = string;
        }
        // Each punch type gets its own header color and title; for example headerValue 3 gives the
        // lunch-end color and title.
        switch (this.punchType) {
            case 1:
                setHeader(R.color.colorPunchIn, R.string.punch_in);
                break;
            case 2:
                setHeader(R.color.colorPunchOut, R.string.punch_out);
                break;
            case 3:
                setHeader(R.color.colorLunchEnd, R.string.punch_lunch_end);
                break;
            case 4:
                setHeader(R.color.colorLunchStart, R.string.punch_lunch_start);
                break;
        }
        // tabIndex mirrors punchType so bound views can react to which punch is being made.
        getViewModel().tabIndex.set(this.punchType);
        RecyclerView recyclerView = getDataBinding().copyShiftRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "dataBinding.copyShiftRecyclerView");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in its normal
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        PrefHelper prefHelper = this.appSharedPref;
        if (prefHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPref");
            throw null;
        }
        // A "timeFormat" value of 1 means a 12-hour picker, and any other value, including a
        // missing one, means 24-hour; shiftDate uses the same preference to choose between hh and
        // HH when parsing.
        if (prefHelper.getInt("timeFormat") == 1) {
            getDataBinding().setDateTimeLayout.timePicker.setIs24HourView(Boolean.FALSE);
        } else {
            getDataBinding().setDateTimeLayout.timePicker.setIs24HourView(Boolean.TRUE);
        }
        getViewModel().dateText.set(getString(R.string.current_day));
        ObservableBoolean calendarFlag = getViewModel().isCalendarOpen;
        PrefHelper prefHelper2 = this.appSharedPref;
        if (prefHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPref");
            throw null;
        }
        // The three preferences decide whether the actual-time, set-time and copy-shift options
        // are offered; a null Boolean from getBoolean fails checkNotNull and stops onCreate.
        Boolean b = prefHelper2.getBoolean("isActualDT");
        Intrinsics.checkNotNull(b);
        calendarFlag.set(b);
        ObservableBoolean dialogFlag = getViewModel().isDialogOpen;
        PrefHelper prefHelper3 = this.appSharedPref;
        if (prefHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPref");
            throw null;
        }
        Boolean b2 = prefHelper3.getBoolean("isSetDT");
        Intrinsics.checkNotNull(b2);
        dialogFlag.set(b2);
        ObservableBoolean cacheFlag = getViewModel().isFilterVisible;
        PrefHelper prefHelper4 = this.appSharedPref;
        if (prefHelper4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPref");
            throw null;
        }
        Boolean b3 = prefHelper4.getBoolean("isAllowDT");
        Intrinsics.checkNotNull(b3);
        cacheFlag.set(b3);
        // hide the dividers next to disabled options
        if (!getViewModel().isCalendarOpen.get() && !getViewModel().isDialogOpen.get()
                || !getViewModel().isCalendarOpen.get() && !getViewModel().isFilterVisible.get()
                || !getViewModel().isFilterVisible.get() && !getViewModel().isDialogOpen.get()) {
            View view5 = getDataBinding().shiftDivider1;
            Intrinsics.checkNotNullExpressionValue(view5, "dataBinding.shiftDivider1");
            // 8 is View.GONE, so the divider also takes up no layout space.
            view5.setVisibility(8);
            View view6 = getDataBinding().shiftDivider2;
            Intrinsics.checkNotNullExpressionValue(view6, "dataBinding.shiftDivider2");
            view6.setVisibility(8);
        } else if (!getViewModel().isCalendarOpen.get()) {
            View view = getDataBinding().shiftDivider1;
            Intrinsics.checkNotNullExpressionValue(view, "dataBinding.shiftDivider1");
            view.setVisibility(8);
        } else if (!getViewModel().isFilterVisible.get()) {
            View view4 = getDataBinding().shiftDivider2;
            Intrinsics.checkNotNullExpressionValue(view4, "dataBinding.shiftDivider2");
            view4.setVisibility(8);
        }
        int i2 = this.punchType;
        // Punch out, lunch end and lunch start always hide divider 2, whatever the flags did
        // above.
        if (i2 == 2 || i2 == 4 || i2 == 3) {
            View view7 = getDataBinding().shiftDivider2;
            Intrinsics.checkNotNullExpressionValue(view7, "dataBinding.shiftDivider2");
            view7.setVisibility(8);
        }
    }

    public final void setHeader(int colorId, int statusId) {
        // Both ids are resource ids: colorId is used as a background resource and statusId as a
        // string resource for the title.
        getDataBinding().customHeader.headerLayout.setBackgroundResource(colorId);
        getDataBinding().customHeader.titleText.setText(statusId);
        TextView toolbarText = getDataBinding().customHeader.titleText;
        Intrinsics.checkNotNullExpressionValue(toolbarText, "dataBinding.header.toolbarText");
        // Turning off all-caps shows the title with the string resource's own casing.
        toolbarText.setAllCaps(false);
    }

    @Override
    public void onViewClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.actualDateTimeButton:
            case R.id.firstLayout:
                {
                    // The guard makes a tap on an option that is already chosen do nothing to the
                    // flags, though the keyboard is still hidden.
                    if (!getViewModel().isError.get()) {
                        getViewModel().isError.set(true);
                        getViewModel().isSubmitting.set(false);
                        getViewModel().isProgressShown.set(false);
                        // isError was just set to true, so isRefreshing becomes true here.
                        getViewModel().isRefreshing.set(getViewModel().isError.get());
                    }
                    AppUtils appUtils = this.utils;
                    if (appUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    RecyclerView recyclerView = getDataBinding().copyShiftRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "dataBinding.copyShiftRecyclerView");
                    appUtils.hideKeyboard(this, recyclerView);
                    break;
                }
            case R.id.cancelButton:
                {
                    AppUtils appUtils4 = this.utils;
                    if (appUtils4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    RecyclerView recyclerView4 = getDataBinding().copyShiftRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "dataBinding.copyShiftRecyclerView");
                    appUtils4.hideKeyboard(this, recyclerView4);
                    // Going through onBackPressed, not finish(), keeps the slide-down transition.
                    onBackPressed();
                    break;
                }
            case R.id.copyShiftButton:
                {
                    AppUtils appUtils2 = this.utils;
                    if (appUtils2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    RecyclerView recyclerView2 = getDataBinding().copyShiftRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "dataBinding.copyShiftRecyclerView");
                    appUtils2.hideKeyboard(this, recyclerView2);
                    // Choosing copy shift clears isRefreshing as well, which is the only mode that
                    // does so.
                    if (!getViewModel().isSubmitting.get()) {
                        getViewModel().isSubmitting.set(true);
                        getViewModel().isError.set(false);
                        getViewModel().isProgressShown.set(false);
                        getViewModel().isRefreshing.set(false);
                    }
                    break;
                }
            case R.id.departmentButton:
                {
                    AppUtils appUtils5 = this.utils;
                    if (appUtils5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    RecyclerView recyclerView5 = getDataBinding().copyShiftRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView5, "dataBinding.copyShiftRecyclerView");
                    appUtils5.hideKeyboard(this, recyclerView5);
                    ShiftViewModel viewModel = getViewModel();
                    Objects.requireNonNull(viewModel);
                    Context context = viewModel.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The sheet is built on the view model's context, which onCreate set to this
                    // activity.
                    BottomSheetDialog dialog = new BottomSheetDialog(context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it is requested before
                    // setContentView as the framework requires.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.layout_custom_bottom_dialog);
                    dialog.show();
                    NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.numberPicker);
                    Intrinsics.checkNotNull(picker);
                    picker.setMinValue(0);
                    List<DepartmentInfo> departments = viewModel.departmentList;
                    if (departments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                        throw null;
                    }
                    String[] names = new String[departments.size()];
                    List<DepartmentInfo> departments2 = viewModel.departmentList;
                    if (departments2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                        throw null;
                    }
                    int size = departments2.size();
                    // An empty department list closes the sheet at once, so setMaxValue never gets
                    // -1, which NumberPicker would reject as lower than the minimum of 0.
                    if (size == 0) {
                        dialog.dismiss();
                        break;
                    }
                    // Entry i in names is the name of departmentList.get(i), so a picker value
                    // maps straight back to a list index.
                    for (int i = 0; i < size; i++) {
                        List<DepartmentInfo> departments3 = viewModel.departmentList;
                        if (departments3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                            throw null;
                        }
                        names[i] = departments3.get(i).getDeptName();
                    }
                    picker.setMaxValue(size - 1);
                    picker.setDisplayedValues(names);
                    // With wrapping off, scrolling stops at the first and last department.
                    picker.setWrapSelectorWheel(false);
                    // With the sheet not cancelable, back or an outside tap does not close it;
                    // only the cancel and OK texts do.
                    dialog.setCancelable(false);
                    View cancelText = dialog.findViewById(R.id.cancelText);
                    Intrinsics.checkNotNull(cancelText);
                    cancelText.setOnClickListener(new ClickHandler(9, dialog));
                    View okText = dialog.findViewById(R.id.okText);
                    Intrinsics.checkNotNull(okText);
                    // The OK handler gets the view model, picker and dialog so it can act on the
                    // picked index and close the sheet.
                    okText.setOnClickListener(new PickerClickHandler(0, viewModel, picker, dialog));
                    break;
                }
            case R.id.doneButton:
                {
                    AppUtils appUtils6 = this.utils;
                    if (appUtils6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    RecyclerView recyclerView6 = getDataBinding().copyShiftRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView6, "dataBinding.copyShiftRecyclerView");
                    appUtils6.hideKeyboard(this, recyclerView6);
                    // The extras built here depend on the current mode, checked in order: actual
                    // time, then set time, then copy shift; if none is set, no shiftType,
                    // timeShiftType or dateTime extra is added.
                    Intent intent = new Intent(this, SelectEmployeeActivity.class);
                    intent.putExtra("punchType", this.punchType);
                    // In actual-time mode, dateTime is endTimeText as it stands, and shiftType 1
                    // marks that mode.
                    if (getViewModel().isError.get()) {
                        intent.putExtra("timeShiftType", getString(R.string.actual_time));
                        intent.putExtra("shiftType", 1);
                        Intrinsics.checkNotNullExpressionValue(intent.putExtra("dateTime", getViewModel().endTimeText.get()), "intent.putExtra(\"dateTim\u2026ewModel.clientTime.get())");
                    } else if (getViewModel().isProgressShown.get()) {
                        intent.putExtra("timeShiftType", getString(R.string.set_time));
                        intent.putExtra("shiftType", 2);
                        // TimePicker.getHour and getMinute exist from API 23; older devices use
                        // getCurrentHour and getCurrentMinute, which return Integer and are
                        // checked for null before unboxing.
                        if (Build.VERSION.SDK_INT >= 23) {
                            TimePicker timePicker = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker, "dataBinding.setDateTimeLayout.timePicker");
                            String.valueOf(timePicker.getHour());
                            TimePicker timePicker2 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker2, "dataBinding.setDateTimeLayout.timePicker");
                            String.valueOf(timePicker2.getMinute());
                            TimeFormatter timeFormatter = this.dateUtils;
                            if (timeFormatter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
                                throw null;
                            }
                            // formatWithTime receives the working date text from lunchTimeText and
                            // the picker's hour and minute, so the date moved by the previous and
                            // next buttons combines with the chosen time.
                            String valueOf = String.valueOf(getViewModel().lunchTimeText.get());
                            TimePicker timePicker3 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker3, "dataBinding.setDateTimeLayout.timePicker");
                            int hour = timePicker3.getHour();
                            TimePicker timePicker4 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker4, "dataBinding.setDateTimeLayout.timePicker");
                            intent.putExtra("dateTime", timeFormatter.formatWithTime(valueOf, hour, timePicker4.getMinute()));
                        } else {
                            TimePicker timePicker5 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker5, "dataBinding.setDateTimeLayout.timePicker");
                            String.valueOf(timePicker5.getCurrentHour().intValue());
                            TimePicker timePicker6 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker6, "dataBinding.setDateTimeLayout.timePicker");
                            String.valueOf(timePicker6.getCurrentMinute().intValue());
                            TimeFormatter timeFormatter2 = this.dateUtils;
                            if (timeFormatter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
                                throw null;
                            }
                            String valueOf2 = String.valueOf(getViewModel().lunchTimeText.get());
                            TimePicker timePicker7 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker7, "dataBinding.setDateTimeLayout.timePicker");
                            Integer currentHour = timePicker7.getCurrentHour();
                            Intrinsics.checkNotNullExpressionValue(currentHour, "dataBinding.setDateTimeL\u2026ut.timePicker.currentHour");
                            int intValue = currentHour.intValue();
                            TimePicker timePicker8 = getDataBinding().setDateTimeLayout.timePicker;
                            Intrinsics.checkNotNullExpressionValue(timePicker8, "dataBinding.setDateTimeLayout.timePicker");
                            Integer currentMinute = timePicker8.getCurrentMinute();
                            Intrinsics.checkNotNullExpressionValue(currentMinute, "dataBinding.setDateTimeL\u2026.timePicker.currentMinute");
                            intent.putExtra("dateTime", timeFormatter2.formatWithTime(valueOf2, intValue, currentMinute.intValue()));
                        }
                    } else if (getViewModel().isSubmitting.get()) {
                        // A selectedPosition of -1 means no shift is chosen; the break leaves the
                        // whole switch, so no activity is started.
                        if (getViewModel().selectedPosition == -1) {
                            break;
                        }
                        intent.putExtra("shiftType", 3);
                        // The shift name, times and id all come from the shift at selectedPosition
                        // in getShifts().
                        intent.putExtra("timeShiftType", ((ShiftModel) getViewModel().getShifts().get(getViewModel().selectedPosition)).getShiftName());
                        // Start and end, minutes after midnight, joined with a comma, e.g. "480,1020".
                        intent.putExtra("shiftTime", ((ShiftModel) getViewModel().getShifts().get(getViewModel().selectedPosition)).getShiftStart() + "," + ((ShiftModel) getViewModel().getShifts().get(getViewModel().selectedPosition)).getShiftEnd());
                        Intrinsics.checkNotNullExpressionValue(intent.putExtra("shiftId", ((ShiftModel) getViewModel().getShifts().get(getViewModel().selectedPosition)).getShiftId()), "intent.putExtra(\"shiftId\u2026edShiftPosition].shiftId)");
                    }
                    // The department name comes from startTimeText and is replaced by "All
                    // Departments" when selectedShiftId is -1, and that same -1 is still sent as
                    // departmentId.
                    intent.putExtra("departmentName", getViewModel().startTimeText.get());
                    if (getViewModel().selectedShiftId.get() == -1) {
                        intent.putExtra("departmentName", "All Departments");
                    }
                    // dateTimeServer is always endTimeText, whatever mode is chosen, so the next
                    // screen gets it even when dateTime holds a set time.
                    intent.putExtra("dateTimeServer", getViewModel().endTimeText.get());
                    intent.putExtra("departmentId", getViewModel().selectedShiftId.get());
                    intent.putExtra("jobCode", getViewModel().message.get());
                    intent.putExtra("empId", this.employeeId);
                    startActivity(intent);
                    break;
                }
            case R.id.nextDateButton:
                // dayIndex holds 0, 1 or 2 for previous, current and next day; moving forward goes
                // 0 to 1 or 1 to 2 and does nothing at 2, so the working date stays within one day
                // of where it started.
                if (getViewModel().dayIndex.get() == 1) {
                    getViewModel().dayIndex.set(2);
                    getViewModel().dateText.set(getString(R.string.next_day));
                    getViewModel().isLoading.set(true);
                    getViewModel().isListVisible.set(false);
                    // Each step also shifts lunchTimeText by one day; for example, going from
                    // current to next and back calls shiftDate(1) then shiftDate(-1), which
                    // returns to the starting date.
                    shiftDate(1);
                    break;
                }
                if (getViewModel().dayIndex.get() == 0) {
                    getViewModel().dayIndex.set(1);
                    getViewModel().dateText.set(getString(R.string.current_day));
                    getViewModel().isLoading.set(true);
                    getViewModel().isListVisible.set(true);
                    shiftDate(1);
                }
                break;
            case R.id.previousDateButton:
                // Going back goes 1 to 0 or 2 to 1 and does nothing at 0; moving to the previous
                // day clears isLoading and leaves isListVisible as it was.
                if (getViewModel().dayIndex.get() == 1) {
                    getViewModel().dayIndex.set(0);
                    getViewModel().dateText.set(getString(R.string.previous_day));
                    getViewModel().isLoading.set(false);
                    shiftDate(-1);
                    break;
                }
                if (getViewModel().dayIndex.get() == 2) {
                    getViewModel().dayIndex.set(1);
                    getViewModel().dateText.set(getString(R.string.current_day));
                    getViewModel().isLoading.set(true);
                    getViewModel().isListVisible.set(true);
                    shiftDate(-1);
                }
                break;
            case R.id.second:
            case R.id.setDateTimeButton:
                {
                    AppUtils appUtils3 = this.utils;
                    if (appUtils3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("utils");
                        throw null;
                    }
                    RecyclerView recyclerView3 = getDataBinding().copyShiftRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "dataBinding.copyShiftRecyclerView");
                    appUtils3.hideKeyboard(this, recyclerView3);
                    // Choosing set time mirrors the actual-time branch; isRefreshing copies
                    // isProgressShown, which is now true.
                    if (!getViewModel().isProgressShown.get()) {
                        getViewModel().isProgressShown.set(true);
                        getViewModel().isError.set(false);
                        getViewModel().isSubmitting.set(false);
                        getViewModel().isRefreshing.set(getViewModel().isProgressShown.get());
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Moves the working date in lunchTimeText by i2 days and refreshes clientTimeText from the
     * result; the onViewClick date buttons are its only callers and always pass 1 or -1.
     */
    public final void shiftDate(int i2) {
        try {
            PrefHelper prefHelper = this.appSharedPref;
            if (prefHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSharedPref");
                throw null;
            }
            SimpleDateFormat simpleDateFormat;
            // The pattern must match the text's hour format, which is chosen by the same
            // "timeFormat" preference that sets the picker in onCreate.
            if (prefHelper.getInt("timeFormat") == 1) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            }
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "calendar");
            // Text that does not match the pattern makes parse throw ParseException, and the catch
            // below rethrows it unchanged.
            instance.setTime(simpleDateFormat.parse(getViewModel().lunchTimeText.get()));
            // Field 5 is Calendar.DATE, so month and year roll over; for example, adding 1 to the
            // 31st of a 31-day month gives the 1st of the next month.
            instance.add(5, i2);
            getViewModel().lunchTimeText.set(simpleDateFormat.format(instance.getTime()));
            ObservableField<String> clientTime = getViewModel().clientTimeText;
            TimeFormatter timeFormatter = this.dateUtils;
            if (timeFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
                throw null;
            }
            // formatDate turns the moved date into the display text held in clientTimeText; the
            // first argument, 1, is passed as given.
            String b = timeFormatter.formatDate(1, String.valueOf(getViewModel().lunchTimeText.get()));
            if (b != clientTime.get()) {
                clientTime.set(b);
            }
        } catch (Throwable thrown) {
            // Any failure, including ParseException, reaches the caller, so a bad date string ends
            // the click handler with that exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown; the
        // declared return type lets callers write "throw rethrow(...)" so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}
