/*
 * When an hour is selected, sets the dialog's date hour to the combo's selected index and
 * refreshes the options. Listeners stay unbound during the update so that refreshing cannot
 * trigger this handler again.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.JComboBox;

final class HourItemListener implements ItemListener {
	private ChartDialog owner;

	HourItemListener(ChartDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			owner.unbindListeners();
			owner.date.setField(Calendar.HOUR_OF_DAY, ((JComboBox) e.getSource()).getSelectedIndex());
			owner.refreshOptions();
			owner.bindListeners();
		}
	}
}
