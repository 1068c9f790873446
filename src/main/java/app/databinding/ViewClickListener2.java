/*
 * Click listener that forwards each click to presenter.onViewClick; presenter must be set before
 * any click arrives.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ViewClickListener2 implements View.OnClickListener {
    public ViewClickListener presenter;

    @Override
    public void onClick(View view) {
        this.presenter.onViewClick(view);
    }
}
