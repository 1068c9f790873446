/*
 * Relays clicks to handler.onViewClick; LoginBinding2 reuses one instance across rebinds and swaps
 * only its handler.
 */
package app.databinding;

import app.ui.listener.ViewClickListener;

public class ItemClickForwarder implements android.view.View.OnClickListener{
	public ViewClickListener handler;
	@Override
	public void onClick(android.view.View arg0) {
		this.handler.onViewClick(arg0);
	}
}
