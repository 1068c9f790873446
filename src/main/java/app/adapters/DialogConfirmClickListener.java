package app.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final PunchAdapter.PunchHolder viewHolder;
    public final Dialog dialog;
    public final int position;

    public DialogConfirmClickListener(PunchAdapter.PunchHolder punchHolder, Dialog dialog2, int i) {
        this.viewHolder = punchHolder;
        this.dialog = dialog2;
        this.position = i;
    }

    public final void onClick(View view) {
        // The dialog is dismissed first, so it is already closed even if onItemRangeChanged throws.
        this.dialog.dismiss();
        PunchAdapter.PunchHolder punchHolder = this.viewHolder;
        // Passes getAdapterPosition() and the position captured when this listener was made.
        punchHolder.adapter.getOnItemYesClick().onItemRangeChanged(punchHolder.getAdapterPosition(), this.position);
    }
}
