/*
 * Loads a saved divination on a double click in the saved list, first offering to save unsaved
 * changes to the current item. Cancel aborts the load and No discards the changes, while any click
 * enables the delete button.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

final class DocumentBrowseListener extends MouseAdapter {
	private DivinationDocument owner;

	DocumentBrowseListener(DivinationDocument document) {
		this.owner = document;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		int index = this.owner.savedList.getSelectedIndex();
		if (e.getClickCount() == 2 && index >= 0) {
			if (this.owner.item != null && this.owner.isModified()) {
				int ret = JOptionPane.showConfirmDialog(this.owner, "是否保存卦例?", this.owner.title, JOptionPane.YES_NO_CANCEL_OPTION);
				if (ret == JOptionPane.YES_OPTION) {
					this.owner.save();
				} else if (ret == JOptionPane.CANCEL_OPTION) {
					return;
				}
			}
			Divination item = (Divination) this.owner.savedList.getModel().getElementAt(index);
			this.owner.setDivination(item);
			// Cleared after loading so the newly shown item starts out unmodified.
			this.owner.setModified(false);
		}
		this.owner.deleteButton.setEnabled(true);
	}
}
