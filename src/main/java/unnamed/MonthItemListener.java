package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.JComboBox;

final class MonthItemListener implements ItemListener {
	
	private ChartDialog dialog;
	
	MonthItemListener(ChartDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			// Listeners are suspended so that refreshOptions changing the combos does not fire
			// this listener again.
			dialog.unbindListeners();
			if (dialog.calendarCombo.getSelectedItem().equals("农历")) {
				// Lunar months start at 1, so 1 is added: the third entry, index 2, sets month 3.
				dialog.date.setField(LunarDate.LUNAR_MONTH, ((JComboBox) event
						.getSource()).getSelectedIndex() + 1);
			} else {
				// The solar month is 0-based, like the index.
				dialog.date.setField(Calendar.MONTH,
						((JComboBox) event.getSource()).getSelectedIndex());
			}
			dialog.refreshOptions();
			// Rebinding must come after refresh, or the refresh would trigger the listeners again.
			dialog.bindListeners();
		}
	}
}
