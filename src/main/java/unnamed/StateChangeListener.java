/*
 * Follows the frame's state property to run its splash screen: loads the codec on init, shows each
 * state, closes on started.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

final class StateChangeListener implements PropertyChangeListener {

	private MainFrame application;

	StateChangeListener(MainFrame app) {
		this.application = app;
	}

	@Override
	public final void propertyChange(PropertyChangeEvent evt) {

		if (evt.getPropertyName().equals("state")) {
			if (evt.getNewValue().equals("init"))
				try {
					Codec.getInstance().load();
				} catch (AppException e) {
				} catch (IOException ex) {
				}
			// Every other value, including init after the codec load, is passed to the splash as
			// text.
			if (evt.getNewValue().equals("started")) {
				this.application.splash.dispose();
				// Detaches once started, so later state changes never reach the disposed splash.
				this.application.removeChangeListener(this);
			} else
				this.application.splash.setState(evt.getNewValue().toString());
		}

	}

}
