/*
 * Forwards a view click, with the clicked view, to the ViewClickListener in listener, which must
 * be set before any click arrives.
 */
package app.databinding;

import app.ui.listener.ViewClickListener;

public class ViewClickListener3 implements android.view.View.OnClickListener{
    public ViewClickListener listener;

    @Override
    public void onClick(android.view.View view) {
        this.listener.onViewClick(view);
    }
}
