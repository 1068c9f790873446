/*
 * Passes every click straight to callback.onViewClick, so callback must be set before the first
 * click.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class DelegatingClickListener implements View.OnClickListener {

    public ViewClickListener callback;

    @Override
    public void onClick(View v) {
        callback.onViewClick(v);
    }
}
