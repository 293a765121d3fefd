package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {
	private BaseFrame owner;

	WindowCloseListener(BaseFrame frame) {
		this.owner = frame;
	}

	@Override
	public final void windowClosing(WindowEvent e) {
		this.owner.getActions().get("exit")
				.actionPerformed(new ActionEvent(this.owner.frame, ActionEvent.ACTION_PERFORMED, "windowClosing"));
	}
}
