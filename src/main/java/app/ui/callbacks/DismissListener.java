package app.ui.callbacks;

/**
 * Unlike DialogInterface.OnDismissListener, this callback receives no dialog argument.
 */
public interface DismissListener {
    /**
     * Add callback to dialog dismiss
     */
    public abstract void onDismiss();
}
