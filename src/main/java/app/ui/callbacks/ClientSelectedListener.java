package app.ui.callbacks;

/**
 * ClientPickerViewModel implements this and uses position as an index into its clientList.
 */
public interface ClientSelectedListener {
    /**
     * Add callback to client click
     */
    public abstract void onClientSelected(boolean isSelected, int position);

}
