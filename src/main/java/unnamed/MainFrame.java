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

	final FrameWindow window = new FrameWindow();

	public MainFrame() {
		FrameWindow window = this.window;
		MainFrame frame = this;

		window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// set frame size and position
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();
		window.pack();
		window.setSize(screenSize.width / 4, screenSize.height / 4);
		window.setLocation((screenSize.width - window.getSize().width) / 2, (screenSize.height - window.getSize().height) / 3);
		window.setResizable(false);
		window.setVisible(true);
		window.toFront();

		frame.addListener(new StateChangeListener(frame));
		frame.addListener(new NoopPropertyListener());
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
			image = null;
		}

		return image;
	}
}
