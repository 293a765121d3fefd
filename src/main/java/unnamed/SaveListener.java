package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener {
	private ChartDialog owner;

	SaveListener(ChartDialog document) {
		this.owner = document;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.owner.confirm();
	}
}
