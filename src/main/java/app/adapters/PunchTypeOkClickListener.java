/*
 * Confirms the bottom-sheet punch type choice. It reads the picker's index, takes the label at
 * that index from the list the sheet displayed, converts it to a numeric punch type and stores it
 * on the holder's current PunchDetail. The adapter then rebinds every row and the sheet is
 * dismissed.
 */
package app.adapters;

import android.view.View;
import android.widget.NumberPicker;

import app.timecard.model.PunchDetail;

import com.dortato.supervisor.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PunchTypeOkClickListener implements View.OnClickListener {
    public final PunchDetailsAdapter.PunchDetailsViewHolder owner;
    public final List list;
    public final NumberPicker picker;
    public final BottomSheetDialog dialog;

    public PunchTypeOkClickListener(PunchDetailsAdapter.PunchDetailsViewHolder punchDetailsViewHolder, List list2, NumberPicker numberPicker, BottomSheetDialog bottomDialog) {
        this.owner = punchDetailsViewHolder;
        this.list = list2;
        this.picker = numberPicker;
        this.dialog = bottomDialog;
    }

    public final void onClick(View view) {
        PunchDetailsAdapter.PunchDetailsViewHolder punchDetailsViewHolder = this.owner;
        PunchDetail punchDetail = punchDetailsViewHolder.adapter.punchListData.get(punchDetailsViewHolder.getAdapterPosition());
        // Example: on row 0 with the picker at 1, the label is the lunch-end string, which maps to
        // 3. A label matching none of the six strings maps to 7.
        String punchType = (String) this.list.get(this.picker.getValue());
        PunchDetailsAdapter adapter = this.owner.adapter;
        // maps the chosen label to its punch type code
        punchDetail.setPunchType(Intrinsics.areEqual(punchType, adapter.context.getString(R.string.punch_in_non_translate)) ? 1
                : Intrinsics.areEqual(punchType, adapter.context.getString(R.string.punch_out_non_translate)) ? 2
                : Intrinsics.areEqual(punchType, adapter.context.getString(R.string.punch_lunch_end_non_translate)) ? 3
                : Intrinsics.areEqual(punchType, adapter.context.getString(R.string.punch_lunch_start_non_translate)) ? 4
                : Intrinsics.areEqual(punchType, adapter.context.getString(R.string.punch_break_out_non_translate)) ? 6
                : Intrinsics.areEqual(punchType, adapter.context.getString(R.string.punch_break_in_non_translate)) ? 5 : 7);
        // notifyDataSetChanged rebinds every row, not only the one that was edited.
        this.owner.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
