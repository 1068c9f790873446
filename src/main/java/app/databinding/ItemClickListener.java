/*
 * Forwards each click to the handler's onViewClick, passing along the clicked view.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ItemClickListener implements View.OnClickListener{
    public ViewClickListener handler;
    @Override
    public void onClick(View view) {
        this.handler.onViewClick(view);
    }
}
