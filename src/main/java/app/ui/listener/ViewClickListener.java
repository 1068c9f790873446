package app.ui.listener;

import android.view.View;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ViewClickListener {

    /**
     * Handles click events.
     *
     * @param view - the view on which click event is generated.
     */
    void onViewClick(View view);
}
