/*
 * Contract the main application view offers to actions and dialogs: its window, the selected
 * document, locale, title and action registry, plus launch, stop and exit calls and an enable
 * switch.
 */
package unnamed;

import java.awt.Window;
import java.beans.PropertyChangeListener;
import java.util.Locale;

public interface AppView {

	public abstract Window getWindow();

	public abstract void toFront();

	public abstract Document getSelection();

	public abstract void exit();

	public abstract Locale getLocale();

	public abstract void launch();

	public abstract void stop();

	public abstract void addListener(PropertyChangeListener listener);

	public abstract void setEnabledState(boolean state);

	public abstract String getTitle();

	public abstract void setModel(ActionRegistry model);

	public abstract ActionRegistry getModel();
	
}
