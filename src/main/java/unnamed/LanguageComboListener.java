package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LanguageComboListener implements ActionListener {
	private LabeledComboPanel owner;

	LanguageComboListener(LabeledComboPanel document) {
		this.owner = document;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.label.setText(this.owner.combo.getSelectedItem().toString());
	}
}
