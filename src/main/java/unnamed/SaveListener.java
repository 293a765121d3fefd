package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener {
	private MainWindow owner;

	SaveListener(MainWindow document) {
		this.owner = document;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.save();
	}
}
