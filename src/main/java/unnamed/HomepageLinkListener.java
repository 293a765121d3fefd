/*
 * On a mouse click, opens a fixed homepage address in the default browser when the desktop
 * supports browsing; a bad URI or an I/O failure is silently ignored.
 */
package unnamed;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

final class HomepageLinkListener extends MouseAdapter {

	@Override
	public final void mouseClicked(MouseEvent e) {
		try {
			URI uri = new URI("http://blog.example/home");
			Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
			if (Desktop.isDesktopSupported() && desktop.isSupported(Desktop.Action.BROWSE)) {
				try {
					desktop.browse(uri);
					return;
				} catch (IOException ex) {
					return;
				}
			}
			return;
		} catch (URISyntaxException ex) {
			return;
		}
	}
}
