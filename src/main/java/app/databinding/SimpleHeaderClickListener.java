/*
 * Hands each click to presenter.onViewClick; LoginBinding assigns presenter before attaching this.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class SimpleHeaderClickListener implements View.OnClickListener {
    public ViewClickListener presenter;

    @Override
    public void onClick(View arg0) {
        this.presenter.onViewClick(arg0);
    }
}
