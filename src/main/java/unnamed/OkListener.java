/*
 * Forwards a button action event to the owning chart dialog's confirm method, ignoring the event
 * itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkListener implements ActionListener {
	private ChartDialog owner;

	OkListener(ChartDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.confirm();
	}
}
