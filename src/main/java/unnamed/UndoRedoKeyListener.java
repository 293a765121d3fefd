/*
 * Maps key presses onto the owning document's undo history, checking canUndo or canRedo first so
 * an empty history is never stepped.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class UndoRedoKeyListener extends KeyAdapter {

	private DivinationDocument owner;

	UndoRedoKeyListener(DivinationDocument document) {
		this.owner = document;
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		int key = e.getKeyCode();
		int modifiers = e.getModifiers();
		// The modifiers must match exactly, so Ctrl combined with Shift or Alt does nothing.
		if (modifiers == KeyEvent.CTRL_MASK) {
			// Ctrl+Z undoes
			if (key == KeyEvent.VK_Z && this.owner.undoHistory.canUndo()) {
				this.owner.undoHistory.undo();
			}
			// Ctrl+Y redoes
			if (key == KeyEvent.VK_Y && this.owner.undoHistory.canRedo()) {
				this.owner.undoHistory.redo();
			}
		}
	}
}
