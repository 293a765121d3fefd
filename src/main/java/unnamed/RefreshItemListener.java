/*
 * Refreshes a chart dialog's options when a combo selection changes, with the dialog's listeners
 * unbound while the refresh runs.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class RefreshItemListener implements ItemListener {
	
	private ChartDialog dialog;
	
	RefreshItemListener(ChartDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		// A combo change fires DESELECTED and then SELECTED, so acting on SELECTED alone refreshes
		// once per change.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			dialog.unbindListeners();
			dialog.refreshOptions();
			dialog.bindListeners();
		}
	}
}
