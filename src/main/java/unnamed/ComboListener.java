/*
 * Copies the combo box's selected item, as text, into the panel's label each time the combo fires
 * an action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboListener implements ActionListener {
	private LabeledComboPanel owner;

	ComboListener(LabeledComboPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.label.setText(this.owner.combo.getSelectedItem().toString());
	}
}
