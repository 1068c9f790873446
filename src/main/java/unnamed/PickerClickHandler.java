/*
 * Turns a NumberPicker choice into a department selection: the picker's value indexes the owner's
 * departmentList, and the chosen entry's name and id are written to two observable fields before
 * the sheet closes. Kind 0 writes to a ShiftViewModel; kind 1 writes to an
 * EmployeeSummaryViewModel and then either fetches the summary or calls its progress listener,
 * depending on the pay period filter and the dates.
 */
package unnamed;

import android.view.View;
import android.widget.NumberPicker;

import app.ui.callbacks.RetryListener;
import app.punches.camera.ShiftViewModel;
import app.punch.presenter.EmployeeSummaryViewModel;
import app.client.model.DepartmentInfo;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the department chosen in a NumberPicker. Owner is the view model matching kind, picker
 * is a NumberPicker, and dialog is a BottomSheetDialog dismissed once both fields are written.
 */
public final class PickerClickHandler implements View.OnClickListener {
    // selects which view model the picked department is applied to
    public final int kind;
    public final Object owner;
    public final Object picker;
    public final Object dialog;

    public PickerClickHandler(int kind, Object owner, Object picker, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ShiftViewModel shiftViewModel;
        ObservableField<String> deptNameField;
        ObservableInt deptIdField;
        List<DepartmentInfo> departments;
        Integer departmentId;
        switch (this.kind) {
            case 0:
                shiftViewModel = (ShiftViewModel) this.owner;
                // The department name goes into startTimeText and, below, the id into
                // selectedShiftId.
                deptNameField = shiftViewModel.startTimeText;
                List<DepartmentInfo> shiftDepartments = shiftViewModel.departmentList;
                // A null departmentList throws Kotlin's uninitialized-property exception before
                // either field is written.
                if (shiftDepartments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                    throw null;
                }

                // getValue is used directly as a list index, so it must lie in 0 to size-1; a
                // value of 2 picks the third department, and anything outside that range throws
                // IndexOutOfBoundsException.
                String shiftDeptName = shiftDepartments.get(((NumberPicker) this.picker).getValue()).getDeptName();
                deptNameField.set(shiftDeptName);
                shiftViewModel = (ShiftViewModel) this.owner;
                deptIdField = shiftViewModel.selectedShiftId;
                departments = shiftViewModel.departmentList;
                if (departments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                    throw null;
                }

                // The picker is read again for the id, giving the same index as the name lookup
                // above.
                departmentId = departments.get(((NumberPicker) this.picker).getValue()).getDepartmentId();
                // A null id throws NullPointerException here, after the name field has already
                // been set.
                Objects.requireNonNull(departmentId);
                // The Integer is unboxed into the ObservableInt.
                deptIdField.set(departmentId);
                ((BottomSheetDialog) this.dialog).dismiss();
                return;
            case 1:
                // Same lookup as kind 0, writing the name into selectedDate and the id into
                // departmentFilter.
                EmployeeSummaryViewModel summaryViewModel = (EmployeeSummaryViewModel) this.owner;
                ObservableField<String> selectedDate = summaryViewModel.selectedDate;
                List<DepartmentInfo> summaryDepartments = summaryViewModel.departmentList;
                if (summaryDepartments == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                    throw null;
                } else {
                    String summaryDeptName = summaryDepartments.get(((NumberPicker) this.picker).getValue()).getDeptName();
                    selectedDate.set(summaryDeptName);
                    summaryViewModel = (EmployeeSummaryViewModel) this.owner;
                    deptIdField = summaryViewModel.departmentFilter;
                    departments = summaryViewModel.departmentList;
                    if (departments == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("departmentList");
                        throw null;
                    } else {
                        departmentId = departments.get(((NumberPicker) this.picker).getValue()).getDepartmentId();
                        Objects.requireNonNull(departmentId);
                        deptIdField.set(departmentId);
                        ((BottomSheetDialog) this.dialog).dismiss();
                        // Example: a filter of 3 with startDate "" skips the fetch and calls
                        // onRetry, while a filter of 3 with a null startDate and a non-empty
                        // endDate still fetches, since Objects.equals(null, "") is false.
                        summaryViewModel = (EmployeeSummaryViewModel) this.owner;
                        // The dialog is already dismissed here. A fetch runs when
                        // payPeriodFilter.get() is not 3, or when Objects.equals against "" is false for
                        // both startDate and endDate. Otherwise onDoneClick.onRetry runs instead,
                        // so a filter of 1 fetches whatever the dates hold.
                        if (summaryViewModel.payPeriodFilter.get() != 3 || !Objects.equals((String) summaryViewModel.startDate.get(), "") && !Objects.equals((String) ((EmployeeSummaryViewModel) this.owner).endDate.get(), "")) {
                            ((EmployeeSummaryViewModel) this.owner).fetchEmployeeSummary();
                        } else {
                            // The listener is read from progressListener, while the exception
                            // message names onDoneClick.
                            RetryListener onDoneClick = ((EmployeeSummaryViewModel) this.owner).progressListener;
                            if (onDoneClick == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("onDoneClick");
                                throw null;
                            } else {
                                onDoneClick.onRetry();
                            }
                        }

                        return;
                    }
                }
            // Any kind other than 0 or 1 throws NullPointerException.
            default:
                throw null;
        }
    }
}
