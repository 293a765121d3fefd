package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public final class ExitAction extends BaseAction {
	
	public ExitAction(AppView app) {
		super(app, "exit");
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
		Document document;
		// The prompt appears only for a modified selection; a clean document goes straight to
		// stopping.
		if ((document = this.app.getSelection()).isModified()) {
			if (JOptionPane.showConfirmDialog(document.asComponent(), "\u662f\u5426\u4fdd\u5b58?", document.getTitle(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.OK_OPTION) {
				document.save();
			}
		}
		// The app stops and exits whether or not the user chose to save.
		this.app.stop();
		this.app.exit();
	}
}
