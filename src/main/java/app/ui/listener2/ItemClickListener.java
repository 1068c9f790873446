/*
 * Callback for a click on a list item, given its position and view.
 */
package app.ui.listener2;

import android.view.View;

public interface ItemClickListener {
  void onItemClick(int position, View itemView);
}
