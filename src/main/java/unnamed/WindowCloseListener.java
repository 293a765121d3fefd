/*
 * Routes a window-closing request to the model's exit action, passing an action event sourced from
 * the owner's frame with the command windowClosing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {
	private MainFrameApp owner;

	WindowCloseListener(MainFrameApp frame) {
		this.owner = frame;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		this.owner.getModel().getAction("exit")
				.actionPerformed(new ActionEvent(this.owner.frame, ActionEvent.ACTION_PERFORMED, "windowClosing"));
	}
}
