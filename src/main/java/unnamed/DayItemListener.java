package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

final class DayItemListener implements ItemListener {
	
	private ChartDialog dialog;
	
	DayItemListener(ChartDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			// Listeners are suspended so that refreshOptions changing the combos does not fire
			// this listener again.
			dialog.suspendListeners(dialog);
			if (dialog.calendarCombo.getSelectedItem().equals("农历")) {
				// Day indexes start at 0, so 1 is added: the third entry, index 2, sets day 3.
				dialog.date.setField(18, ((JComboBox) event
						.getSource()).getSelectedIndex() + 1);
			} else {
				dialog.date.setField(2,
						((JComboBox) event.getSource()).getSelectedIndex() + 1);
			}
			dialog.refreshOptions();
			// Rebinding must come after refresh, or the refresh would trigger the listeners again.
			dialog.bindListeners();
		}
	}
}
