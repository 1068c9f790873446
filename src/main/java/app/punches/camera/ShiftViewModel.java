/*
 * Holds the observable state of a shift screen that two callbacks write into. PunchResultCallback
 * stores the server's ClientTime in endTimeText and lunchTimeText, formats it into five text
 * fields with dateUtils, and then triggers the shift request. ShiftListCallback appends the
 * returned shifts to shiftsList, sets hasShifts and refreshes punchesShiftAdapter. The constructor
 * sets only the three injected services and the initial observable values. context, dateUtils,
 * shiftsList and punchesShiftAdapter must therefore be assigned before those callbacks run.
 */
package app.punches.camera;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiCall;

import java.util.List;

import app.db.DepartmentStore;
import app.ui.CallbackViewModel;
import app.client.model.DepartmentInfo;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.ui.callbacks.ClientSelectedListener;
import app.selection.adapter2.ShiftsAdapter;
import punch.model.ShiftModel;

public final class ShiftViewModel extends CallbackViewModel implements ClientSelectedListener {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public PrefHelper preferences;
    /**
     * The constructor does not set this, and PunchResultCallback calls formatByStyle on it with
     * styles 1 to 5.
     */
    public TimeFormatter dateUtils;
    public ObservableBoolean isLoading;
    public ObservableBoolean isListVisible;
    public ObservableBoolean isRefreshing;
    public ObservableBoolean isError;
    public ObservableBoolean isProgressShown;
    public ObservableBoolean isSubmitting;

    /**
     * -1 means no position has been chosen yet, and onClientSelected overwrites it.
     */
    public int selectedPosition;

    public ObservableInt tabIndex;
    public ObservableField<String> startTimeText;
    public ObservableField<String> endTimeText;
    public ObservableField<String> lunchTimeText;

    public ObservableInt dayIndex;
    public ObservableField<String> dateText;
    /**
     * clientTimeText gets style 1, dateTimeText style 2, shiftStartText style 3, punchTimeText
     * style 4 and timeText style 5, all from the same ClientTime.
     */
    public ObservableField<String> clientTimeText;
    public ObservableField<String> dateTimeText;
    public ObservableField<String> shiftStartText;
    public ObservableField<String> punchTimeText;
    public ObservableField<String> timeText;

    /**
     * Starts null, and ShiftListCallback calls addAll on it through getShifts, so it needs a
     * mutable list first.
     */
    public List<ShiftModel> shiftsList;
    public ObservableBoolean hasShifts;
    public ObservableField<String> message;
    public ObservableInt selectedShiftId;
    public ObservableBoolean isFilterVisible;

    public ObservableBoolean isCalendarOpen;

    public ObservableBoolean isDialogOpen;

    public List<DepartmentInfo> departmentList;
    public DepartmentStore imageCache;
    public ShiftsAdapter punchesShiftAdapter;

    /**
     * Both callbacks use this shared instance for their JSON round trips.
     */
    public final Gson gson=new Gson();


    public ShiftViewModel(ApiCall apiCalls,LoadingDialog progressDialogUtils,PrefHelper preferences) {
        this.apiCalls=apiCalls;
        this.progressDialogUtils=progressDialogUtils;
        this.preferences=preferences;
        isLoading =new ObservableBoolean(false);
        isListVisible=new ObservableBoolean(true);
        // isRefreshing and isListVisible start true. The other flags start false, tabIndex and
        // dayIndex start at 1, and selectedShiftId starts at -1.
        isRefreshing =new ObservableBoolean(true);
        isError =new ObservableBoolean(false);
        isProgressShown =new ObservableBoolean(false);
        isSubmitting =new ObservableBoolean(false);
        tabIndex =new ObservableInt(1);
        startTimeText =new ObservableField<>("");
        endTimeText =new ObservableField<>("");
        lunchTimeText =new ObservableField<>("");
        dayIndex =new ObservableInt(1);
        dateText =new ObservableField<>("");
        clientTimeText =new ObservableField<>("");
        dateTimeText =new ObservableField<>("");
        shiftStartText =new ObservableField<>("");
        punchTimeText =new ObservableField<>("");
        timeText =new ObservableField<>("");
        hasShifts =new ObservableBoolean(false);
        message =new ObservableField<>("");
        selectedShiftId =new ObservableInt(-1);
        isFilterVisible =new ObservableBoolean(false);
        isCalendarOpen =new ObservableBoolean(false);
        isDialogOpen =new ObservableBoolean(false);
        selectedPosition=-1;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change this model's shifts.
     */
    public final List<ShiftModel> getShifts() {
        return this.shiftsList;
    }

    @Override
    public void onClientSelected(boolean isSelected,int position) {
        this.isLoading.set(isSelected);
        this.selectedPosition =position;
    }

}
