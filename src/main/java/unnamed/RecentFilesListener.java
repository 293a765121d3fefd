/*
 * Refills a recent-files menu through its owner when a property change named RecentFiles arrives.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JMenu;

final class RecentFilesListener implements PropertyChangeListener {

	private JMenu menu;
	private MainFrameApp owner;

	RecentFilesListener(MainFrameApp app, JMenu m) {
		this.owner = app;
		this.menu = m;
	}

	@Override
	public final void propertyChange(PropertyChangeEvent pe) {
		// Events with any other name leave the menu as it is.
		if (pe.getPropertyName().equals("RecentFiles"))
			owner.fillRecentMenu(menu);
	}
}
