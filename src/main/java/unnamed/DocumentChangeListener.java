/*
 * Marks the owning divination document as modified on any insertion, removal or attribute change
 * in the watched text document.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DocumentChangeListener implements DocumentListener {
	private DivinationDocument owner;

	DocumentChangeListener(DivinationDocument document) {
		this.owner = document;
	}

	@Override
	public final void removeUpdate(DocumentEvent e) {
		this.owner.setModified(true);
	}

	@Override
	public final void insertUpdate(DocumentEvent e) {
		this.owner.setModified(true);
	}

	@Override
	public final void changedUpdate(DocumentEvent e) {
		this.owner.setModified(true);
	}
}
