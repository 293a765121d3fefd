/*
 * Application main frame that shows a splash window sized to a quarter of the screen while
 * starting. It registers a state listener and a no-op listener, adds the about action to the help
 * menu, and sets the state to "started" after the base start returns. The window icon is read from
 * the file path given by the labels' icon entry.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JMenu;
import javax.swing.WindowConstants;

public final class MainFrame extends MainFrameApp {

	final SplashWindow splash = new SplashWindow();

	public MainFrame() {
		splash.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// set frame size and position
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();
		splash.pack();
		splash.setSize(screenSize.width / 4, screenSize.height / 4);
		// Centered horizontally and placed one third of the way down; for example, a 1920x1080
		// screen gives a 480x270 splash at (720, 270).
		splash.setLocation((screenSize.width - splash.getSize().width) / 2, (screenSize.height - splash.getSize().height) / 3);
		splash.setResizable(false);
		splash.setVisible(true);
		splash.toFront();

		addListener(new StateChangeListener(this));
		addListener(new NoopPropertyListener());
	}

	@Override
	protected final JMenu createHelpMenu() {
		JMenu menu;
		menu = super.createHelpMenu();
		menu.add(getModel().getAction("about"));

		return menu;
	}

	@Override
	public final void start() {
		super.start();
		this.setState("started");
	}

	@Override
	protected final Image getIcon() {
		final Labels labels = Labels.get("org.divine.app.Labels", this.getLocale());
		BufferedImage image;
		try {
			image = ImageIO.read(new File(labels.getString("icon")));
		} catch (IOException e) {
			// An unreadable file leaves the frame with a null icon instead of an error.
			image = null;
		}

		return image;
	}
}
