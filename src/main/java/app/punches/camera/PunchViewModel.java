/*
 * Collects the inputs for a punch covering several employees and sends them in one request.
 * submitPunch reads the employee list, the observable punch settings and the location, copies them
 * into a PunchRequest, and passes it to apiAddPunchWithoutFile with an EmployeePunchCallback for
 * this model. The punch date type decides the date field: type 2 sends a normalized date-time,
 * type 3 sends a shift id and no date-time, and any other value sends punchDateTime as entered.
 * context, employeeList and, for type 2, dateUtils must be assigned before submitPunch runs; the
 * factory supplies dateUtils.
 */
package app.punches.camera;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortato.supervisor.core.api.ApiCall;

import java.util.ArrayList;

import app.ui.CallbackViewModel;
import app.datetime.AppUtils;
import app.datetime.LoadingDialog;
import app.datetime.PrefHelper;
import app.datetime.TimeFormatter;
import app.selection.adapter2.PunchTypeAdapter;
import punch.model.EmployeeModel;
import punch.model.PunchRequest;
import app.timecard.model.GeoFenceLocation;
import kotlin.jvm.internal.Intrinsics;

public final class PunchViewModel extends CallbackViewModel {

    @SuppressLint("StaticFieldLeak")
    public Context context;
    public ApiCall apiCalls;
    public LoadingDialog progressDialogUtils;
    public AppUtils punchHelper;
    public TimeFormatter dateUtils;

    /**
     * Every entry needs a non-null WorkerId, or submitPunch throws NullPointerException while
     * building the id list, after the dialog is already showing.
     */
    public ArrayList<EmployeeModel> employeeList;

    public ObservableInt punchType = new ObservableInt( 1 );

    public ObservableInt departmentId = new ObservableInt();

    public ObservableInt punchDateType = new ObservableInt();

    public ObservableInt shiftId = new ObservableInt();

    public ObservableField<String> punchDateTime = new ObservableField<>("");

    public ObservableBoolean isFormValid = new ObservableBoolean(true);

    /**
     * Left at 0.0, each coordinate goes out as the text "0.0", the same value that PunchRequest
     * starts with.
     */
    public ObservableDouble latitude = new ObservableDouble(0.0);

    public ObservableDouble longitude = new ObservableDouble(0.0);

    public ArrayList<GeoFenceLocation> punches = new ArrayList<>();

    public final Gson gson=new Gson();

    public PunchTypeAdapter punchDialog;

    public PunchViewModel(ApiCall apiCalls,LoadingDialog progressDialogUtils,PrefHelper appSharedPref) {
        this.apiCalls=apiCalls;
        this.progressDialogUtils=progressDialogUtils;
    }

    public final void submitPunch() {
        this.apiCalls.setContext(this.context);
        this.progressDialogUtils.showDialog(this.context);
        PunchRequest request = new PunchRequest();
        ArrayList<Integer> ids = new ArrayList<>();
        int index = 0;

        int size;
        for(size = this.employeeList.size(); index < size; ++index) {
            Integer workerId = this.employeeList.get(index).getWorkerId();
            Intrinsics.checkNotNull(workerId);
            ids.add(workerId);
        }

        request.setWorkerIds(ids);
        request.setPunchType(this.punchType.get());
        request.setDepartmentId(this.departmentId.get());
        request.setPunchDateType(this.punchDateType.get());
        request.setLatitude(String.valueOf(this.latitude.get()));
        request.setLongitude(String.valueOf(this.longitude.get()));
        if (this.punchDateType.get() == 2) {
            request.setPunchDateTime(this.dateUtils.normalizeDateTime(String.valueOf(this.punchDateTime.get())));
        } else {
            request.setPunchDateTime(this.punchDateTime.get());
        }

        // This check runs after the date-time was set above and overrides it: for type 3 the raw
        // string is replaced by null and shiftId is sent instead.
        if (this.punchDateType.get() == 3) {
            request.setShiftId(this.shiftId.get());
            request.setPunchDateTime((String)null);
        }

        this.apiCalls.apiAddPunchWithoutFile(new EmployeePunchCallback(this), request);
    }

    public static final Context getContext(PunchViewModel viewModel) {
        return viewModel.context;
    }
}
