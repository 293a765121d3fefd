/*
 * Confirms the owning chart dialog when the typed key character is a newline, which is how Enter
 * arrives in keyTyped.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterKeyListener extends KeyAdapter {
	private ChartDialog owner;

	EnterKeyListener(ChartDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		if (e.getKeyChar() == '\n') {
			this.owner.confirm();
		}
	}
}
