/*
 * Contract for a page component that builds its UI, reports its title and dirtiness, accepts
 * enabled and state changes, and starts.
 */
package unnamed;

import java.util.Iterator;

import javax.swing.JComponent;

public interface Pane {

	JComponent getComponent();

	String getTitle();

	void buildUi();

	boolean isShowing();

	void setEnabled(boolean enabled);

	void setEnabledState(boolean flag);

	void setState(String property);

	void init();

	void setSettings(AppView settings);

	Iterator iterator();

	boolean isDirty();

	void start();
}
