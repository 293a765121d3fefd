package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

final class YearItemListener implements ItemListener {
	
	private ChartDialog dialog;
	
	YearItemListener(ChartDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.SELECTED) {
			// Listeners are suspended so that refreshOptions changing the combos does not fire
			// this listener again.
			dialog.unbindListeners();
			if (dialog.calendarCombo.getSelectedItem().equals("农历")) {
				// In lunar mode the whole date is rebuilt from every combo; year index 0 maps to
				// 1900, so index 124 gives 2024; month and day start at 1, hour and minute at 0.
				dialog.date.setLunar(LunarDate.of(dialog.yearCombo.getSelectedIndex() + 1900, dialog.monthCombo.getSelectedIndex() + 1, dialog.dayCombo.getSelectedIndex() + 1,
								dialog.hourCombo.getSelectedIndex(), dialog.minuteCombo.getSelectedIndex(), 0));
			} else {
				// In the other mode the year is parsed from the item text, which must be a plain
				// integer.
				dialog.date.setField(Calendar.YEAR, Integer
						.parseInt(event.getItem().toString()));
			}
			dialog.refreshOptions();
			dialog.bindListeners();
		}
	}
}
