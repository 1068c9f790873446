/*
 * Passes each click on to listener.onViewClick, so listener must be set before a click arrives.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ButtonClickForwarder implements View.OnClickListener{
    public ViewClickListener listener;

    @Override
    public void onClick(View v) {
        listener.onViewClick(v);
    }
}
