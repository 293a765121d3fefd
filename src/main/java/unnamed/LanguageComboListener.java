package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LanguageComboListener implements ActionListener {
	private LanguageModel owner;

	LanguageComboListener(LanguageModel document) {
		this.owner = document;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.label.setText(this.owner.combo.getSelectedItem().toString());
	}
}
