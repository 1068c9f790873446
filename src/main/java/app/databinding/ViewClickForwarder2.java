/*
 * Passes each click on to listener. LanguageSelectionBinding keeps one instance and re-points its
 * listener on each rebind.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ViewClickForwarder2 implements View.OnClickListener{
    public ViewClickListener listener;

    @Override
    public void onClick(View v) {
        listener.onViewClick(v);
    }
}
