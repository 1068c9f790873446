/*
 * Passes every click straight on to the handler's onViewClick with the view that was clicked.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class SecondaryClickListener implements View.OnClickListener{
    public ViewClickListener handler;
    @Override
    public void onClick(View view) {
        this.handler.onViewClick(view);
    }
}
