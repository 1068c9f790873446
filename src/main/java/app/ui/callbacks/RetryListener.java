package app.ui.callbacks;

/**
 * Takes no arguments, so implementers must keep the state needed to repeat the action.
 */
public interface RetryListener {
    /**
     * Add callback to retry
     */
    public abstract void onRetry();

}
