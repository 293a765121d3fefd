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
		int selector = e.getKeyCode();
		int ctrl = e.getModifiers();
		if (ctrl == KeyEvent.CTRL_MASK) {
			// Ctrl+Z undoes
			if (selector == KeyEvent.VK_Z && this.owner.undoHistory.canUndo()) {
				this.owner.undoHistory.undo();
			}
			// Ctrl+Y redoes
			if (selector == KeyEvent.VK_Y && this.owner.undoHistory.canRedo()) {
				this.owner.undoHistory.redo();
			}
		}
	}
}
