/*
 * Forwards every click to presenter.onViewClick; presenter must be set beforehand.
 */
package app.databinding;

import android.view.View;

import app.ui.listener.ViewClickListener;

public class ViewClickForwarder implements View.OnClickListener {
      public ViewClickListener presenter;

      @Override
      public void onClick(View view) {
        presenter.onViewClick(view);
      }
    }
