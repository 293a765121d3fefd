/*
 * Renders each list entry, a Divination, as a single label reading its question, a space, then its
 * date, and reuses that one label for every cell.
 */
package unnamed;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

final class RecordCellRenderer extends JLabel implements ListCellRenderer {
	public RecordCellRenderer() {
		// JLabel is not opaque by default, so without this the background colors set below would
		// not be painted.
		setOpaque(true);
	}
	@Override
	public Component getListCellRendererComponent(JList list, Object e, int i, boolean selected, boolean cellHasFocus) {
		// Each list element must be a Divination, or this cast throws ClassCastException.
		Divination divination = (Divination) e;
		String text = divination.getQuestion() + " ";
		Date date = divination.getDate().getCalendar().getTime();
		text += new SimpleDateFormat("yy-MM-dd HH:mm:ss")
				.format(date);
		setText(text);
		if (selected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		return this;
	}
}
