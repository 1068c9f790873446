/*
 * Passes each click, with the clicked view, to presenter.onViewClick(); presenter must be set
 * first.
 */
package app.databinding;

import app.ui.listener.ViewClickListener;

public class ListItemClickListener implements android.view.View.OnClickListener{
    public ViewClickListener presenter;

    @Override
    public void onClick(android.view.View arg0) {
        this.presenter.onViewClick(arg0);
    }
}
