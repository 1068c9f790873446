package app.ui.callbacks;

/**
 * One boolean carries the loading state, so a single method covers both start and finish.
 */
public interface LoadingStateListener {
    /**
     * Add callback when list is loading data
     */
    public abstract void onLoadingChanged(boolean isLoading);

}
