package app.ui.callbacks;

/**
 * Receives a start position and a count of items, not an end position.
 */
public interface ItemCountListener {
    /**
     * Add callback to total items in adapter
     */
    public abstract void onItemRangeChanged(int position, int itemCount);

}
