/*
 * Click listener that forwards the clicked view to an ItemClickListener together with the position
 * fixed when the wrapper was built.
 */
package app.ui.listener2;

import android.view.View;

public final class ItemClickWrapper implements View.OnClickListener {

    public final ItemClickListener listener;
    public final int position;

    public ItemClickWrapper(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
