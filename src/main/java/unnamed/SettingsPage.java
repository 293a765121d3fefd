/*
 * Base for a settings component: init first runs the subclass's buildUi, then loads the label
 * bundle for the component's locale; toString shows the description.
 */
package unnamed;

import javax.swing.JComponent;

public abstract class SettingsPage extends JComponent {

	public final void init() {
		buildUi();
		Labels labels = Labels.get("org.zhiwu.app.Labels", getLocale());
		labels.getString("Application");
	}

	protected abstract void buildUi();

	public abstract String getDescription();

	@Override
	public final String toString() {
		return getDescription();
	}
}
