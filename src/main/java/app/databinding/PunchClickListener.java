/*
 * Passes every click to presenter.onViewClick; PunchCardBinding2 sets presenter before attaching
 * this.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class PunchClickListener implements View.OnClickListener {
    public ViewClickListener presenter;

    @Override
    public void onClick(View arg0) {
        this.presenter.onViewClick(arg0);
    }
}
