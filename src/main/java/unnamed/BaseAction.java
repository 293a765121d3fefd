package unnamed;

import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

/**
 * Base for actions tied to an AppView. Each instance listens to the app and announces its enabled
 * state as soon as it is built.
 */
public abstract class BaseAction extends AbstractAction {

	protected AppView app;
	private PropertyChangeListener listener;

	public BaseAction(final AppView app) {
		super();
		this.app = app;
		this.register(this.app);
		this.refreshEnabled();
	}

	public BaseAction(final AppView app, final String key) {
		super();
		if (app == null) {
			throw new IllegalArgumentException();
		}

		this.app = app;
		this.register(this.app);
		this.refreshEnabled();
		final Labels labels = Labels.get("org.zhiwu.app.Labels");
		labels.apply(this, key);
	}

	/**
	 * Registers this action's property change listener on the given app,
	 * creating the listener on first use.
	 * 
	 * @param app
	 *            the app to listen to
	 */
	private void register(final AppView app) {
		// The listener is created once, so registering again reuses the same instance.
		if (this.listener == null) {
			this.listener = new EnabledListener(this);
		}

		app.addListener(this.listener);
	}

	/**
	 * Fires an "enabled" property change carrying the current enabled state.
	 */
	final void refreshEnabled() {
		// The old value is the negation of the new one, so the two always differ and the change is
		// never dropped as a no-op.
		this.firePropertyChange("enabled", !this.isEnabled(), this.isEnabled());
	}

}
