/*
 * Passes each click, with the clicked view, to presenter.onViewClick(); presenter must be set
 * before the first click.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ButtonClickListener implements android.view.View.OnClickListener{
    public ViewClickListener presenter;

    @Override
    public void onClick(View arg0) {
        this.presenter.onViewClick(arg0);
    }
}
