/*
 * Callback receiving a selected item together with its position.
 */
package app.ui.listener;

public interface ItemListener {
    void onItemSelected(Object selectItem, int pos);
}
