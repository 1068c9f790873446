/*
 * Forwards each view click to presenter.onViewClick; presenter must be set before clicks arrive.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class CardClickListener implements View.OnClickListener {
    public ViewClickListener presenter;

    @Override
    public void onClick(View arg0) {
        this.presenter.onViewClick(arg0);
    }
}
