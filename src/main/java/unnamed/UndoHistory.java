/*
 * Undo manager that records each reported undoable edit for later undo and redo.
 */
package unnamed;

import javax.swing.event.UndoableEditEvent;
import javax.swing.undo.UndoManager;

final class UndoHistory extends UndoManager {

	@Override
	public final void undoableEditHappened(UndoableEditEvent e) {
		this.addEdit(e.getEdit());
	}
}
