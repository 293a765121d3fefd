package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

final class ComboSelectionListener implements ItemListener {
	private ChartDialog owner;

	ComboSelectionListener(ChartDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			owner.unbindListeners();
			owner.date.setField(11, ((JComboBox) e.getSource()).getSelectedIndex());
			owner.refreshOptions();
			owner.bindListeners();
		}
	}
}
