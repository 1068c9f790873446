/*
 * Passes each click on to handler.onViewClick; handler must be set before clicks arrive.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ViewClickHandler implements View.OnClickListener {
    public ViewClickListener handler;

    @Override
    public void onClick(View view) {
         handler.onViewClick(view);
    }
}
