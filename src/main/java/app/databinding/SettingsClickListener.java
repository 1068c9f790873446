/*
 * Hands each button click to presenter.onViewClick; SettingsBinding assigns presenter before
 * attaching this.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class SettingsClickListener implements View.OnClickListener {
    public ViewClickListener presenter;

    @Override
    public void onClick(View arg0) {
        this.presenter.onViewClick(arg0);
    }
}
