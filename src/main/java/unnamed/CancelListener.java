/*
 * Forwards a button action event to the owning chart dialog's cancel method, ignoring the event
 * itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener implements ActionListener {
	private ChartDialog owner;

	CancelListener(ChartDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.cancel();
	}
}
