package unnamed;

import android.app.Dialog;
import android.view.View;

import app.adapters.PunchAdapter;

/**
 * "No" of the delete dialog: closes the dialog and puts the swiped time pair back in its list.
 */
public final class NoOptionClickListener implements View.OnClickListener {
    public final PunchAdapter.PunchHolder holder;
    public final Dialog dialog;

    public NoOptionClickListener(int kind, PunchAdapter.PunchHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.holder.getAdapterBinding().recyclerView.getAdapter().notifyDataSetChanged();
    }
}
