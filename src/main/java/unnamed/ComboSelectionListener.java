package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

final class ComboSelectionListener implements ItemListener {
	private MainWindow owner;

	ComboSelectionListener(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			owner.saveState();
			owner.setting.set(11, ((JComboBox) e.getSource()).getSelectedIndex() + 1);
			owner.refresh();
			owner.update();
		}
	}
}
