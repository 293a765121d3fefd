package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.JComboBox;

final class DayItemListener implements ItemListener {
	
	private ChartDialog dialog;
	
	DayItemListener(ChartDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		// Reacts only to SELECTED, so the matching deselect event does not update the date twice.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			// Listeners are suspended so that refreshOptions changing the combos does not fire
			// this listener again.
			dialog.unbindListeners();
			// The field index depends on which calendar is shown; days start at 1, so 1 is added
			// to the selected index.
			if (dialog.calendarCombo.getSelectedItem().equals("农历")) {
				dialog.date.setField(LunarDate.LUNAR_DAY, ((JComboBox) event
						.getSource()).getSelectedIndex() + 1);
			} else {
				dialog.date.setField(Calendar.DAY_OF_MONTH, ((JComboBox) event
						.getSource()).getSelectedIndex() + 1);
			}
			dialog.refreshOptions();
			// Rebinding must come after refresh, or the refresh would trigger the listeners again.
			dialog.bindListeners();
		}
	}
}
