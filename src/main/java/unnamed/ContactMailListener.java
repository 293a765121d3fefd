/*
 * On a mouse click, opens the desktop's default mail client with a prefilled mailto address and
 * subject when the platform supports mailing; a bad URI or an I/O failure is silently dropped.
 */
package unnamed;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

final class ContactMailListener extends MouseAdapter {

	@Override
	public final void mouseClicked(MouseEvent e) {
		// The desktop stays null when it is unsupported, and the guard below checks support again
		// before using it.
		Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
		if (Desktop.isDesktopSupported() && desktop.isSupported(Desktop.Action.MAIL)) {
			try {
				desktop.mail(new URI("mailto:contact@mail.example?subject=来自先知六爻的朋友"));
				return;
			} catch (URISyntaxException ex) {
				return;
			} catch (IOException ex) {
				return;
			}
		}
	}
}
