/*
 * Handles clicks for several list rows and dialogs through one listener, with kind choosing the
 * action and owner cast to the holder or dialog that kind expects. Kinds 0 to 2 keep a single
 * selection in an adapter's list, tracked by its itemType index, and report it to the adapter's
 * selection listener. Kind 3 reports a photo position, kind 4 toggles a shift selection, kinds 5
 * to 7 add or remove an employee in a search list, and 8 to 11 close dialogs. Each case reads the
 * adapter state and holder position at click time.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.ui.callbacks.ClientSelectedListener;
import app.ui.callbacks.ItemCountListener;
import app.selection.adapter2.PunchPhotoAdapter;
import app.selection.adapter2.SelectEmployeeAdapter;
import app.selection.adapter2.ShiftsAdapter;
import punch.model.EmployeeModel;
import app.selection.adapter.ClientAdapter;
import app.selection.adapter.EmployeeAdapter;
import app.selection.adapter.UserSelectionAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // selects which click action this instance performs
    public final int kind;
    /**
     * Holder, Dialog or BottomSheetDialog that onClick casts to the type its kind needs; a
     * mismatched pairing fails with ClassCastException at click time.
     */
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        int selected;
        int count;
        Dialog dialog;
        EmployeeAdapter.EmployeeHolder employeeHolder;
        ClientAdapter.ClientHolder clientHolder;
        UserSelectionAdapter.UserHolder userHolder;
        PunchPhotoAdapter.PhotoHolder photoHolder;
        ShiftsAdapter.ShiftHolder shiftHolder;
        ShiftsAdapter shiftsAdapter;
        SelectEmployeeAdapter.EmployeeHolder selectHolder;
        EmployeeModel employee;
        BottomSheetDialog bottomSheet;
        switch (this.kind) {
            case 0:
                employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                // The clicked row is marked first, so a repeat click on the already selected row
                // leaves it selected, because the check below skips unmarking when itemType equals
                // the position.
                employeeHolder.adapter.employees.get(employeeHolder.getPosition()).setSelected(true);
                employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                selected = employeeHolder.adapter.itemType;
                // An itemType of -1 means no earlier selection, so nothing is unmarked. Example:
                // itemType 2 and a click at 5 unmark item 2, refresh row 2, store 5, report (true,
                // 5) and refresh row 5.
                if (selected != -1 && selected != employeeHolder.getPosition()) {
                    employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                    employeeHolder.adapter.employees.get(employeeHolder.adapter.itemType).setSelected(false);
                }

                employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                // The old row is refreshed before itemType is overwritten below; swapping these
                // two steps would pass the new position here instead of the old one.
                employeeHolder.adapter.updateSelection(employeeHolder.adapter.itemType);
                employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                employeeHolder.adapter.itemType = employeeHolder.getPosition();
                employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                employeeHolder.adapter.selection.onClientSelected(true, employeeHolder.getPosition());
                employeeHolder = (EmployeeAdapter.EmployeeHolder) this.owner;
                employeeHolder.adapter.updateSelection(employeeHolder.getPosition());
                return;
            case 1:
                // Same single-selection steps as kind 0, applied to the client adapter's clients
                // list.
                clientHolder = (ClientAdapter.ClientHolder) this.owner;
                clientHolder.adapter.clients.get(clientHolder.getPosition()).setSelected(true);
                clientHolder = (ClientAdapter.ClientHolder) this.owner;
                selected = clientHolder.adapter.itemType;
                if (selected != -1 && selected != clientHolder.getPosition()) {
                    clientHolder = (ClientAdapter.ClientHolder) this.owner;
                    clientHolder.adapter.clients.get(clientHolder.adapter.itemType).setSelected(false);
                }

                clientHolder = (ClientAdapter.ClientHolder) this.owner;
                clientHolder.adapter.updateSelection(clientHolder.adapter.itemType);
                clientHolder = (ClientAdapter.ClientHolder) this.owner;
                clientHolder.adapter.itemType = clientHolder.getPosition();
                clientHolder = (ClientAdapter.ClientHolder) this.owner;
                clientHolder.adapter.selection.onClientSelected(true, clientHolder.getPosition());
                clientHolder = (ClientAdapter.ClientHolder) this.owner;
                clientHolder.adapter.updateSelection(clientHolder.getPosition());
                return;
            case 2:
                // Same steps again on the user adapter's users list.
                userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                userHolder.adapter.users.get(userHolder.getPosition()).setSelected(true);
                userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                selected = userHolder.adapter.itemType;
                if (selected != -1 && selected != userHolder.getPosition()) {
                    userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                    userHolder.adapter.users.get(userHolder.adapter.itemType).setSelected(false);
                }

                userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                userHolder.adapter.updateSelection(userHolder.adapter.itemType);
                userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                userHolder.adapter.itemType = userHolder.getPosition();
                userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                userHolder.adapter.selection.onClientSelected(true, userHolder.getPosition());
                userHolder = (UserSelectionAdapter.UserHolder) this.owner;
                userHolder.adapter.updateSelection(userHolder.getPosition());
                return;
            case 3:
                // Only reports the clicked photo's position; no selection state is kept in this
                // case.
                photoHolder = (PunchPhotoAdapter.PhotoHolder) this.owner;
                ClientSelectedListener itemSelection = photoHolder.adapter.itemSelection;
                if (itemSelection == null) {
                    // An unset itemSelection raises Kotlin's uninitialized-property exception, so
                    // the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("itemSelection");
                    throw null;
                }

                itemSelection.onClientSelected(true, photoHolder.getPosition());
                return;
            case 4:
                shiftHolder = (ShiftsAdapter.ShiftHolder) this.owner;
                // Toggle: clicking a row other than selectedPosition selects it and reports (true,
                // position); clicking the selected row clears it to -1 and reports (false, -1).
                // Example: with selectedPosition 3, clicking row 3 gives -1, then clicking row 1
                // gives 1.
                if (shiftHolder.adapter.selectedPosition != shiftHolder.getPosition()) {
                    shiftHolder = (ShiftsAdapter.ShiftHolder) this.owner;
                    shiftHolder.adapter.selectedPosition = shiftHolder.getPosition();
                    shiftsAdapter = ((ShiftsAdapter.ShiftHolder) this.owner).adapter;
                    ClientSelectedListener onSelection = shiftsAdapter.onSelection;
                    if (onSelection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onSelection");
                        throw null;
                    }

                    // The listener receives the value just stored, which equals the holder
                    // position.
                    onSelection.onClientSelected(true, shiftsAdapter.selectedPosition);
                } else {
                    shiftsAdapter = ((ShiftsAdapter.ShiftHolder) this.owner).adapter;
                    shiftsAdapter.selectedPosition = -1;
                    ClientSelectedListener onSelection = shiftsAdapter.onSelection;
                    if (onSelection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onSelection");
                        throw null;
                    }

                    onSelection.onClientSelected(false, -1);
                }

                shiftsAdapter = ((ShiftsAdapter.ShiftHolder) this.owner).adapter;
                // Rebinds every row after either branch, so both the previously and newly selected
                // rows redraw.
                shiftsAdapter.notifyDataSetChanged();
                return;
            case 5:
                // Marks the employee selected, appends that same list item to the search list,
                // notifies the selection listener through onRetry, then refreshes the clicked row.
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                employee = SelectEmployeeAdapter.getEmployeeList(selectHolder.adapter).get(selectHolder.getPosition());
                employee.setEmployeeSelected(true);
                SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).add(SelectEmployeeAdapter.getEmployeeList(selectHolder.adapter).get(selectHolder.getPosition()));
                SelectEmployeeAdapter.getOnEmployeeSelection(selectHolder.adapter).onRetry();
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                selectHolder.adapter.updateSelection(selectHolder.getPosition());
                return;
            case 6:
                // Identical to kind 5; both kinds perform the same selection steps.
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                employee = SelectEmployeeAdapter.getEmployeeList(selectHolder.adapter).get(selectHolder.getPosition());
                employee.setEmployeeSelected(true);
                SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).add(SelectEmployeeAdapter.getEmployeeList(selectHolder.adapter).get(selectHolder.getPosition()));
                SelectEmployeeAdapter.getOnEmployeeSelection(selectHolder.adapter).onRetry();
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                selectHolder.adapter.updateSelection(selectHolder.getPosition());
                return;
            // Deselect removes at most one search-list entry, the first whose getWnEmpId gives
            // true under Objects.equals against the clicked employee's.
            case 7:
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                employee = SelectEmployeeAdapter.getEmployeeList(selectHolder.adapter).get(selectHolder.getPosition());
                employee.setEmployeeSelected(false);
                // With an empty search list the loop is skipped and only the flag, listener and
                // refresh steps run.
                if (SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).size() > 0) {
                    // count is read once before the loop; the break right after a removal keeps
                    // the shrunken list from being indexed past its end.
                    for (count = SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).size(); index < count; ++index) {
                        if (Objects.equals(SelectEmployeeAdapter.getEmployeeList(selectHolder.adapter).get(selectHolder.getPosition()).getWnEmpId(), SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).get(index).getWnEmpId())) {
                            // Removal is by object, so the list drops the first element equal to
                            // the one found at index.
                            SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).remove(SelectEmployeeAdapter.getSearchEmployeeList(selectHolder.adapter).get(index));
                            break;
                        }
                    }
                }

                // The selection listener is notified after the search list changes, then
                // itemUpdate gets -1 and the clicked position.
                SelectEmployeeAdapter.getOnEmployeeSelection(selectHolder.adapter).onRetry();
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                ItemCountListener itemUpdate = selectHolder.adapter.itemUpdate;
                // itemUpdate is a late-set field; reaching here unset throws before the row is
                // refreshed.
                if (itemUpdate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemUpdate");
                    throw null;
                }

                itemUpdate.onItemRangeChanged(-1, selectHolder.getPosition());
                selectHolder = (SelectEmployeeAdapter.EmployeeHolder) this.owner;
                selectHolder.adapter.updateSelection(selectHolder.getPosition());
                return;
            // Cases 8 to 11 only dismiss the owner: a Dialog for 8, a BottomSheetDialog for 9 to 11.
            case 8:
                dialog = (Dialog) this.owner;
                dialog.dismiss();
                return;
            case 9:
                bottomSheet = (BottomSheetDialog) this.owner;
                bottomSheet.dismiss();
                return;
            case 10:
                bottomSheet = (BottomSheetDialog) this.owner;
                bottomSheet.dismiss();
                return;
            case 11:
                bottomSheet = (BottomSheetDialog) this.owner;
                bottomSheet.dismiss();
                return;
            // throw null raises a NullPointerException for any kind outside 0 to 11.
            default:
                throw null;
        }
    }
}
