package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CaretMoveListener implements CaretListener {
	private DocumentEditor owner;

	CaretMoveListener(DocumentEditor document) {
		this.owner = document;
	}

	@Override
	public final void caretUpdate(CaretEvent e) {
		this.owner.caretMoved(e);
	}
}
