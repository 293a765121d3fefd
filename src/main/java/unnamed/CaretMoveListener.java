/*
 * Passes every caret update from a text component straight to the owning divination document's
 * caretMoved handler, with the event included.
 */
package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CaretMoveListener implements CaretListener {
	private DivinationDocument owner;

	CaretMoveListener(DivinationDocument document) {
		this.owner = document;
	}

	@Override
	public final void caretUpdate(CaretEvent e) {
		this.owner.caretMoved(e);
	}
}
