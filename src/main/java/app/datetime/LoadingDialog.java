/*
 * Keeps at most one non-cancelable progress dialog: showing dismisses any previous one first, and
 * any exception from building or showing it is printed and dropped.
 */
package app.datetime;

import android.app.Dialog;
import android.content.Context;

import com.dortato.supervisor.R;

public final class LoadingDialog {
    public Dialog dialog;

    /**
     * Clears the reference only while the dialog is showing; a hidden one stays referenced until
     * the next showDialog dismisses it.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    public final void showDialog(Context context) {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new Dialog(context, R.style.CustomAlertDialogStyle);
            dialog.setContentView(R.layout.layout_custom_progress_dialog);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The names the callbacks and screens call these under.
    public final void show(Context context) {
        showDialog(context);
    }

    public final void dismiss() {
        dismissDialog();
    }
}
